/*
 * Plain data holder for an add request's unitId, link and platform.
 */
package co.garvelor.business.features.ical.add.presentation.model

data class AddUnitICalBodyUiModel(
    val unitId: Long,
    val link: String,
    val platform: String,
)
