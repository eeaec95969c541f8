/*
 * Implements LegacyApiUtils with the endpoint root, device id, logout cleanup and cookie reset,
 * and adds helpers that call the server through Connect. Session state lives in Pref and in static
 * flags on DashBoard and SplashActivity, which onLogout writes directly. The general-data call
 * either saves a successful response into Pref itself or, in the WithResponse variant, hands it to
 * the caller's listener.
 */
package co.garvelor.business.utils

import android.content.Context
import android.provider.Settings

import co.garvelor.business.App
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.shared.domain.legacy.LegacyApiUtils
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.newReg.SplashActivity

import timber.log.Timber

object ApiUtils : LegacyApiUtils {
    override fun baseUrl() = "https://api.provider-portal.example/api/vb/provider/"

    /**
     * Plain concatenation: the base already ends in a slash, so paths are passed without a leading
     * one, e.g. "register/user-registration-data".
     */
    override fun fullUrl(apiPath: String) = baseUrl() + apiPath

    /**
     * Reads the Secure ANDROID_ID through the application's content resolver, so no Activity
     * context is needed.
     */
    override fun deviceId(): String {
        return Settings.Secure.getString(App.app.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Blanks every stored token and identity field, drops the user to the GUEST sign-in state by
     * its ordinal, and sets each listed DashBoard and SplashActivity flag back to true.
     */
    override fun onLogout() {
        val pref = Pref.getInstance()
        pref.putString("ACCESS_TOKEN", "")
        pref.putString("CHAT_ACCESS_TOKEN", "")
        pref.setSingedState(UserType.GUEST.ordinal)
        pref.putString("VERIFY_RESULT", "")
        pref.putString("APP_DATA", "")
        pref.putString("APP_GET_DATA", "")
        pref.putString("UID", "")
        pref.putInt("USER_ID", 0)
        pref.putString("VERIFY_RESULT", "")
        pref.putString("CookieList", "")
        pref.putString("FIREBASE_TOKEN", "")
        DashBoard.AGREEMENT_FLAG = true
        DashBoard.PROGRAM_FLAG = true
        DashBoard.SUSPENSION_FLAG = true
        DashBoard.INSTRUCTION_FLAG = true
        DashBoard.STCPAY_FLAG = true
        DashBoard.SUGGESTION_FLAG = true
        DashBoard.PROPERTY_TYPE_FLAG = true
        DashBoard.VERIFICATION_FLAG = true
        SplashActivity.sendUserPropertiesAmplitude = true
    }

    override fun clearCookies() {
        Pref.getInstance().putString("CookieList", "")
    }

    fun updateGeneralFromServer(context: Context) {
        Connect.getInstance().Api("main/general").callJson(context) { jsonObject, _ ->
            // Stores the general app data only when the server reports success
            try {
                if (jsonObject.optBoolean("success")) {
                    Pref.getInstance().setAppData(jsonObject.toString())
                }
            } catch (e: NullPointerException) {
                Timber.e(e)
            }
        }
    }

    fun updateNewRegGetData(context: Context, page: String, listenJson: Connect.ListenJson?) {
        // An empty page sends the request with no body; otherwise last_step carries the page name.
        if (page.isNotEmpty()) {
            val body = hashMapOf("last_step" to page)
            Connect.getInstance().Url(fullUrl("register/user-registration-data")).BodyMap(body)
                .callJson(context, listenJson)
        } else {
            Connect.getInstance().Url(fullUrl("register/user-registration-data"))
                .callJson(context, listenJson)
        }
    }

    fun updateGeneralFromServerWithResponse(context: Context, listenJson: Connect.ListenJson?) {
        Connect.getInstance().Api("main/general").callJson(context, listenJson)
    }
}
