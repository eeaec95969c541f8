/*
 * Immutable holder of two text fields, an icon flag, an optional image string and three color
 * strings.
 */
package co.garvelor.business.features.pricing.multiple.presentation.model

data class SeasonMultipleDaysUiModel(
    val title: String,
    val description: String,
    val icon: Boolean,
    val image: String?,
    val color: String,
    val secondaryColor: String,
    val borderColor: String
)
