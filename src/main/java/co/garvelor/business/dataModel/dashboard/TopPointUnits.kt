/*
 * Holds one unit's points record as Gson reads it from JSON, with plain numbers and strings beside
 * nested CardData groups and an ExtraPoints object. Each property is bound to a snake_case key by
 * @SerializedName, so a Kotlin property can be renamed freely while its key string must match the
 * incoming JSON exactly, spelling included.
 */
package co.garvelor.business.dataModel.dashboard

import com.google.errorprone.annotations.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so consumers must handle null for any key the JSON leaves out. As a
 * data class it gets equals, hashCode, toString and copy over every constructor field, so adding
 * or removing a field changes how two records compare.
 */
@Keep
data class TopPointUnits(

    @SerializedName("id")
    val id: Int?,
    @SerializedName("chalet_id")
    val chaletId: Int?,
    @SerializedName("unit_id")
    val unitId: Int?,
    @SerializedName("unit_title")
    val unitTitle: String?,
    @SerializedName("total_points")
    val totalPoints: Int?,
    @SerializedName("total_max_points")
    val totalMaxPoints: Int?,
    @SerializedName("main_points")
    val mainPoints: Int?,
    @SerializedName("total_points_percent")
    val totalPointsPercent: Int?,
    @SerializedName("total_point_color")
    val totalPointColor: String?,
    @SerializedName("total_points_hint")
    val totalPointsHint: String?,
    @SerializedName("extra_point_color")
    val extraPointColor: String?,
    @SerializedName("extra_points_hint")
    val extraPointsHint: String?,
    @SerializedName("search_rank_hint")
    val searchRankHint: String?,
    @SerializedName("change_in_total_points_value")
    val changeInTotalPointsValue: Int?,
    @SerializedName("change_in_total_points_hint_text")
    val changeInTotalPointsHintText: String?,
    @SerializedName("change_in_total_points_hint_color")
    val changeInTotalPointsHintColor: String?,
    @SerializedName("static_color")
    val staticColor: String?,
    @SerializedName("static_text")
    val staticText: String?,
    @SerializedName("total_reservaion_card")
    val totalReservaionCard: CardData?,
    @SerializedName("total_reviews_card")
    val totalReviewsCard: CardData?,
    @SerializedName("total_chat_card")
    val totalChatCard: CardData?,
    @SerializedName("total_speed_card")
    val totalSpeedCard: CardData?,
    @SerializedName("total_cr_card")
    val totalCrCard: CardData?,
    @SerializedName("total_tickets_card")
    val totalTicketsCard: CardData?,
    @SerializedName("extra_points")
    val extraPoints: ExtraPoints?

)
