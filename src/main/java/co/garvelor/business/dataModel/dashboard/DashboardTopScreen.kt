/*
 * Dashboard response wrapper: a nullable success flag and Data payload, mapped from JSON keys.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardTopScreen(
    @SerializedName("success") var success: Boolean? = null,
    @SerializedName("data") var data: Data?
)
