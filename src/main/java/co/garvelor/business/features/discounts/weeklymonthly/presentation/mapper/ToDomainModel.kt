/*
 * Converts the presentation request body into the domain request body by a plain field-by-field
 * copy, with no validation or defaulting.
 */
package co.garvelor.business.features.discounts.weeklymonthly.presentation.mapper

import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.presentation.model.WeeklyMonthlyRequestBodyModel

fun WeeklyMonthlyRequestBodyModel.toDomainModel() = WeeklyMonthlyRequestBodyDomainModel(
    unitId = unitId,
    discountReference = discountReference,
    isActive = isActive,
    percentage = percentage
)
