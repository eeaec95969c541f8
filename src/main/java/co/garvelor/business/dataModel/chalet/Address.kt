/*
 * Holds a place's city, area, direction and address text, with numeric city and area ids, as Gson
 * maps them from snake_case JSON keys.
 */
package co.garvelor.business.dataModel.chalet

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("city_id")
    val cityId: Int? = null,
    @SerializedName("area")
    val area: String? = null,
    @SerializedName("area_id")
    val areaId: Int? = null,
    @SerializedName("direction")
    val direction: String? = null,
    @SerializedName("address")
    val address: String? = null
)
