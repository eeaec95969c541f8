/*
 * Collects the user's email during new registration. A text watcher marks the input as ready once
 * it looks like an address. next() then posts it to the backend, and on success this activity
 * starts the page for the stored next step, saves the returned step and finishes. On creation it
 * fills the field with the saved email, first reloading the saved registration data from the
 * backend when the intent carries fromProgram. showLoading disables the login button and opens a
 * dialog, and hideLoading closes it, so every backend call here opens with the first and closes
 * with the second.
 */
package co.garvelor.business.ui.activities.newReg

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegEnterEmailActivityBinding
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

@AndroidEntryPoint
class RegEnterEmailActivity : Hilt_RegEnterEmailActivity() {
    private lateinit var binding: RegEnterEmailActivityBinding

    /**
     * Written only by the text watcher and true while the current text passes the loose email
     * check; next() reads it to choose between submitting and showing the error label.
     */
    private var nextActivated: kotlin.Boolean = false

    private lateinit var globals: Globals

    private lateinit var loadingDialog: LoadingDialog

    @Inject
    lateinit var registrationEvents: RegistrationEvents

    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * status true means the request succeeded and the screen is leaving, so the button stays
     * disabled; false re-enables it for another try. It dismisses the dialog that the latest
     * showLoading created.
     */
    fun hideLoading(status: kotlin.Boolean) {
        if (!status) binding.login.isEnabled = true
        loadingDialog.dismiss()
    }

    fun next(view: View?) {
        // The raw field text is submitted without trimming, and only when the watcher accepted it;
        // otherwise the error label is shown until the next edit hides it.
        if (nextActivated)
            setDataBackend(binding.userMobileActivity.text.toString())
        else
            binding.emailNotRight.visibility = View.VISIBLE
    }

    private fun setDataBackend(email: kotlin.String) {

        // The submit event is recorded before the request is sent, so it fires even when the call
        // later fails.
        registrationEvents.actionSubmitEmail(Pref.getInstance().userId.toString())

        showLoading()
        val params = HashMap<kotlin.String, kotlin.String>()
        params["email"] = email
        val connect = ActivityUtils.apiWithBody(params, "register/add-user-email")
        connect.callJson(this) { jsonObject, _ ->
            try {
                val success = jsonObject.optBoolean("success")
                if (success) {
                    // The next page comes from nextStep in the saved registration data, read
                    // before the step from this response is stored below.
                    val nextIntent = RegNewRegisterHelper(this, true).getPageIntent(
                        globals.getDataUserNewRegAsObject.step.nextStep
                    )
                    // The whole response is parsed a second time into NewRegNextButtonResult only
                    // to take its step, which replaces the step kept in the saved user data.
                    val result = Globals.getGson().fromJson(
                        jsonObject.toString(),
                        NewRegNextButtonResult::class.java
                    ) as NewRegNextButtonResult
                    globals.setStepObjectOnlyInUserData(result.step)
                    startActivity(nextIntent)
                    hideLoading(true)
                    registrationEvents.statusCompleteRegistration(
                        Pref.getInstance().userId.toString()
                    )
                    finish()
                } else {
                    hideLoading(false)
                    val messages = jsonObject.optJSONArray("message")
                    // Each message is prepended, so the toast lists them in reverse order: for
                    // ["a","b"] the loop builds "a\n" and then "b\na\n". No toast is shown when
                    // the message array is absent.
                    var m = ""
                    if (messages != null) {
                        for (i in 0 until messages.length()) {
                            m = messages[i].toString() + "\n" + m
                        }
                        globals.myToast(m, 0)
                    }
                }
            } catch (e: Exception) {
                hideLoading(false)
                GLog.e(e)
            }
        }

    }

    /**
     * Back does not return to the previous activity: it always opens registration page 1 with
     * fromProgram set and FLAG_ACTIVITY_CLEAR_TOP, then finishes this screen with the reverse
     * transition.
     */
    override fun onBackPressed() {
        val nextIntent = RegNewRegisterHelper(this, true).getPageIntent(1)
        nextIntent.putExtra("fromProgram", true)
        nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(nextIntent)
        finish()
        overridePendingTransition(
            R.anim.slide_out_down_to_up_second,
            R.anim.slide_our_up_to_down_second
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the content lay out beyond the window's normal bounds,
        // including under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        // fromProgram selects the same transition pair that back navigation uses; without it the
        // entering pair is used.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(
                R.anim.slide_out_down_to_up_second,
                R.anim.slide_our_up_to_down_second
            )
        else
            overridePendingTransition(
                R.anim.slide_in_up_to_down_second,
                R.anim.slide_our_to_down_second
            )
        binding = RegEnterEmailActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        globals = Globals(this)

        binding.userMobileActivity.addTextChangedListener(object : TextWatcher {
            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable) {
                binding.emailNotRight.visibility = View.GONE
                val phoneNumber: kotlin.String = binding.userMobileActivity.getText().toString()
                if (phoneNumber.contains("@") && phoneNumber.contains(".") && phoneNumber.length > 4) {
                    binding.login.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.login_bg_enable_color))
                    nextActivated = true
                    binding.emailNotRight.visibility = View.GONE
                } else {
                    binding.login.backgroundTintList =
                        ColorStateList.valueOf(resources.getColor(R.color.discount_titles_color))
                    nextActivated = false
                }
            }

            override fun beforeTextChanged(c: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Focus and the soft keyboard are requested so typing can start at once.
        binding.userMobileActivity.requestFocus()
        val keyboard = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.showSoftInput(binding.userMobileActivity, InputMethodManager.SHOW_IMPLICIT)

        // With fromProgram, the saved registration data is reloaded for its lastStep before the
        // email is shown, and the login button stays disabled until hideLoading(false) in the
        // callback.
        if (intent.getBooleanExtra("fromProgram", false)) {
            showLoading()
            globals.updateNewRegGetData(
                ActivityUtils.intToString(globals.getDataUserNewRegAsObject.step.lastStep)
            ) { jsonObject, _ ->
                hideLoading(false)
                val pref = Pref.getInstance()
                pref.setGetDataUserNewReg(jsonObject.toString())
                // Setting the text runs the watcher, so a saved email that passes the check
                // activates next without any typing.
                binding.userMobileActivity.setText(globals.getDataUserNewRegAsObject.userEmail)
            }
        } else {
            binding.userMobileActivity.setText(globals.getDataUserNewRegAsObject.userEmail)
        }

        registrationEvents.screenEnterEmail(Pref.getInstance().userId.toString())

    }

    /**
     * Each call builds a new dialog and overwrites the field, so hideLoading can only dismiss the
     * most recent one.
     */
    fun showLoading() {
        binding.login.isEnabled = false
        loadingDialog = LoadingDialog(
            this@RegEnterEmailActivity,
            "جاري التحميل"
        )
        loadingDialog.show()
    }
}
