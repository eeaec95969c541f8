/*
 * Immutable record of one iCal link tied to a unit, with a status string.
 */
package co.garvelor.business.features.ical.details.domain.model

data class ICalItemDomainModel(
    val id: Long,
    val unitId: Long,
    val platformTitle: String,
    val icalLink: String,
    val status: String
)
