/*
 * Carries the user profile, location and extra attributes that MoEngageTracker.setProperties
 * pushes to MoEngage.
 */
package co.garvelor.common.tracking.moengage

data class MoEngageTrackSetupData(
    val userData: UserData?,
    val latitude: Double,
    val longitude: Double,
    val userAttributes: Map<String, Any?>?,
) {
    data class UserData(
        val userId: String,
        val username: String,
        val firstName: String,
        val lastName: String,
        val email: String,
        val phoneNumber: String?,
        val birthDate: String,
    )
}
