/*
 * One dashboard card parsed from JSON: a value out of a max, a points change, a color and texts;
 * every field is nullable, so absent keys come through as null.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardData(
    @SerializedName("value")
    var value: Int?,
    @SerializedName("max")
    var max: Int?,
    @SerializedName("change_in_points")
    var changeInPoints: Int?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("hint")
    var hint: String?
)
