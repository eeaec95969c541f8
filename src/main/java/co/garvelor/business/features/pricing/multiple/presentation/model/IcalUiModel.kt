/*
 * Wraps one non-null message string; unlike the sibling price models, it is not parcelable.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class IcalUiModel(
    val message: String
)
