/*
 * Runs a four-box OTP entry screen for a mobile number passed in the intent. Each box's text
 * watcher moves focus forward, and each key listener handles delete by moving back. Every new
 * character goes to checkOtp, which posts the code to register/verify once all four boxes hold one
 * character each. A successful verify stores the user id and tokens in Pref, then loads either
 * registration data or general app data before starting the intent built by RegNewRegisterHelper.
 * A CountDownTimer holds back the resend link, and each resend repeats the login request, clears
 * the boxes and raises retryCount, which goes into every login event.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.VerifyResponse
import co.garvelor.business.databinding.RegEnterOtpNumberActivityBinding
import co.garvelor.business.features.entry.presentation.regandlogin.track.events.LoginEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.UserType
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RegEnterOtpNumberActivity : Hilt_RegEnterOtpNumberActivity() {
    private lateinit var binding: RegEnterOtpNumberActivityBinding
    /**
     * Filled from the "mobile" extra in getIds; stays null if the intent has no extras, and is
     * then sent as null in the request maps.
     */
    private var mobile: String? = null
    private lateinit var globals: Globals
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Number of resends in this screen instance. reSendCode increments it before logging, so the
     * first resend reports "1" and the verify event sent before any resend reports "0".
     */
    private var retryCount = 0
    /**
     * Kept so setTimer can cancel a running countdown before starting a new one, and so onDestroy
     * can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    @Inject
    lateinit var loginEvents: LoginEvents

    /**
     * Must run before initReferance, which builds the displayed number from mobile.
     */
    private fun getIds() {
        val extras = intent.extras
        if (extras != null) {
            mobile = extras.getString("mobile")
        }
    }

    /**
     * Builds the label text as a SpannableString, underlined and coloured with App_light_tx across
     * its whole length. It is called only from the timer's onFinish, so the styled label replaces
     * the plain text set in setTimer once resend becomes available.
     */
    private fun handleResend() {
        val resend = SpannableString("إعادة إرسال")
        resend.setSpan(UnderlineSpan(), 0, resend.length, 0)
        resend.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.App_light_tx)), 0,
            resend.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.reSendCode.text = resend
    }

    private fun initReferance() {
        // Only prefixes "966" to the stored number for display; mobile itself is left unprefixed
        // for the API calls. A null mobile would show as "966null".
        val s = "966" + mobile
        binding.userMobileDialog.text = s
    }

    /**
     * The View argument is ignored; the call goes to the overridden onBackPressed, which opens the
     * registration page instead of just closing this screen.
     */
    fun back(@Suppress("UNUSED_PARAMETER") view: View?) {
        onBackPressed()
    }

    /**
     * Wires the boxes as a chain. A character in box N enables and focuses box N+1, disables boxes
     * 1..N and calls checkOtp. Delete in box N clears either box N or, if N is empty, box N-1. Box
     * 1 has no key listener and box 4's watcher moves focus nowhere.
     */
    private fun textWatcher() {
        binding.verifyCodeEt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // setText("") from resetLogic or a delete also fires this watcher, and the length
                // check keeps that cleared state from moving focus.
                if (editable.toString().length > 0) {
                    binding.verifyCodeEt2.isEnabled = true
                    binding.verifyCodeEt2.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.verifyCodeEt2, InputMethodManager.SHOW_IMPLICIT)

                    // Disabling the filled box keeps one digit per box, since only the focused,
                    // enabled box can take the next key.
                    binding.verifyCodeEt1.isEnabled = false
                    makeAllBlack()

                    checkOtp()
                }
            }
        })

        binding.verifyCodeEt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length > 0) {
                    binding.verifyCodeEt3.isEnabled = true
                    binding.verifyCodeEt3.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.verifyCodeEt3, InputMethodManager.SHOW_IMPLICIT)

                    binding.verifyCodeEt1.isEnabled = false
                    binding.verifyCodeEt2.isEnabled = false
                    makeAllBlack()

                    checkOtp()
                }
            }
        })

        // Delete on an empty field clears and focuses the previous one
        binding.verifyCodeEt2.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }
            val number = binding.verifyCodeEt2.text!!.length
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                run {
                    onBackPressed()
                    return@setOnKeyListener false
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                // An empty box means the user is deleting backwards past it, so the previous box's
                // digit is removed. Otherwise the box's own digit is removed. Either way focus
                // goes to box 1 in this listener.
                if (number == 0) {
                    binding.verifyCodeEt1.setText("")
                    binding.verifyCodeEt1.hint = "•"
                } else {
                    binding.verifyCodeEt2.setText("")
                    binding.verifyCodeEt2.hint = "•"
                }
                binding.verifyCodeEt1.isEnabled = true
                binding.verifyCodeEt1.requestFocus()
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.verifyCodeEt1, InputMethodManager.SHOW_IMPLICIT)
                // Everything after box 1 is disabled so that typing restarts the forward chain
                // from box 1.
                binding.verifyCodeEt4.isEnabled = false
                binding.verifyCodeEt3.isEnabled = false
                binding.verifyCodeEt2.isEnabled = false
                makeAllBlack()
            }
            false
        }

        binding.verifyCodeEt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().length > 0) {
                    binding.verifyCodeEt4.isEnabled = true
                    binding.verifyCodeEt4.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.verifyCodeEt4, InputMethodManager.SHOW_IMPLICIT)

                    binding.verifyCodeEt1.isEnabled = false
                    binding.verifyCodeEt2.isEnabled = false
                    binding.verifyCodeEt3.isEnabled = false
                    makeAllBlack()

                    checkOtp()
                }
            }
        })

        binding.verifyCodeEt3.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }
            val number = binding.verifyCodeEt3.text!!.length
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                run {
                    onBackPressed()
                    return@setOnKeyListener false
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Same rule one step further: an empty box 3 clears box 2, a filled one clears
                // itself, and focus lands on box 2 with boxes 3 and 4 disabled.
                if (number == 0) {
                    binding.verifyCodeEt2.setText("")
                    binding.verifyCodeEt2.hint = "•"
                } else {
                    binding.verifyCodeEt3.setText("")
                    binding.verifyCodeEt3.hint = "•"
                }
                binding.verifyCodeEt2.isEnabled = true
                binding.verifyCodeEt2.requestFocus()
                val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(binding.verifyCodeEt2, InputMethodManager.SHOW_IMPLICIT)
                binding.verifyCodeEt3.isEnabled = false
                binding.verifyCodeEt4.isEnabled = false
                makeAllBlack()
            }
            false
        }

        binding.verifyCodeEt4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // The last box only triggers the check; focus stays here so a delete can still be
                // handled by the listener below.
                if (editable.toString().length > 0) {
                    checkOtp()
                }
            }
        })

        binding.verifyCodeEt4.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                return@setOnKeyListener true
            }
            val number = binding.verifyCodeEt4.text!!.length
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                run {
                    onBackPressed()
                    return@setOnKeyListener false
                }
            } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Box 4 is empty, so box 3's digit is removed and focus moves back to box 3 with
                // box 4 disabled.
                if (number == 0) {
                    binding.verifyCodeEt3.setText("")
                    binding.verifyCodeEt3.hint = "•"
                    binding.verifyCodeEt3.isEnabled = true
                    binding.verifyCodeEt3.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.verifyCodeEt3, InputMethodManager.SHOW_IMPLICIT)
                    binding.verifyCodeEt4.isEnabled = false
                    makeAllBlack()
                } else {
                    // Box 4 holds a digit, so only that digit is cleared and box 4 keeps focus for
                    // a new entry.
                    binding.verifyCodeEt4.setText("")
                    binding.verifyCodeEt4.hint = "•"
                    binding.verifyCodeEt4.isEnabled = true
                    binding.verifyCodeEt4.requestFocus()
                    val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.verifyCodeEt4, InputMethodManager.SHOW_IMPLICIT)
                    makeAllBlack()
                }
            }
            false
        }
    }

    /**
     * Hides any earlier error first, so a new attempt starts with no error shown. The trim drops
     * characters up to space, and the code is sent only when each box has exactly one character
     * left. For example, boxes "1", "2", "3", "4" produce "1234", and a box holding only a space
     * blocks the call.
     */
    private fun checkOtp() {
        binding.errorOtpCode.visibility = View.GONE
        val v1 = binding.verifyCodeEt1.text.toString().trim { it <= ' ' }
        val v2 = binding.verifyCodeEt2.text.toString().trim { it <= ' ' }
        val v3 = binding.verifyCodeEt3.text.toString().trim { it <= ' ' }
        val v4 = binding.verifyCodeEt4.text.toString().trim { it <= ' ' }
        if (v1.length == 1 && v2.length == 1 && v3.length == 1 && v4.length == 1) {
            checkVerification(mobile, v1 + v2 + v3 + v4)
        }
    }

    /**
     * Empties all four boxes with "•" hints and hides the error. It then disables every box and
     * re-enables only box 1 with focus and the keyboard, returning the chain to its starting
     * state.
     */
    private fun resetLogic() {
        binding.errorOtpCode.visibility = View.GONE

        binding.verifyCodeEt1.setText("")
        binding.verifyCodeEt1.hint = "•"

        binding.verifyCodeEt2.setText("")
        binding.verifyCodeEt2.hint = "•"

        binding.verifyCodeEt3.setText("")
        binding.verifyCodeEt3.hint = "•"

        binding.verifyCodeEt4.setText("")
        binding.verifyCodeEt4.hint = "•"

        makeAllDisabled()

        binding.verifyCodeEt1.isEnabled = true
        binding.verifyCodeEt1.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.verifyCodeEt1, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun makeAllDisabled() {
        binding.verifyCodeEt1.isEnabled = false
        binding.verifyCodeEt2.isEnabled = false
        binding.verifyCodeEt3.isEnabled = false
        binding.verifyCodeEt4.isEnabled = false
    }

    /**
     * Resets all box text colours to Black; called after each entry and each delete.
     */
    fun makeAllBlack() {
        binding.verifyCodeEt1.setTextColor(resources.getColor(R.color.Black))
        binding.verifyCodeEt2.setTextColor(resources.getColor(R.color.Black))
        binding.verifyCodeEt3.setTextColor(resources.getColor(R.color.Black))
        binding.verifyCodeEt4.setTextColor(resources.getColor(R.color.Black))
    }

    private fun checkVerification(mobile: String?, verifyCode: String) {
        // The four-character rule is checked again here before any network call; any other length
        // shows a toast instead.
        if (verifyCode.length == 4) {
            checkVerificationBackend(mobile, verifyCode)
        } else {
            globals.myToast("يجب كتابة الكود بشكل صحيح", 2)
        }
    }

    /**
     * Last step of the new-user path. It fetches form data, stores it in globals, dismisses the
     * loading dialog, starts the helper's intent and finishes this screen. On an exception it only
     * logs and dismisses the dialog.
     */
    private fun getRegisterStaticData(isNew: Boolean) {
        val c = Connect.getInstance()
        c.Api("register/new-registration-form-data").callJson(this) { response, _ ->
            try {
                globals.setRegistrationStaticData(response.toString())
                val helper = RegNewRegisterHelper(this, isNew)
                hideLoading()
                startActivity(helper.mapRegNew())
                finish()
            } catch (e: Exception) {
                GLog.e(e)
                hideLoading()
            }
        }
    }

    /**
     * Stores the user's registration data and the signed state in Pref, then chains into
     * getRegisterStaticData with the same isNew flag. The loading dialog stays up until that next
     * call ends.
     */
    private fun getUserDataNewReg(signedStat: Int, isNew: Boolean, id: Int) {
        val c = Connect.getInstance()
        c.Api("register/user-registration-data").callJson(this) { response, _ ->
            try {
                Pref.getInstance().setGetDataUserNewReg(response.toString())
                Pref.getInstance().setSingedState(signedStat)
                getRegisterStaticData(isNew)
            } catch (e: Exception) {
                GLog.e(e)
                hideLoading()
            }
        }
    }

    /**
     * Existing-user path. Nothing is stored unless the response's "success" is true. On success
     * the app data and signed state are saved and the helper's intent is started. setFlags
     * replaces any flags on that intent with CLEAR_TOP, and addFlags then adds NEW_TASK.
     */
    private fun getAppData(signedStat: Int, isNew: Boolean) {
        val c = Connect.getInstance()
        c.Api("main/general").callJson(this) { response, _ ->
            try {
                if (response.optBoolean("success")) {
                    globals.appData = response.toString()
                    Pref.getInstance().setSingedState(signedStat)
                    val helper = RegNewRegisterHelper(this, isNew)
                    hideLoading()
                    finish()
                    startActivity(
                        helper.mapRegNew().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } else hideLoading()
            } catch (e: Exception) {
                hideLoading()
                GLog.e(e)
            }
        }
    }

    /**
     * Hides the keyboard first. If nothing has focus, currentFocus!! throws and the catch skips
     * the hide, but the dialog is still shown. A new LoadingDialog is created on each call and
     * replaces the field.
     */
    fun showLoading() {
        try {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        } catch (ignored: Exception) {
        }
        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    /**
     * The verify event is logged only when mobile is non-null, with retryCount as the retry value.
     * The loading dialog opens before the request and is closed on the paths inside
     * handleVerifyResponse and the fetch methods.
     */
    private fun checkVerificationBackend(mobile: String?, verifyCode: String) {
        if (mobile != null) {
            this.loginEvents.actionVerifyOtp(mobile, "", retryCount.toString())
        }
        showLoading()
        val map = HashMap<String, String?>()
        map["mobile"] = mobile
        map["verify"] = verifyCode
        // Sends the Firebase token as the device value together with the code; onCreate asks
        // Globals to refresh that token before the user can type.
        map["device"] = Globals.getFireBaseToken()
        map["new_cycle"] = "1"

        val c = Connect.getInstance()
        c.Api("register/verify")
            .BodyMap(map)
            .callJson(this) { response, _ ->
                globals.setVerifyResultFirstTime(response.toString())
                val verifyResponse = globals.verifyResponse
                // Both branches currently handle the response the same way
                if (verifyResponse.is_new) {
                    handleVerifyResponse(verifyResponse, response, mobile)
                } else {
                    handleVerifyResponse(verifyResponse, response, mobile)
                }
            }
    }

    private fun handleVerifyResponse(
        verifyInfoResponse: VerifyResponse,
        response: JSONObject,
        dialogMobile: String?
    ) {
        try {
            // On success it logs the event, saves the user id (also as a string providerId) and
            // both tokens, then branches on is_new. Only the failure branch and the catch close
            // the loading dialog here; on success the dialog stays open through the follow-up
            // fetch.
            if (verifyInfoResponse.success) {
                val userId = verifyInfoResponse.user.id
                if (dialogMobile != null) {
                    this.loginEvents.statusSuccessfullyVerifyPhone(
                        dialogMobile, userId.toString(), retryCount.toString()
                    )
                }
                var token = verifyInfoResponse.user.access_token
                // A token that arrives as the literal text "null" is stored as an empty string, so
                // Pref never holds that word as a token.
                if (token == "null") {
                    token = ""
                }
                Pref.getInstance().userId = userId
                Pref.getInstance().providerId = userId.toString()
                Pref.getInstance().token = token
                var chatToken = verifyInfoResponse.user.chat_access_token
                if (chatToken == "null") {
                    chatToken = ""
                }
                Pref.getInstance().chatToken = chatToken

                if (verifyInfoResponse.is_new) {
                    // New users are marked with UserType.NEW_USER's ordinal and existing ones with
                    // USER's ordinal, which is the number Pref stores as the signed state.
                    getUserDataNewReg(UserType.NEW_USER.ordinal, true, userId)
                } else {
                    getAppData(UserType.USER.ordinal, false)
                }
            } else {
                hideLoading()
                binding.errorOtpCode.visibility = View.VISIBLE
                var finalMessage = ""
                val messages = response.optJSONArray("message")
                // Each message is put in front of the text so far, so the last message is shown
                // first. For ["a", "b"] the toast shows "b" above "a", and trimIndent removes the
                // template's indentation.
                if (messages != null) for (m in 0 until messages.length()) {
                    finalMessage = """
                        ${messages[m]}
                        $finalMessage
                        """.trimIndent()
                }
                globals.myToast(finalMessage, 0)
            }
        } catch (e: Exception) {
            hideLoading()
            GLog.e(e)
        }
    }

    /**
     * Order: count the retry, send the login request (which opens its own loading dialog), restart
     * the countdown with the link disabled, clear the boxes, then log the resend with the new
     * count.
     */
    fun reSendCode(@Suppress("UNUSED_PARAMETER") view: View?) {
        retryCount++
        checkMobileNumber(mobile)
        setTimer()
        resetLogic()

        mobile?.let { this.loginEvents.actionResendOtp(it, "", retryCount.toString()) }
    }

    private fun checkMobileNumber(dialogMobile: String?) {
        // The stored "CookieList" value is cleared before the login request is sent.
        Pref.getInstance().putString("CookieList", "")
        showLoading()
        val map = HashMap<String, String?>()
        map["mobile"] = dialogMobile
        map["new_login"] = "true"
        val c = Connect.getInstance()
        c.Api("register/login")
            .BodyMap(map)
            .callJson(this) { response, _ ->
                hideLoading()
                try {
                    if (!response.optBoolean("success")) {
                        val messages = response.optJSONArray("message")
                        var finalMessage = ""
                        if (messages != null) {
                            for (m in 0 until messages.length()) {
                                finalMessage = "${messages[m]}\n$finalMessage"
                            }
                            globals.myToast(finalMessage, 0)
                        }
                    }
                } catch (e: Exception) {
                    GLog.e(e)
                }
            }
    }

    private fun setTimer() {
        binding.reSendCode.text = "إعادة إرسال"
        binding.reSendCode.isEnabled = false
        countDownTimer?.cancel()
        // Runs for 31 seconds with one-second ticks, while the shown counter starts at 30 and
        // never goes below zero, so the label can never show a negative value.
        countDownTimer = object : CountDownTimer((30 * 1000 + 1000).toLong(), 1000) {
            var time = 30
            override fun onTick(l: Long) {
                if (time > 0) time--
                binding.timer.text = "($time ثانية)"
            }

            // Re-enables the link, clears the countdown text and applies the styled label from
            // handleResend.
            override fun onFinish() {
                binding.reSendCode.isEnabled = true
                binding.timer.text = ""
                handleResend()
            }
        }.start()
    }

    /**
     * Cancelled here so no tick or onFinish updates the binding after this activity is gone.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Does not simply finish. It opens page 1 from RegNewRegisterHelper with CLEAR_TOP, passing
     * the mobile back and setting fromProgram to true. It then finishes this screen and plays the
     * slide-out animation.
     */
    override fun onBackPressed() {
        val helper = RegNewRegisterHelper(this, true)
        val registerActivityPageIntent = helper.getPageIntent(1)
        registerActivityPageIntent.putExtra("fromProgram", true)
        registerActivityPageIntent.putExtra("mobile", mobile)
        registerActivityPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(registerActivityPageIntent)
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        binding = RegEnterOtpNumberActivityBinding.inflate(layoutInflater)
        // A fromProgram extra set to true selects the slide animation, the same flag that
        // onBackPressed puts on its outgoing intent. Otherwise the nav open and close animations
        // are used.
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        } else {
            overridePendingTransition(R.anim.open_nav, R.anim.close_nav)
        }
        setContentView(binding.root)
        // globals must exist before textWatcher and the network callbacks use it. getIds must run
        // before initReferance and before the screen event that needs mobile. setTimer starts with
        // the resend link disabled.
        globals = Globals(this)
        Globals.updateFirebaseToken()
        getIds()
        initReferance()
        textWatcher()
        setTimer()
        binding.verifyCodeEt1.requestFocus()
        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.verifyCodeEt1, InputMethodManager.SHOW_IMPLICIT)

        // Only box 1 starts enabled, so input always begins at the first digit and moves forward
        // through the watchers.
        binding.verifyCodeEt2.isEnabled = false
        binding.verifyCodeEt3.isEnabled = false
        binding.verifyCodeEt4.isEnabled = false

        // The screen event is logged only when a mobile number was passed in.
        mobile?.let { this.loginEvents.screenLoginOtp(it, "") }
    }
}
