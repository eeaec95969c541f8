/*
 * Response envelope holding a success flag and a BottomData payload, either of which may be null.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardBottomScreen(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("data")
    val data: BottomData?
)
