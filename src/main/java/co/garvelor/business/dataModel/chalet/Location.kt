/*
 * Gson maps a location record with snake_case JSON keys onto nullable fields; the coordinates stay
 * strings rather than numbers.
 */
package co.garvelor.business.dataModel.chalet

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id")val id: Int? = null,
    @SerializedName("item_id")val itemId: Int? = null,
    @SerializedName("lat")val lat: String? = null,
    @SerializedName("lng")val lng: String? = null,
    @SerializedName("address")val address: String? = null,
    @SerializedName("place_id")val placeId: String? = null
)
