/*
 * Converts a multiple-day pricing result from the domain layer into UI models. The top-level
 * mapper builds the screen model and hands each nested part to its own extension. Most mappers
 * copy fields one to one. Only the top-level mapper derives a value, turning a busy-days flag into
 * an availability state. Optional domain parts stay null instead of getting defaults.
 */
package co.garvelor.business.features.pricing.multiple.presentation.mapper

import co.garvelor.business.features.pricing.multiple.domain.model.DatesMultipleDaysDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.FinalPriceMultipleDaysDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.IcalDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.MultipleDaysPricingDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.PriceDetailsMultipleDaysDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.PriceMultipleDaysDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.SeasonMultipleDaysDomainModel
import co.garvelor.business.features.pricing.multiple.presentation.model.DatesMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.FinalPriceMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.IcalUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysAvailabilityStateUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysPricingUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceDetailsMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceMultipleDaysUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.SeasonMultipleDaysUiModel

/**
 * For example, haveBusyDays true gives BUSY and false gives AVAILABLE, so this one flag alone
 * decides the state. finalPrice, season and syncedModel map through safe calls and stay null when
 * absent. priceDetails maps each entry in order, and an empty list gives an empty list.
 */
fun MultipleDaysPricingDomainModel.toUiModel() =
    MultipleDaysPricingUiModel(
        minPrice = minPrice,
        isOutsideReservationEnabled = isOutsideReservationEnabled,
        availabilityState = if (haveBusyDays) MultipleDaysAvailabilityStateUiModel.BUSY else MultipleDaysAvailabilityStateUiModel.AVAILABLE,
        date = date.toUiModel(),
        finalPrice = finalPrice?.toUiModel(),
        price = price.toUiModel(),
        priceDetails = priceDetails.map { it.toUiModel() },
        season = season?.toUiModel(),
        syncedModel = syncedModel?.toUiModel()
    )

/**
 * Copies both bounds unchanged, and the UI model allows max to be null.
 */
fun DatesMultipleDaysDomainModel.toUiModel() =
    DatesMultipleDaysUiModel(
        min = min,
        max = max
    )

fun FinalPriceMultipleDaysDomainModel.toUiModel() =
    FinalPriceMultipleDaysUiModel(
        min = min,
        max = max
    )

fun PriceDetailsMultipleDaysDomainModel.toUiModel() =
    PriceDetailsMultipleDaysUiModel(
        key = key,
        value = value
    )

fun PriceMultipleDaysDomainModel.toUiModel() =
    PriceMultipleDaysUiModel(
        min = min,
        max = max
    )

/**
 * Copies all seven season display fields unchanged, with no colour or image value parsed here.
 */
fun SeasonMultipleDaysDomainModel.toUiModel() =
    SeasonMultipleDaysUiModel(
        title = title,
        description = description,
        icon = icon,
        image = image,
        color = color,
        secondaryColor = secondaryColor,
        borderColor = borderColor
    )

fun IcalDomainModel.toUiModel() =
    IcalUiModel(
        message = message
    )
