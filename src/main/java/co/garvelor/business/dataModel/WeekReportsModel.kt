package co.garvelor.business.dataModel

import com.google.gson.annotations.SerializedName

/**
 * The weekly performance reports that "reports/select" offers, one per week.
 */
data class WeekReportsModel(
    @SerializedName("reports")
    val reports: ArrayList<WeekReportItem>? = null
) {
    data class WeekReportItem(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("start_date")
        val startDate: String? = null
    )
}
