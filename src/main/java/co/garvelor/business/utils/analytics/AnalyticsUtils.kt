/*
 * Keeps the stored Firebase messaging token equal to the current one, and forwards the deprecated
 * analytics call to GTracker.
 */
package co.garvelor.business.utils.analytics

import android.content.Context

import co.garvelor.business.helper.Pref
import co.garvelor.common.tracking.domain.GTracker

import com.google.firebase.messaging.FirebaseMessaging

import kotlin.ReplaceWith

import timber.log.Timber

// region Firebase Functions

fun FirebaseMessaging.updateFirebaseToken() {
    token.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // A null result is stored as an empty string.
            val token = task.result ?: ""

            // Writes to preferences only when the token has changed.
            if (token != Pref.getInstance().fireBaseToken) {
                Pref.getInstance().fireBaseToken = token
            }
        } else {
            Timber.d("Failed to fetch firebase token.")
        }
    }
}

//endregion

@Deprecated("Use GTracker instead", ReplaceWith("co.garvelor.common.tracking.domain.GTracker.track"))
fun Context.sendAnalyticsEvent(eventName: String) {
    GTracker.track(eventName)
}
