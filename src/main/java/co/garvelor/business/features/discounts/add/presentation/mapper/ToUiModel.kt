/*
 * Maps discount settings from the domain layer into the UI model for the discount screen. The unit
 * title becomes title, each recommended date keeps its date and earlier price, and the percentage
 * limits carry over.
 */
package co.garvelor.business.features.discounts.add.presentation.mapper

import co.garvelor.business.features.discounts.add.domain.model.DiscountSettingsDomainModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSelectedDatesUiModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSettingsUiModel
import co.garvelor.business.features.discounts.add.presentation.model.DiscountsRecommendationsDatesUiModel

fun DiscountSettingsDomainModel.toUiModel(): DiscountSettingsUiModel =
    DiscountSettingsUiModel(
        title = unitTitle,
        percent = percent,
        discountsDatesList = discountsDatesList.map { DiscountsRecommendationsDatesUiModel(it.date, it.priceBefore) },
        discountSettings = DiscountSelectedDatesUiModel(
            minPercentage = discountSettings.minPercentage,
            maxPercentage = discountSettings.maxPercentage
        )
    )
