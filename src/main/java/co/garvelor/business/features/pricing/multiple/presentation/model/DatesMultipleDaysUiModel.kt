/*
 * Date bounds kept as strings, with a required min and an optional max.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class DatesMultipleDaysUiModel(
    val min: String,
    val max: String?
)
