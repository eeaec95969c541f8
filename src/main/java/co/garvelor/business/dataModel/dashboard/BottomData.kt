/*
 * Holds the lower part of a dashboard as read from JSON. Gson matches each key named in
 * @SerializedName to the property under it, so property names can differ from keys; newFinanceTxt
 * keeps its camel-case key as is. Most properties are nullable, so callers must handle null for
 * them. Only incomeReservations, latestReviews and latestComplaints are declared non-null.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * As a data class, two instances are equal when every property is equal, and copy can change
 * single fields. The list properties are mutable ArrayLists, so their contents can still change
 * after construction.
 */
@Keep
data class BottomData(
    @SerializedName("latest_article")
    val latestArticle: Article?,
    @SerializedName("avg_reviews")
    val avgReviews: AvgReviews?,
    @SerializedName("chalet_unit_points_avg")
    val chaletUnitPointsAvg: Int?,
    @SerializedName("unit_reward_hint")
    val unitRewardHint: String?,
    @SerializedName("points_color")
    val pointsColor: String?,
    @SerializedName("income_reservations")
    val incomeReservations: ArrayList<IncomeReservations>,
    @SerializedName("latest_reviews")
    val latestReviews: ArrayList<Review>,
    @SerializedName("latest_complaints")
    val latestComplaints: ArrayList<Complain>,
    @SerializedName("popup")
    val popup: Popup?,
    @SerializedName("notifications")
    val notifications: Int?,
    @SerializedName("points_article_id")
    val pointsArticleId: Int?,
    @SerializedName("latest_transfers")
    val latestTransfers: ArrayList<Transfer>?,
    @SerializedName("survey_id")
    val surveyId: String?,
    @SerializedName("is_survey")
    val isSurvey: Boolean?,
    @SerializedName("nearest_invoice_balance")
    val nearestInvoiceBalance: String?,
    @SerializedName("total_balance")
    val totalBalance: String?,
    @SerializedName("statement_balance")
    val statementBalance: String?,
    @SerializedName("newFinanceTxt")
    val newFinanceTxt: String?,
    @SerializedName("remaining_days")
    val remainingDays: Int?,
    @SerializedName("sticky_notification")
    val stickyNotification: StickyNotification?,
    @SerializedName("force_update")
    val forceUpdate: Boolean?
)
