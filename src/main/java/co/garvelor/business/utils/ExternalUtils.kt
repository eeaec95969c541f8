package co.garvelor.business.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import co.garvelor.business.helper.Pref
import co.garvelor.common.presentation.util.snackbar.showWarningMessage

/**
 * An object that builds intents for external actions (such as composing an email or opening the store page)
 */
object ExternalUtils {

    /**
     * Contact us by email
     * @param email
     * @return chooser intent which lead you into your preferred mail app
     */
    fun contactUsByEmail(email: String): Intent {
        // mailto with ACTION_SENDTO offers only apps that handle email; the address is inserted as
        // is, without encoding.
        val uri = Uri.parse("mailto:$email")
        val intent = Intent(Intent.ACTION_SENDTO, uri).apply {
            putExtra(Intent.EXTRA_SUBJECT, "اهلا واحة")
            putExtra(Intent.EXTRA_TEXT, "اهلا بك ! فريق خدمة عملاء واحة يرحب بك")
        }
        // The chooser asks the user for an app every time instead of using a default.
        return Intent.createChooser(intent, "فتح بواسطة:")
    }

    /**
     * Opens the store rating page and marks the app as rated; returns the launched intent,
     * or null if the market app can't be found.
     */
    fun openGooglePlayRating(context: Context): Intent? {
        try {
            // The flag is written only once the store page has been launched.
            val uri = Uri.parse("market://details?id=example.provider.app")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            Pref.getInstance().putString("rateUs", "1")
            return intent
        } catch (e: ActivityNotFoundException) {
            context.showWarningMessage("Unable to find market app.")
            return null
        }
    }
}
