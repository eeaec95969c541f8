/*
 * Maps unit discount domain models to presentation models, turning numeric status codes into enums
 * and sorting each discount's dates. The home mapper carries null weekly and monthly details
 * through as null and maps every discount with toUiModel. That mapper takes each discount's
 * display state from toStateUiModel.
 */
package co.garvelor.business.features.discounts.home.presentation.mapper

import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountDomainModel
import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountsHomeDomainModel
import co.garvelor.business.features.discounts.home.domain.model.WeeklyMonthlyDetailsDomainModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountStateUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountsHomeUiModel
import co.garvelor.business.features.discounts.home.presentation.model.UnitWeeklyMonthlyDiscountStatusUiModel
import co.garvelor.business.features.discounts.home.presentation.model.WeeklyMonthlyDetailsUiModel

/**
 * Expiry is checked first, so an expired discount is EXPIRED whatever its usageStatus; an unknown
 * code such as 3 falls back to AVAILABLE_AND_EDITABLE.
 */
fun UnitDiscountDomainModel.toStateUiModel(): UnitDiscountStateUiModel = when {
    isExpired -> UnitDiscountStateUiModel.EXPIRED
    usageStatus == 0 -> UnitDiscountStateUiModel.AVAILABLE_AND_EDITABLE
    usageStatus == 1 -> UnitDiscountStateUiModel.AVAILABLE_AND_NOT_EDITABLE
    usageStatus == 2 -> UnitDiscountStateUiModel.AVAILABLE_AND_PARTIALLY_EDITABLE
    else -> UnitDiscountStateUiModel.AVAILABLE_AND_EDITABLE
}

fun UnitDiscountsHomeDomainModel.toUiModel() = UnitDiscountsHomeUiModel(
    weekly = weekly?.toUiModel(),
    monthly = monthly?.toUiModel(),
    discounts = discounts.map { it.toUiModel() }
)

/**
 * Only status 1 counts as active; any other code, such as 0 or 2, maps to INACTIVE.
 */
fun WeeklyMonthlyDetailsDomainModel.toUiModel() = WeeklyMonthlyDetailsUiModel(
    id = id,
    percent = percent,
    status = if (status == 1) UnitWeeklyMonthlyDiscountStatusUiModel.ACTIVE else UnitWeeklyMonthlyDiscountStatusUiModel.INACTIVE,
    averagePrice = averagePrice
)

/**
 * Dates are sorted by natural String order.
 */
fun UnitDiscountDomainModel.toUiModel() = UnitDiscountUiModel(
    id = id,
    title = title,
    percent = percent,
    dates = dates.sortedBy { it },
    state = toStateUiModel(),
    isActive = isActive,
    isExpired = isExpired
)
