package co.garvelor.business.features.discounts.add.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.discounts.add.domain.model.DiscountSelectedDatesSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.domain.model.DiscountsRecommendationsDatesDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DiscountSettingsResponseModel(
    val unit: DiscountUnitDetails,
    @Json(name = "discount_data") val discountsDatesList: List<DiscountsRecommendationsDatesResponseModel>,
    @Json(name = "discount_setting") val discountSettings: DiscountSelectedDatesSettings,
) {

    fun toDomainModel(): DiscountSettingsDomainModel {
        val title = unit.title
        // Entries are copied in list order, so an empty discount_data list gives an empty domain
        // list.
        val discountsList =
            this.discountsDatesList.map { DiscountsRecommendationsDatesDomainModel(it.date, it.priceBefore) }
        val discountSettings =
            DiscountSelectedDatesSettingsDomainModel(
                this.discountSettings.steps.minPercentage, this.discountSettings.steps.maxPercentage
            )

        return DiscountSettingsDomainModel(
            unitTitle = title,
            discountsDatesList = discountsList,
            discountSettings = discountSettings
        )
    }
}
