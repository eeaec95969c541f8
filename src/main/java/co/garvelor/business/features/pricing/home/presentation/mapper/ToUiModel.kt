package co.garvelor.business.features.pricing.home.presentation.mapper

import co.garvelor.business.features.pricing.home.domain.model.ObvaTiaDomainModel
import co.garvelor.business.features.pricing.home.domain.model.ValidatePricingDomainModel
import co.garvelor.business.features.pricing.home.presentation.model.ObvaTiaTypeModel
import co.garvelor.business.features.pricing.home.presentation.model.ObvaTiaUiModel
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePricingUiModel

fun ValidatePricingDomainModel.toUiModel() = ValidatePricingUiModel(
    success = success,
    minAllowedPrice = minAllowedPrice,
    hint = hint,
    mainHint = mainHint,
    priceDropSuccessMessage = priceDropSuccessMessage,
    maxAllowedCoupon = maxAllowedCoupon
)
/**
 * Labels must match exactly, in lowercase; any other label maps to OTHER instead of failing.
 */
fun ObvaTiaDomainModel.toTypeUiModel() : ObvaTiaTypeModel{
    return when(label){
        "mid" -> ObvaTiaTypeModel.MID
        "thu" -> ObvaTiaTypeModel.THURSDAY
        "sat" -> ObvaTiaTypeModel.SATURDAY
        "fri" -> ObvaTiaTypeModel.FRIDAY
        else -> ObvaTiaTypeModel.OTHER
    }
}
/**
 * Price is passed on as text, and type comes from the label mapping above.
 */
fun ObvaTiaDomainModel.toUiModel() = ObvaTiaUiModel(
    type = toTypeUiModel(),
    price = price
)
