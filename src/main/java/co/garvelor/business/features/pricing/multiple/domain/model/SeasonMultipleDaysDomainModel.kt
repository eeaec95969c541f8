/*
 * Season display data: text, colors as strings, an icon flag and an optional image.
 */
package co.garvelor.business.features.pricing.multiple.domain.model

data class SeasonMultipleDaysDomainModel(
    val title: String,
    val description: String,
    val icon: Boolean,
    val image: String?,
    val color: String,
    val secondaryColor: String,
    val borderColor: String

)
