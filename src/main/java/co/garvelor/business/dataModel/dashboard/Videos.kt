/*
 * Holds one dashboard metric read from JSON by Gson: a value with its max and case, display text,
 * a color string, and unit and chalet ids.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so any key missing from the JSON stays null.
 */
@Keep
data class Videos(
    @field:SerializedName("value")
    var value: Int?,

    @field:SerializedName("max")
    var max: Int?,

    @field:SerializedName("case")
    var case: Int?,

    @field:SerializedName("color")
    var color: String?,

    @field:SerializedName("label")
    var label: String?,

    @field:SerializedName("title")
    var title: String?,

    @field:SerializedName("note")
    var note: String?,

    @field:SerializedName("header")
    var header: String?,

    @field:SerializedName("hint")
    var hint: String?,

    @field:SerializedName("unitId")
    var unitId: String?,

    @field:SerializedName("chaletId")
    var chaletId: String?
)
