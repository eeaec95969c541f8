/*
 * Welcome screen of the registration flow with two actions. generalInfo logs an analytics event
 * and opens RegGeneralInfoActivity. registerDirect logs a different event and posts the step
 * "journey_pages" to "register/end-user-step"; on success it stores the returned step, opens the
 * page that RegNewRegisterHelper gives for 4 and finishes this screen. showLoading disables the
 * login button and shows a dialog, while hideLoading dismisses it and re-enables the button only
 * on failure. When the screen is opened with fromProgram, onCreate also refreshes the stored
 * registration data for the user's last step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegWelcomePageActivityBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.newReg.events.RegistrationEvents
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import java.util.HashMap
import org.json.JSONObject

@AndroidEntryPoint
class RegWelcomePageActivity : Hilt_RegWelcomePageActivity() {
    private lateinit var binding: RegWelcomePageActivityBinding
    private lateinit var globals: Globals
    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var registrationEvents: RegistrationEvents
    private fun makeActionOfButton() {
        // Passing true dismisses the dialog shown by generalInfo but leaves the login button
        // disabled while the next page opens.
        hideLoading(true)
        //go to next page
        val intent = Intent(this, RegGeneralInfoActivity::class.java)
        startActivity(intent)

    }

    private fun setDataBackend(step: String) {
        showLoading()
        //save step to backend
        val params = HashMap<String, String>()
        params["step"] = step
        ActivityUtils.apiWithBody(params, "register/end-user-step")
            .callJson(this) { result: JSONObject, _: Int ->
                try {
                    val success = result.optBoolean("success")
                    if (success) {
                        val registerHelper = RegNewRegisterHelper(this, true)
                        // The intent is built before the step is stored, but it is started only
                        // after setStepObjectOnlyInUserData has run.
                        val intent = registerHelper.getPageIntent(4)

                        //set Step Object
                        val mNewRegNextButtonResult = Globals.getGson()
                            .fromJson(result.toString(), NewRegNextButtonResult::class.java)
                        globals.setStepObjectOnlyInUserData(mNewRegNextButtonResult.step)
                        startActivity(intent)
                        finish()
                    } else {
                        // Each message is prepended, so ["a","b"] becomes "b\na\n": the last
                        // message shows first, with a trailing newline.
                        val messageArray = result.optJSONArray("message")
                        var messageString = ""
                        if (messageArray != null) {
                            for (i in 0 until messageArray.length()) {
                                messageString = "${messageArray[i]}\n$messageString"
                            }
                        }
                        globals.myToast(messageString, Toast.LENGTH_SHORT)
                    }
                    // On success the button stays disabled because the activity is already
                    // finishing; on failure it is re-enabled so the user can retry.
                    hideLoading(success)
                } catch (e: Exception) {
                    hideLoading(false)
                    GLog.e(e)
                }
            }


    }

    private fun startImagesQueue() {
            makeActionOfButton()
    }

    fun generalInfo(view: View?) {
        registrationEvents.screenWelcomeRegistration(Pref.getInstance().userId.toString(),"know your rights and responsibilities")
        showLoading()
        startImagesQueue()
    }

    fun hideLoading(success: Boolean) {
        // The empty catch covers the case where loadingDialog was never assigned, since reading an
        // unset lateinit throws.
        try {
            if (!success) binding.login.isEnabled = true
            loadingDialog.dismiss()

        } catch (_: Exception) {
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // let the window draw beyond the screen bounds
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        val fromProgram = intent.getBooleanExtra("fromProgram", false)
        if (fromProgram) {
            this.overridePendingTransition(R.anim.slide_close, R.anim.slide_open)
        } else {
            this.overridePendingTransition(R.anim.bottom_to_top, R.anim.top_to_bottom)
        }
        binding = RegWelcomePageActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registrationEvents.screenWelcomeRegistration(Pref.getInstance().userId.toString())
        // Any exception from building Globals or starting the refresh is ignored, and the screen
        // stays usable.
        try {
            globals = Globals(this)
            if (intent.getBooleanExtra("fromProgram", false)) {
                showLoading()
                val user = globals.getDataUserNewRegAsObject

                // String concatenation turns a null user or step into the text "null", so that
                // value is what gets sent.
                globals.updateNewRegGetData(
                    "" + user?.step?.lastStep
                ) { result: JSONObject, _: Int ->
                    hideLoading(false)
                    Pref.getInstance().setGetDataUserNewReg(result.toString())
                }
            }
        } catch (ignore: Exception) {
        }
    }

    fun registerDirect(view: View?) {
        registrationEvents.screenWelcomeRegistration(Pref.getInstance().userId.toString(),"register immediately")
        setDataBackend("journey_pages")
    }

    fun showLoading() {
        // Each call replaces loadingDialog with a new dialog, and hideLoading only dismisses the
        // most recent one.
        binding.login.isEnabled = false
        loadingDialog = LoadingDialog(this, "\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
        loadingDialog.show()
    }
}
