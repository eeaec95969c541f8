package co.garvelor.business.dataModel.morescreen

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Root response model for the More page.
 */
@Keep
data class MorePageResponse(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: MorePageData?
)
