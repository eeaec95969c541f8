/*
 * Holds the endpoint path. It has no leading slash, so Retrofit appends it to the base URL's path.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.service

object BusyPublishExperienceURLS {
    private const val BUSY_PUBLISH_EXPERIENCE_URL = "publish-experience/"
    const val SKIP_DEACTIVATE_AVAILABILITY_URLS =
        BUSY_PUBLISH_EXPERIENCE_URL + "request-publish-new-unit"
}
