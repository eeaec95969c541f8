/*
 * A highlight item with a title, description and bold text, each nullable and read from JSON.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HighLight(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("text_bold")
    val textBold: String?
)
