/*
 * Carries the dashboard payload: publish-experience data and its flag, the last weekly report, a
 * unit price recommendation and the latest reservations, each field bound to a snake_case JSON
 * key.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("publish_experience_v2_data")
    val publishExperienceV2Data: PublishExperienceV2Data?,
    @SerializedName("publish_experience_v2")
    val publishExperienceV2: Boolean?,
    @SerializedName("last_report")
    val lastReport: WeekReportItem?,
    @SerializedName("unit_price_recommendation")
    val unitPriceRecommendation: UnitPriceRecommendation?,

    @SerializedName("latest_reservations")
    val latestReservation: ArrayList<LatestReservation> = ArrayList(),
)
