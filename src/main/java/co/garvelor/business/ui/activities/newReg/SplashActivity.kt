/*
 * Shows a splash screen, then after five seconds routes the user by the stored signed-in state.
 * Signed-in users go to the dashboard, and a screen chosen from push notification extras can be
 * opened on top of it. New users first fetch their registration data and then resume a cached
 * registration step. Guests go to an entrance redirection screen. The delayed start runs on the
 * main thread, and it is cancelled in onDestroy so it cannot fire after the activity is gone.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import co.garvelor.business.R
import co.garvelor.business.features.mot.MotLicensesActivity
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ChaletList
import co.garvelor.business.ui.activities.MyBookingActivity
import co.garvelor.business.ui.activities.StcPoliciesActivity
import co.garvelor.business.ui.activities.chat.presentation.activity.ChatListActivity
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.activities.protectionProgram.ProtectionShowInsuranceInfoActivity
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.utils.UserType
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import co.garvelor.common.presentation.util.snackbar.showInternetOffMessage
import co.garvelor.common.tracking.domain.GTracker
import co.garvelor.common.tracking.domain.TrackPlatform
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private var amplitudeEvent: AmplitudeEvents? = null

    /**
     * Hilt injects this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var networkConnectivity : NetworkConnectivity

    /**
     * Bound to the main looper, so startApp runs on the UI thread and can start activities
     * directly.
     */
    private val splashHandler = Handler(Looper.getMainLooper())
    /**
     * One runnable instance is kept so that removeCallbacks in onDestroy matches the one that was
     * posted.
     */
    private val startAppRunnable = Runnable { startApp() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.act_splash)
        // Orientation is locked to portrait on every SDK level except Android 8.0 (O), where it is
        // left unchanged.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        Globals.updateFirebaseToken()
        amplitudeEvent = AmplitudeEvents(this)
        // This is a static companion flag, so setting it here affects the whole process, not just
        // this activity.
        sendUserPropertiesAmplitude = true
        GTracker.initialize(TrackPlatform.Amplitude)
        amplitudeEvent?.app_open()
        runSplash()
    }

    private fun runSplash() {
        // 5000 ms splash delay before routing begins.
        splashHandler.postDelayed(startAppRunnable, 5000)
    }

    override fun onDestroy() {
        // Cancels a pending start, for example when the user leaves during the splash, so no
        // navigation happens from a destroyed activity.
        splashHandler.removeCallbacks(startAppRunnable)
        super.onDestroy()
    }

    /**
     * Shows the offline snackbar and returns false when there is no connection, then queries
     * connectivity again for the return value. When it returns false, the new-user branch does
     * nothing more and the splash stays on screen.
     */
    private fun checkInternetConnection(): Boolean {
        if (!networkConnectivity.isInternetConnected()) {
            showInternetOffMessage()
        }
        return networkConnectivity.isInternetConnected()
    }

    private fun startApp() {
        // Compared against UserType ordinals. A value that matches none of the three branches
        // starts nothing.
        val signedState = Pref.getInstance().singedState

        if (signedState == UserType.USER.ordinal) {
            if (intent.extras != null) {
                val targetIntent = getTargetIntent(intent)
                if (targetIntent != null) {
                    // The dashboard is launched with CLEAR_TASK, which clears the task holding
                    // this splash. The target screen then starts on top of the dashboard, so
                    // pressing back from it returns to the dashboard.
                    navigateToDashBoard()
                    startActivity(targetIntent)
                } else {
                    navigateToDashBoard()
                }
            } else {
                navigateToDashBoard()
            }
        } else if (signedState == UserType.NEW_USER.ordinal) {
            if (checkInternetConnection()){
                // Both the success path and the exception path continue to navigateToCachedStep,
                // so a failure to store the response still moves registration forward.
                Connect.getInstance().Api("register/user-registration-data")
                    .callJson(this) { jsonObject: JSONObject, _: Int ->
                        try {
                            Pref.getInstance().setGetDataUserNewReg(jsonObject.toString())
                            navigateToCachedStep()
                        } catch (e: Exception) {
                            GLog.e(e)
                            navigateToCachedStep()
                        }
                    }
            }
        } else if (signedState == UserType.GUEST.ordinal) {
            startActivity(Intent(this, RegEntranceRedirectionActivity::class.java))
            finish()
        }
    }

    private fun navigateToDashBoard() {
        val dashboardIntent = Intent(this, DashBoard::class.java)
        dashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(dashboardIntent)
    }

    private fun navigateToCachedStep() {
        val helper = RegNewRegisterHelper(this, true)
        val regNewActivity = helper.mapRegNew()
        startActivity(regNewActivity)
        finish()
    }

    // Maps the push notification extras to the screen that should be opened.
    private fun getTargetIntent(intent: Intent): Intent? {
        // Branches are tried in order and the first matching key wins. For example, extras holding
        // both reservation_id and claim_id open MyBookingActivity.
        val bundle = intent.extras ?: return null
        var targetIntent: Intent? = null

        when {
            bundle.containsKey("msg_id") -> {
                // Sends a broadcast with a custom action before the chat list opens.
                val i = Intent()
                i.action = "pps.max.gnProvider"
                baseContext.sendBroadcast(i)
                targetIntent = Intent(baseContext, ChatListActivity::class.java)
            }

            bundle.containsKey("reservation_id") -> {
                targetIntent = Intent(this, MyBookingActivity::class.java)
            }

            bundle.containsKey("popup_id") -> {
                targetIntent = Intent(this, DashBoard::class.java).apply {
                    putExtra("popup_id", bundle.getString("popup_id"))
                }
            }

            bundle.containsKey("claim_id") -> {
                targetIntent = Intent(this, ProtectionShowInsuranceInfoActivity::class.java).apply {
                    // The id may arrive as a string or an int. The string "42" parses to 42. A
                    // missing or non-numeric string falls back to getInt, which gives 0 when there
                    // is no int under that key.
                    putExtra("insuranceId", bundle.getString("claim_id")?.toIntOrNull() ?: bundle.getInt("claim_id"))
                    putExtra("InsuranceEditedUploaded", false)
                }
            }

            bundle.containsKey("survey_id") -> {
                targetIntent = Intent(this, DashBoard::class.java)
            }

            bundle.containsKey("stc") -> {
                targetIntent = Intent(this, StcPoliciesActivity::class.java).apply {
                    putExtra("fromPush", true)
                }
            }

            bundle.containsKey("mot") -> {
                targetIntent = Intent(this, MotLicensesActivity::class.java)
            }

            bundle.containsKey("publish_experience") -> {
                targetIntent = Intent(this, DashBoard::class.java)
            }

            bundle.containsKey("edit_unit_data") -> {
                // Any value other than null, empty or "0" opens that unit's details with edit mode
                // shown. Those three values open the unit list instead.
                targetIntent = if (!bundle.getString("edit_unit_data").isNullOrEmpty() &&
                    bundle.getString("edit_unit_data") != "0"
                ) {
                    Intent(this, NewUnitDetailsNew::class.java).apply {
                        putExtra("unitId", bundle.getString("edit_unit_data"))
                        putExtra("fromNotificationOrPush", true)
                        putExtra("showEditUnitDetails", true)
                    }
                } else {
                    Intent(this, ChaletList::class.java).apply {
                        putExtra("fromProgram", true)
                    }
                }
            }

            bundle.containsKey("change-unit-pincode") -> {
                targetIntent = Intent(this, DashBoard::class.java).apply {
                    putExtra("showReservationBottomSheet", true)
                }
            }

            // A missing type gives null, which matches none of the four reminder names.
            listOf(
                "mot_chalet_expired_reminder",
                "mot_chalet_about_to_expire_reminder",
                "mot_unit_expired_reminder",
                "mot_unit_about_to_expire_reminder"
            ).contains(bundle.getString("type")) -> {
                targetIntent = Intent(this, MotLicensesActivity::class.java).apply {
                    putExtra("mot_starter_type_key", "VERIFY")
                    // A unit_id of "15" becomes 15. A missing or non-numeric id becomes 0.
                    putExtra("mot_unit_id_key", bundle.getString("unit_id")?.toIntOrNull() ?: 0)
                }
            }
        }

        // Every push extra is copied onto the chosen screen, after the specific extras set above.
        // A null result means no key matched, and only the dashboard opens.
        targetIntent?.putExtras(bundle)
        return targetIntent
    }


    companion object {

        @JvmField var sendUserPropertiesAmplitude: Boolean = true
    }

}
