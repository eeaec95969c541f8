/*
 * Copies presentation request bodies field by field into their domain counterparts, so the UI
 * models stay out of the domain layer.
 */
package co.garvelor.business.features.pricing.multiple.presentation.mapper

import co.garvelor.business.features.pricing.multiple.domain.model.ChangeAvailabilityStateBodyDomainModel
import co.garvelor.business.features.pricing.multiple.domain.model.UpdateMultiplePriceBodyDomainModel
import co.garvelor.business.features.pricing.multiple.presentation.model.ChangeAvailabilityStateBodyUiModel
import co.garvelor.business.features.pricing.multiple.presentation.model.UpdateMultiplePriceBodyUiModel

fun UpdateMultiplePriceBodyUiModel.toDomainModel() =
    UpdateMultiplePriceBodyDomainModel(
        unitId = unitId,
        dates = dates,
        price = price
    )

/**
 * Only the unit and dates are copied, since this body has no price field.
 */
fun ChangeAvailabilityStateBodyUiModel.toDomainModel() =
    ChangeAvailabilityStateBodyDomainModel(
        unitId = unitId,
        dates = dates
    )
