/*
 * Collects a free-text property description as one step of a multi-step registration flow and
 * posts it to the register/property-description endpoint. onCreate picks the entry animation, then
 * fills the field either from the locally held registration data or, when opened with fromProgram,
 * only after refreshing that data from the server. The Next button's tint and enabled state follow
 * whether the trimmed text is non-empty, and checkNextStatus recomputes them on each edit.
 * showLoading and hideLoading bracket each request and toggle Next. A successful submit stores the
 * returned step and opens the next step's page, while Back opens the last step's page.
 */
package co.garvelor.business.ui.activities.newReg

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.databinding.RegDescriptionActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.RegInfoBS
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import dagger.hilt.android.AndroidEntryPoint

import jakarta.inject.Inject

import org.json.JSONArray

@AndroidEntryPoint
class RegDescriptionActivity : Hilt_RegDescriptionActivity() {
    /**
     * Hilt injects this during super.onCreate, and setDataBackend reports the submitted
     * description through it.
     */
    @Inject
    lateinit var onBoardingEvents: OnboardingEvents
    private lateinit var binding: RegDescriptionActivityBinding
    /**
     * Each showLoading call replaces this, so hideLoading dismisses only the latest dialog.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var globals: Globals

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegDescriptionActivityBinding.inflate(layoutInflater)

        // onBackPressed sets fromProgram on the page it opens, so true means arriving backwards
        // and the screen slides down; otherwise it slides up.
        if (intent.getBooleanExtra("fromProgram", false))
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
        else
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

        setContentView(binding.root)
        globals = Globals((this))
        initViews()
        handleExample()
        try {
            if (!intent.getBooleanExtra("fromProgram", false)) {
                // A stored description made only of characters <= ' ' counts as empty and leaves
                // the field as laid out.
                if (globals.getDataUserNewRegAsObject.propertyDescription.trim { it <= ' ' }.isNotEmpty())
                    binding.unitDescription.setText(globals.getDataUserNewRegAsObject.propertyDescription)
            } else {
                showLoading()
                // Returning into this step refetches registration data keyed by the stored
                // lastStep as a string, and the field is filled only after the response is saved
                // through Pref.
                globals.updateNewRegGetData("" + globals.getDataUserNewRegAsObject.step.lastStep) { value, _ ->
                    hideLoading(false)

                    Pref.getInstance().setGetDataUserNewReg(value.toString())

                    if (globals.getDataUserNewRegAsObject.propertyDescription.trim { it <= ' ' }.isNotEmpty())
                        binding.unitDescription.setText(globals.getDataUserNewRegAsObject.propertyDescription)

                    // This must follow hideLoading(false), which re-enables Next whatever the text
                    // is, so that an empty field ends with Next disabled.
                    checkNextStatus()
                }
            }
        } catch (e: Exception) {
        }
        // This covers the local case at once; in the fromProgram case it runs before the refresh
        // returns and runs again in the callback.
        checkNextStatus()
    }

    private fun checkNextStatus() {
        // For text "  " the trim leaves "", so Next turns gray and disabled; " a " enables it with
        // the dark tint.
        if (binding.unitDescription.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.up_dark))
            binding.next.isEnabled =  true
        } else {
            binding.next.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.up_gray))
            binding.next.isEnabled =  false
        }
    }

    private fun handleExample() {
        val spanString = SpannableString("مثال")
        spanString.setSpan(UnderlineSpan(), 0, "مثال".length, 0)
        spanString.setSpan(ForegroundColorSpan(resources.getColor(R.color.up_dark)), 0, "مثال".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Tapping the link opens a sheet that shows the description example from the static
        // registration data.
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {

                val dialog = RegInfoBS(this@RegDescriptionActivity,
                    "وصف مميز لعقارك",
                    globals.registrationStaticDataAsObject.description_example)
                // The !! calls throw if the dialog has no window or no footerWrapper view, and the
                // footer background is set before show.
                dialog.window!!.findViewById<View>(R.id.footerWrapper)!!.setBackgroundResource(R.drawable.bg_white_ceil)
                dialog.show()
            }
        }

        spanString.setSpan(clickableSpan, 0, "مثال".length, 0)

        binding.example.text = spanString
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.example.movementMethod = LinkMovementMethod.getInstance()

    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun next(view: View?) {
        setDataBackend()
    }

    private fun initViews() {
        binding.unitDescription.setCustomWatcher { checkNextStatus() }
    }

    /**
     * On success Next stays disabled because the activity is finishing; on failure it is
     * re-enabled for a retry. If no dialog was shown, the lateinit access throws and the catch
     * absorbs it.
     */
    fun hideLoading(success: Boolean) {
        try {
            if (!success)
                binding.next.isEnabled =  true

            loadingDialog.dismiss()
        } catch (ex: Exception) {
        }
    }

    fun showLoading() {
        // Next is disabled first, so a second tap cannot start a parallel request.
        binding.next.isEnabled =  false

        loadingDialog = LoadingDialog(this, "جاري التحميل")
        loadingDialog.show()
    }

    private fun setDataBackend() {
        showLoading()
        val data: HashMap<String, String> = HashMap()
        data["description"] = binding.unitDescription.text.toString()
        // The event fires before the request, whatever the server answers, and the untrimmed text
        // is sent.
        onBoardingEvents.actionHostOnboardingPropertyDescription(binding.unitDescription.text.toString())
        val connect:Connect = Connect.getInstance()
        connect.Api("register/property-description")
            .BodyMap(data)
            .callJson(this) { result, _ ->
                try {
                    // If the success key is missing, optBoolean reads it as false and the error
                    // branch runs.
                    val success: Boolean = result.optBoolean("success")
                    if (success) {
                        val intentManger: RegNewRegisterHelper = RegNewRegisterHelper(this, true)
                        // The next page is resolved from the step stored before this response, and
                        // only afterwards is the returned step saved.
                        val intent: Intent = intentManger.getPageIntent(globals.getDataUserNewRegAsObject.step.nextStep)
                        val value: NewRegNextButtonResult = Globals.getGson().fromJson<NewRegNextButtonResult>(result.toString(), NewRegNextButtonResult::class.java)
                        globals.setStepObjectOnlyInUserData(value.step)
                        startActivity(intent)
                        finish()
                    } else {
                        val msg: JSONArray? = result.optJSONArray("message")
                        if (msg != null) {
                            var messages: String = ""
                            for (i in 0 until msg.length())
                                // Each message is prepended, so ["a","b"] becomes "a\n" and then
                                // "b\na\n", in reverse order.
                                messages = "" + msg[i].toString() + "\n" + messages

                            globals.myToast(messages, 0)
                        }
                    }
                    hideLoading(success)
                } catch (ex: Exception) {
                    // A parse or navigation failure is logged and handled as a failed call, which
                    // re-enables Next.
                    GLog.e(ex)
                    hideLoading(false)
                }
            }
    }

    override fun onBackPressed() {
        val intentManger = RegNewRegisterHelper(this, true)
        // Back opens the previous step's page instead of popping the stack. CLEAR_TOP drops the
        // activities above that page if it is already in the task.
        val intent = intentManger.getPageIntent(globals.getDataUserNewRegAsObject.step.lastStep)
        intent.putExtra("fromProgram", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
        overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_up)
    }
}
