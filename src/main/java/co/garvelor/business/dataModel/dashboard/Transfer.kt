package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * One of the latest money transfers shown on the home page; color tints its status.
 */
@Keep
data class Transfer(
    @SerializedName("code")
    val code: String?,
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("statusText")
    val statusText: String?,
    @SerializedName("color")
    val color: String?
)
