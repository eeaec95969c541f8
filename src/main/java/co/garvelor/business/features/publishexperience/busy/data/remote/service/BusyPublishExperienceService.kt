/*
 * Hands callers this feature's Retrofit endpoints from behind an interface.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.service

interface BusyPublishExperienceService {
    val endPoints: BusyPublishExperienceEndPoints
}
