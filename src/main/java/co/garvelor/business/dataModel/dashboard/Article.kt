/*
 * Gson maps the SerializedName JSON keys onto this article; every property is nullable, so a
 * missing key stays null.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Article(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created_at")
    val createdAt: String?
)
