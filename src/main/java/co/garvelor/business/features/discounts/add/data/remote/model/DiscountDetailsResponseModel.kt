/*
 * Holds the decoded discount-details response and converts it to the domain settings model. The
 * JSON names discount_days and discount_setting map onto Kotlin properties with different names.
 */
package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.discounts.add.domain.model.DiscountSelectedDatesSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.model.DiscountsRecommendationsDatesDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountDetailsResponseModel(
    val title: String,
    val percent: Int,
    @Json(name = "discount_days") val discountsDatesList: List<DiscountsDetailsDatesResponseModel>,
    @Json(name = "discount_setting") val discountSettings: DiscountSelectedDatesSettings
) {
    /**
     * Each dated entry becomes a recommendation that keeps only its date and priceBefore. The
     * nested steps object is flattened so the domain model receives the min and max percentages
     * directly.
     */
    fun toDomainModel(): DiscountSettingsDomainModel = DiscountSettingsDomainModel(
        title,
        percent,
        discountsDatesList.map { DiscountsRecommendationsDatesDomainModel(it.date, it.priceBefore) },
        DiscountSelectedDatesSettingsDomainModel(
            discountSettings.steps.minPercentage,
            discountSettings.steps.maxPercentage
        )
    )
}
