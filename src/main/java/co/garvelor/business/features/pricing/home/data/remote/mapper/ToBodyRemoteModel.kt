/*
 * Converts a pricing validation request from its domain form into the network body, copying every
 * field across and turning the price text into an integer.
 */
package co.garvelor.business.features.pricing.home.data.remote.mapper

import co.garvelor.business.features.pricing.home.data.remote.model.ValidatePricingBodyRemoteModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingBodyDomainModel

fun ValidatePricingBodyDomainModel.toRemoteModel() : ValidatePricingBodyRemoteModel {
    // A price that is null or not a whole number, such as "12.5" or "abc", becomes null rather
    // than throwing.
    return ValidatePricingBodyRemoteModel(
        unitId = unitId,
        price = price?.toIntOrNull(),
        changeType = changeType,
        mainPriceTarget = mainPriceTarget,
        discountType = discountType,
        discountValue = discountValue,
        dates = dates
    )
}
