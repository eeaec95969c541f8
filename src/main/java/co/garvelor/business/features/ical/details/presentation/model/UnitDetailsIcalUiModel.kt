/*
 * Holds the unit's display fields and iCal link, taken as is from the domain model.
 */
package co.garvelor.business.features.ical.details.presentation.model

data class UnitDetailsIcalUiModel(
    val title: String,
    val image: String,
    val code: String,
    val address: String,
    val icalLink: String,
)
