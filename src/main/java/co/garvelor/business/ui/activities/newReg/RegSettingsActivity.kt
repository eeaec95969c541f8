/*
 * Collects four capacity counts for one registration step, each through a text field with plus and
 * minus buttons, and posts them to the "register/unit-magales" endpoint. When started with the
 * "fromProgram" extra, it first reloads the registration data through Globals.updateNewRegGetData
 * and fills the fields in onUserDataLoaded; otherwise it fills them at once from the stored
 * registration object. initViews hides the minus button of each empty or "0" field and installs
 * watchers that clear a "0" and call checkNextStatus, which enables the next button while any
 * field has text. A successful save stores the returned step and opens the page for the next step,
 * while back navigation opens the page for the last step.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegSettingsActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.ActivityUtils
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import java.util.HashMap
import org.json.JSONObject

/**
 * Screen for the four capacity fields; the companion object holds the network and text-watcher
 * callbacks, which reach the screen's private members through the activity they are given.
 */
@AndroidEntryPoint
class RegSettingsActivity : Hilt_RegSettingsActivity() {
    /**
     * Injected by Hilt; setDataBackend reports the four entered values through it before the save
     * request is sent.
     */
    @Inject
    lateinit var onBoardingEvents: OnboardingEvents
    private lateinit var binding:RegSettingsActivityBinding
    /**
     * Created in onCreate before any other use; the back path and every callback read the step and
     * capacity data through it.
     */
    private lateinit var globals: Globals
    /**
     * Assigned only in showLoading, so hideLoading must not run before a showLoading call or this
     * lateinit property throws on access.
     */
    private lateinit var loadingDialog: LoadingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reg_settings_activity)
        binding = RegSettingsActivityBinding.inflate(layoutInflater)
        // The slide direction depends on the same "fromProgram" extra that onBackPressed and other
        // steps set when they reopen a page.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out)
        else
            overridePendingTransition(R.anim.trans_right_out, R.anim.trans_left_in)
        // From here the root of this binding is the content view, so the binding's views are the
        // ones the user sees and edits.
        setContentView(binding.root)
        globals = Globals(this)
        // Reload path: the dialog stays up and the fields stay unfilled until onUserDataLoaded
        // runs with the response for the last step.
        if (intent.getBooleanExtra("fromProgram", false)){
            showLoading()
            globals.updateNewRegGetData(ActivityUtils.intToString(globals.getGetDataUserNewRegAsObject().step.lastStep)) { success, type ->
                onUserDataLoaded(this, success, type)
            }
        }
        else{
            // Direct path: the fields are filled from the stored registration object with no
            // network call.
            binding.mainSettingEt.setText(globals.getGetDataUserNewRegAsObject().unitMagales.mainHallCapacity)
            binding.additionalSettingEt.setText(globals.getGetDataUserNewRegAsObject().unitMagales.extraHallCapacity)
            binding.outerSettingEt.setText(globals.getGetDataUserNewRegAsObject().unitMagales.outerHallCapacity)
            binding.outerPreferialEt.setText(globals.getGetDataUserNewRegAsObject().unitMagales.outerMolhqCapacity)
            // Runs after the fields are filled so its checks see the loaded values, turning a
            // stored "0" into an empty field with a hidden minus button.
            initViews()
            // Only when all four stored values are empty does the main field start at "1". For
            // example, four empty values give main "1", but a stored extra capacity of "3" leaves
            // main empty.
            if (globals.getGetDataUserNewRegAsObject().unitMagales.mainHallCapacity.isEmpty()){
                if (globals.getGetDataUserNewRegAsObject().unitMagales.extraHallCapacity.isEmpty()){
                    if (globals.getGetDataUserNewRegAsObject().unitMagales.outerHallCapacity.isEmpty()){
                        if (globals.getGetDataUserNewRegAsObject().unitMagales.outerMolhqCapacity.isEmpty()){
                            binding.mainSettingEt.setText("1")
                        }
                    }
                }
            }
            // Sets the first enabled state and tint of the next button from the filled fields.
            checkNextStatus()
        }
    }
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Instead of popping the back stack, opens the page for the stored last step with
     * "fromProgram" set, so that page reloads its data, then finishes this screen.
     */
    override fun onBackPressed() {
        val regNewRegisterHelper = RegNewRegisterHelper(this,true)
        val intent = regNewRegisterHelper.getPageIntent(globals.getGetDataUserNewRegAsObject().step.lastStep)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_left_out)
    }
    /**
     * An empty or blank field becomes "1"; otherwise the text is parsed and raised by one, so "4"
     * becomes "5".
     */
    fun mainSettingPlus(view: View?) {
        val divide = binding.mainSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isEmpty()) {
            binding.mainSettingEt.setText("1")
        } else {
            binding.mainSettingEt.setText((binding.mainSettingEt.text.toString().toInt() + 1).toString())
        }
    }
    /**
     * Does nothing on an empty field; otherwise lowers the parsed value by one, so "1" becomes
     * "0", which the field's watcher handles by clearing the field and hiding its minus button if
     * it receives it.
     */
    fun mainSettingMinus(view: View?) {
        val divide = binding.mainSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isNotEmpty()) {
            binding.mainSettingEt.setText((binding.mainSettingEt.text.toString().toInt()-1).toString())
        }
    }
    /**
     * Same rule as mainSettingPlus, applied to the extra-capacity field.
     */
    fun additionalSettingEtPlus(view: View?) {
        val divide = binding.additionalSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isEmpty()) {
            binding.additionalSettingEt.setText("1")
        } else {
            binding.additionalSettingEt.setText((binding.additionalSettingEt.text.toString().toInt() + 1).toString())
        }
    }
    /**
     * Same rule as mainSettingMinus, applied to the extra-capacity field.
     */
    fun additionalSettingEtMinus(view: View?) {
        val divide = binding.additionalSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isNotEmpty()) {
            binding.additionalSettingEt.setText((binding.additionalSettingEt.text.toString().toInt() - 1).toString())
        }
    }
    /**
     * Same rule as mainSettingPlus, applied to the outer field.
     */
    fun outerSettingPlus(view: View?) {
        val divide = binding.outerSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isEmpty()) {
            binding.outerSettingEt.setText("1")
        } else {
            binding.outerSettingEt.setText((binding.outerSettingEt.text.toString().toInt() + 1).toString())
        }
    }
    /**
     * Same rule as mainSettingMinus, applied to the outer field.
     */
    fun outerSettingMinus(view: View?) {
        val divide = binding.outerSettingEt.text.toString().trim { it <= ' ' }
        if (divide.isNotEmpty()) {
            binding.outerSettingEt.setText((binding.outerSettingEt.text.toString().toInt() - 1).toString())
        }
    }
    /**
     * Same rule as mainSettingPlus, applied to the outer preferial field.
     */
    fun outerPreferialPlus(view: View?) {
        val divide = binding.outerPreferialEt.text.toString().trim { it <= ' ' }
        if (divide.isEmpty()) {
            binding.outerPreferialEt.setText("1")
        } else {
            binding.outerPreferialEt.setText((binding.outerPreferialEt.text.toString().toInt() + 1).toString())
        }
    }
    /**
     * Same rule as mainSettingMinus, applied to the outer preferial field.
     */
    fun outerPreferialMinus(view: View?) {
        val divide = binding.outerPreferialEt.text.toString().trim { it <= ' ' }
        if (divide.isNotEmpty()) {
            binding.outerPreferialEt.setText((binding.outerPreferialEt.text.toString().toInt()-1).toString())
        }
    }
    /**
     * The button is enabled when at least one of the four trimmed texts is non-empty and disabled
     * only when all four are empty; for example, only the outer field holding "2" is enough. Each
     * state sets its own tint.
     */
    private fun checkNextStatus() {
        if ((binding.mainSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()) || (binding.additionalSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()) || (binding.outerSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()) || (binding.outerPreferialEt.text.toString().trim { it <= ' ' }.isNotEmpty())){
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(2131100741))
            binding.next.isEnabled = true
        } else {
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(2131100745))
            binding.next.isEnabled = false
        }
    }
    /**
     * For each field, the current text decides the minus button's visibility, and then a watcher
     * is attached that keeps applying the same "0" rule on later edits.
     */
    private fun initViews() {
        if (binding.mainSettingEt.text.toString().trim { it <= ' ' } !="0" && binding.mainSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()){
            binding.mainSettingMinus.visibility =View.VISIBLE
        }
        else {
            binding.mainSettingEt.setText("")
            binding.mainSettingMinus.visibility = View.INVISIBLE
        }
        // The main field delegates to the companion's onMainSettingChanged, while the other three
        // fields use inline watchers with the same logic.
        binding.mainSettingEt.setCustomWatcher { s -> onMainSettingChanged(this, s) }

        if (binding.additionalSettingEt.text.toString().trim { it <= ' ' } !="0" && binding.additionalSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()){
            binding.additionalSettingEtMinus.visibility =View.VISIBLE
        }
        else {
            binding.additionalSettingEt.setText("")
            binding.additionalSettingEtMinus.visibility = View.INVISIBLE
        }
        binding.additionalSettingEt.setCustomWatcher(object : CustomEditText.CustomWatcher{
            override fun afterTextChanged(s: String) {
                // Compares the untrimmed text exactly with "0", so only that exact string is
                // cleared.
                if(s == "0")
                {
                    binding.additionalSettingEt.setText("")
                    binding.additionalSettingEtMinus.visibility = View.INVISIBLE
                }
                else{
                    binding.additionalSettingEtMinus.visibility =View.VISIBLE
                }
                checkNextStatus()
            }
        })

        if (binding.outerSettingEt.text.toString().trim { it <= ' ' } !="0" && binding.outerSettingEt.text.toString().trim { it <= ' ' }.isNotEmpty()){
            binding.outerSettingMinus.visibility =View.VISIBLE
        }
        else {
            binding.outerSettingEt.setText("")
            binding.outerSettingMinus.visibility = View.INVISIBLE
        }
        binding.outerSettingEt.setCustomWatcher(object : CustomEditText.CustomWatcher{
            override fun afterTextChanged(s: String) {
                if(s == "0")
                {
                    binding.outerSettingEt.setText("")
                    binding.outerSettingMinus.visibility = View.INVISIBLE
                }
                else{
                    binding.outerSettingMinus.visibility =View.VISIBLE
                }
                checkNextStatus()
            }
        })

        if (binding.outerPreferialEt.text.toString().trim { it <= ' ' } !="0" && binding.outerPreferialEt.text.toString().trim { it <= ' ' }.isNotEmpty()){
            binding.outerPreferialMinus.visibility =View.VISIBLE
        }
        else {
            binding.outerPreferialEt.setText("")
            binding.outerPreferialMinus.visibility = View.INVISIBLE
        }
        binding.outerPreferialEt.setCustomWatcher(object : CustomEditText.CustomWatcher{
            override fun afterTextChanged(s: String) {
                if(s == "0")
                {
                    binding.outerPreferialEt.setText("")
                    binding.outerPreferialMinus.visibility = View.INVISIBLE
                }
                else{
                    binding.outerPreferialMinus.visibility =View.VISIBLE
                }
                checkNextStatus()
            }
        })
    }
    /**
     * Bound to the next button; the save runs only while checkNextStatus or hideLoading leaves the
     * button enabled.
     */
    fun next(view: View?) {
        setDataBackend()
    }
    /**
     * Disables next so a second tap cannot send another request while the dialog is shown; every
     * call creates a new dialog.
     */
    fun showLoading() {
        binding.next.isEnabled = false
        loadingDialog = LoadingDialog(this, "\u062c\u0627\u0631\u064a \u0627\u0644\u062a\u062d\u0645\u064a\u0644")
        loadingDialog.show()
    }

    /**
     * After a success the button stays disabled while the screen moves on; after a failure it is
     * re-enabled for another try.
     */
    fun hideLoading(success: Boolean) {
        if (!success)
            binding.next.isEnabled = true
        loadingDialog.dismiss()
    }

    /**
     * Sends the raw field texts untrimmed, so a cleared field is sent as an empty string. The
     * analytics event fires before the request, whatever its outcome.
     */
    private fun setDataBackend() {
        showLoading()
        val map = HashMap<String,String>()
        map["main_hall_capacity"] = binding.mainSettingEt.text.toString()
        map["extra_hall_capacity"] = binding.additionalSettingEt.text.toString()
        map["outer_hall_capacity"] = binding.outerSettingEt.text.toString()
        map["outer_molhq_capacity"] = binding.outerPreferialEt.text.toString()
        onBoardingEvents.actionHostOnboardingMajlisDetails(binding.mainSettingEt.text.toString(),
            binding.additionalSettingEt.text.toString(),
            binding.outerSettingEt.text.toString(),
            binding.outerPreferialEt.text.toString()
        )
        // The response is passed to onRegisterResponse together with this activity.
        Connect.getInstance().Api("register/unit-magales").BodyMap(map).callJson(this) { success, type ->
            onRegisterResponse(this, success, type)
        }
    }

    // Callbacks for the reloaded registration data, the main setting field and the save request.
    companion object {
        /**
         * Handles the reload started in onCreate; its hideLoading(false) re-enables next, and
         * checkNextStatus at the end then sets the final state.
         */
        private fun onUserDataLoaded(activity: RegSettingsActivity, success: JSONObject, type: Int) {
            activity.hideLoading(false)
            // The response is saved through Pref before the fields are refilled from globals
            // below.
            Pref.getInstance().setGetDataUserNewReg(success.toString())
            activity.binding.mainSettingEt.setText(activity.globals.getGetDataUserNewRegAsObject().unitMagales.mainHallCapacity)
            activity.binding.additionalSettingEt.setText(activity.globals.getGetDataUserNewRegAsObject().unitMagales.extraHallCapacity)
            activity.binding.outerSettingEt.setText(activity.globals.getGetDataUserNewRegAsObject().unitMagales.outerHallCapacity)
            activity.binding.outerPreferialEt.setText(activity.globals.getGetDataUserNewRegAsObject().unitMagales.outerMolhqCapacity)
            // Same fill, reset and default-"1" sequence as the direct path in onCreate.
            activity.initViews()
            if (activity.globals.getGetDataUserNewRegAsObject().unitMagales.mainHallCapacity.isEmpty()){
                if (activity.globals.getGetDataUserNewRegAsObject().unitMagales.extraHallCapacity.isEmpty()){
                    if (activity.globals.getGetDataUserNewRegAsObject().unitMagales.outerHallCapacity.isEmpty()){
                        if (activity.globals.getGetDataUserNewRegAsObject().unitMagales.outerMolhqCapacity.isEmpty()){
                            activity.binding.mainSettingEt.setText("1")
                        }
                    }
                }
            }
            activity.checkNextStatus()
        }
        /**
         * Watcher for the main field: a "0" clears the field and hides the minus button, any other
         * text shows it, and the next button is rechecked each time.
         */
        private fun onMainSettingChanged(activity: RegSettingsActivity, s: String) {
            if(s == "0")
            {
                activity.binding.mainSettingEt.setText("")
                activity.binding.mainSettingMinus.visibility = View.INVISIBLE
            }
            else{
                activity.binding.mainSettingMinus.visibility =View.VISIBLE
            }
            activity.checkNextStatus()
        }
        /**
         * Reads the "success" flag with optBoolean, so a missing flag counts as failure.
         */
        private fun onRegisterResponse(activity: RegSettingsActivity, success: JSONObject, type: Int) {
            try {
                val register = success.optBoolean("success")
                if (register) {
                    val regNewRegisterHelper = RegNewRegisterHelper(activity,true)
                    // The target page comes from the stored nextStep, read before
                    // setStepObjectOnlyInUserData replaces the stored step with the one in the
                    // response.
                    val intent = regNewRegisterHelper.getPageIntent(
                        activity.globals.getGetDataUserNewRegAsObject().step.nextStep
                    )
                    val userData =
                        Globals.getGson().fromJson(success.toString(), NewRegNextButtonResult::class.java)
                    activity.globals.setStepObjectOnlyInUserData(userData.step)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    // Each message is put in front of the text built so far, so ["a","b"] yields
                    // "b\na\n": i=0 gives "a\n", and i=1 gives "b\n" + "a\n".
                    val message = success.optJSONArray("message")
                    var msg = ""
                    // With no "message" array, a failure shows no toast and only re-enables the
                    // button.
                    if (message != null) {
                        for (i in 0 until message.length()) {
                            msg =
                                message.get(i).toString() + "\n" + msg
                        }
                        activity.globals.myToast(
                            msg,
                            Toast.LENGTH_SHORT
                        )
                    }
                }
                // Passing the flag keeps next disabled after a success and re-enables it after a
                // failure.
                activity.hideLoading(register)
            } catch (e: Exception) {
                // Any exception thrown while handling the response, such as a failed Gson parse,
                // re-enables next and is logged.
                activity.hideLoading(false)
                GLog.e(e)
            }
        }
    }
}
