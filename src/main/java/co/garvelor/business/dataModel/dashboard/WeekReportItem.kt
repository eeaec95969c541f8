/*
 * Pairs a weekly report id with its start date, kept as a raw JSON string.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
class WeekReportItem(
    @field:SerializedName("id")
    val id: Int? = 0,
    @field:SerializedName("start_date")
    val startDate: String?
)
