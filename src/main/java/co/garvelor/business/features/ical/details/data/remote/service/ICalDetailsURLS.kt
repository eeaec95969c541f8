/*
 * Relative API paths, without a leading slash, for the iCal info and sync-all calls.
 */
package co.garvelor.business.features.ical.details.data.remote.service

object ICalDetailsURLS {
    const val GET_ICAL_UNIT_DETAILS = "api/v1/ical-sync/ical-info"
    const val UNIT_ICAL_SYNC = "api/v1/ical-sync/sync-all"
}
