/*
 * Holds the relative API paths for adding and editing iCal syncs; both values are identical.
 */
package co.garvelor.business.features.ical.add.data.service

object AddEditICalURLS {

    const val ADD_ICAL_UNIT = "api/v1/ical-sync"
    const val EDIT_ICAL_UNIT = "api/v1/ical-sync"

}
