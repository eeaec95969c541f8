/*
 * Points-table response holding a success flag, which the constructor lets callers omit, and a
 * nullable PointsData payload.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DashboardPointsTable(
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("data")
    var data: PointsData?
)
