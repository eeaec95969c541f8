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
        val chooser = Intent.createChooser(intent, "فتح بواسطة:")
        return chooser
    }

    /**
     * Marks the app as rated and returns an intent for the store rating page,
     * or null if the market app can't be found.
     */
    fun openGooglePlayRating(context: Context): Intent? {
        try {
            // The flag is written before anything is launched, so the app counts as rated even if
            // the store page never opens.
            Pref.getInstance().putString("rateUs", "1")
            val uri = Uri.parse("market://details?id=example.provider.app")
            return Intent(Intent.ACTION_VIEW, uri)
        } catch (e: ActivityNotFoundException) {
            context.showWarningMessage("Unable to find market app.")
            return null
        }
    }
}
