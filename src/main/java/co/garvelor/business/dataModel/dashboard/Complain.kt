/*
 * One complaint parsed from JSON, with its creation time left as a raw string and its status read
 * into DashBoardModel.Status.
 */
package co.garvelor.business.dataModel.dashboard

import co.garvelor.business.dataModel.DashBoardModel
import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equality is by identity and there is no copy().
 */
@Keep
class Complain(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("type_text")
    val typeText: String?,
    @SerializedName("status")
    val status: DashBoardModel.Status?
)
