/*
 * Copies UI-layer request bodies for price validation and per-unit price updates into their domain
 * counterparts, field by field, with no conversion, defaulting or validation in between.
 */
package co.garvelor.business.features.pricing.home.presentation.mapper

import co.garvelor.business.features.pricing.home.domain.model.UpdatePricingUnitBodyDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingBodyDomainModel
import co.garvelor.business.features.pricing.home.presentation.model.UpdatePricingUnitBodyUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingBodyUiModel

fun ValidatePricingBodyUiModel.toDomainModel() = ValidatePricingBodyDomainModel(
    unitId = this.unitId,
    price = this.price,
    changeType = this.changeType,
    mainPriceTarget = this.mainPriceTarget,
    discountType = this.discountType,
    discountValue = this.discountValue,
    dates = dates
)

/**
 * Null day prices pass through unchanged, so a body that sets only some days keeps the others null
 * in the domain model.
 */
fun UpdatePricingUnitBodyUiModel.toDomainModel() = UpdatePricingUnitBodyDomainModel(
    unitId = this.unitId,
    saturdayPrice = this.saturdayPrice,
    midDaysPrice = this.midDaysPrice,
    thursdayPrice = this.thursdayPrice,
    fridayPrice = this.fridayPrice,
)
