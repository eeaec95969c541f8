/*
 * Carries an existing iCal entry's id plus its new link and platform.
 */
package co.garvelor.business.features.ical.add.domain.model

data class EditUnitICalBodyDomainModel(
    val icalId: Long,
    val link: String,
    val platform: String,
)
