/*
 * Gson maps a review-summary object onto this class: an overall count and text, then count and
 * text pairs suffixed clean, staff, value, info and share.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so callers must handle null for any key the JSON omits.
 */
@Keep
data class AvgReviews(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("count_clean")
    val countClean: Int?,
    @SerializedName("text_clean")
    val textClean: String?,
    @SerializedName("count_staff")
    val countStaff: Int?,
    @SerializedName("text_staff")
    val textStaff: String?,
    @SerializedName("count_value")
    val countValue: Int?,
    @SerializedName("text_value")
    val textValue: String?,
    @SerializedName("count_info")
    val countInfo: Int?,
    @SerializedName("text_info")
    val textInfo: String?,
    @SerializedName("count_share")
    val countShare: Int?,
    @SerializedName("text_share")
    val textShare: String?
)
