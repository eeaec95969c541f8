/*
 * Builds the unit price update body from its domain counterpart, copying each price value
 * unchanged.
 */
package co.garvelor.business.features.pricing.home.data.remote.mapper

import co.garvelor.business.features.pricing.home.data.remote.model.UpdatePricingUnitBodyRemoteModel
import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel

fun UpdatePricingUnitBodyDomainModel.toRemoteModel() : UpdatePricingUnitBodyRemoteModel {
    // The domain thursdayPrice goes into the remote field named thursday, while the other field
    // names match on both sides.
    return UpdatePricingUnitBodyRemoteModel(
        unitId = unitId,
        saturdayPrice = saturdayPrice,
        midDaysPrice = midDaysPrice,
        thursday = thursdayPrice,
        fridayPrice = fridayPrice
    )
}
