/*
 * Maps a dashboard JSON object holding a value and max, display texts, a color and two ids, filled
 * by Gson per key.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties are var and nullable, so they may change after parsing and absent keys stay null.
 */
@Keep
data class Photos(
    @SerializedName("value")
    var value: Int?,
    @SerializedName("max")
    var max: Int?,
    @SerializedName("case")
    var case: Int?,
    @SerializedName("color")
    var color: String?,
    @SerializedName("label")
    var label: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("note")
    var note: String?,
    @SerializedName("header")
    var header: String?,
    @SerializedName("hint")
    var hint: String?,
    @SerializedName("unitId")
    var unitId: String?,
    @SerializedName("chaletId")
    var chaletId: String?,
)
