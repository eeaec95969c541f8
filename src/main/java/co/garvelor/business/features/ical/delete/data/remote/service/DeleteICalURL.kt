/*
 * Holds the relative path that the delete repository extends with "/" and an id.
 */
package co.garvelor.business.features.ical.delete.data.remote.service

object DeleteICalURL {
    const val DELETE_ICAL_URL = "api/v1/ical-sync"
}
