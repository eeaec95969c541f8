/*
 * Immutable value holding a unit's title, image, code, address and iCal link strings.
 */
package co.garvelor.business.features.ical.details.domain.model

data class UnitDetailsIcalDomainModel(
    val title: String,
    val image: String,
    val code: String,
    val address: String,
    val icalLink: String
)
