/*
 * Plain data holder for an edit request, keyed by icalId rather than unitId.
 */
package co.garvelor.business.features.ical.add.presentation.model

data class EditUnitICalBodyUiModel(
    val icalId: Long,
    val link: String,
    val platform: String,
)
