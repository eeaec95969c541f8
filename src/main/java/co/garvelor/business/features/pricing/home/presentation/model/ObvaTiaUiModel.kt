package co.garvelor.business.features.pricing.home.presentation.model

/**
 * Price stays text as received, so parse it before doing arithmetic.
 */
data class ObvaTiaUiModel(
    val type: ObvaTiaTypeModel,
    val price: String
)
