/*
 * Turns domain results into UI models. Validation responses are copied field by field, while each
 * unit price is tagged with a day type read from its label.
 */
package co.garvelor.business.features.pricing.home.presentation.mapper

import co.garvelor.business.features.pricing.home.domain.model.UnitPricingDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel
import co.garvelor.business.features.pricing.home.presentation.model.UnitPricingTypeModel
import co.garvelor.business.features.pricing.home.presentation.model.UnitPricingUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingUiModel

fun ValidatePricingDomainModel.toUiModel() = ValidatePricingUiModel(
    success = success,
    minAllowedPrice = minAllowedPrice,
    hint = hint,
    mainHint = mainHint,
    priceDropSuccessMessage = priceDropSuccessMessage,
    maxAllowedCoupon = maxAllowedCoupon
)
fun UnitPricingDomainModel.toTypeUiModel() : UnitPricingTypeModel{
    // Only the exact lowercase labels "mid", "thu", "sat" and "fri" match. Any other value, such
    // as "Sat" or "sun", falls to OTHER.
    return when(label){
        "mid" -> UnitPricingTypeModel.MID
        "thu" -> UnitPricingTypeModel.THURSDAY
        "sat" -> UnitPricingTypeModel.SATURDAY
        "fri" -> UnitPricingTypeModel.FRIDAY
        else -> UnitPricingTypeModel.OTHER
    }
}
/**
 * The price is copied unchanged, and the type comes from toTypeUiModel.
 */
fun UnitPricingDomainModel.toUiModel() = UnitPricingUiModel(
    type = toTypeUiModel(),
    price = price
)
