/*
 * Carries the unit id, calendar link and platform for adding an iCal sync.
 */
package co.garvelor.business.features.ical.add.domain.model

data class AddUnitICalBodyDomainModel(
    val unitId: Long,
    val link: String,
    val platform: String,
)
