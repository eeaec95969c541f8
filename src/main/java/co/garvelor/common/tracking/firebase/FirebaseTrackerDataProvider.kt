/*
 * Supplies the user id and attributes that FirebaseTracker.setProperties applies; both calls
 * suspend.
 */
package co.garvelor.common.tracking.firebase

interface FirebaseTrackerDataProvider {
  suspend fun getFirebaseInitData(): FirebaseTrackInitData

  suspend fun getFirebaseUserAttributes(): Map<String, Any?>?
}
