/*
 * Data for configuring Firebase; a null userId is passed directly to setUserId.
 */
package co.garvelor.common.tracking.firebase

data class FirebaseTrackInitData(
  val userId: String?
)
