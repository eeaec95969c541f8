/*
 * Lets the user confirm dropping the insurance condition and sends that change to the server. At
 * start-up the screen reads the previous amount from the launching intent. The confirmation dialog
 * shows that amount in its text, and its negative callback sends the request. A loading dialog is
 * shown before the request and dismissed in its callback, which then shows either a success popup
 * or the server's error text. Pressing back, choosing to keep the insurance, or closing the
 * success popup each finishes this screen and starts ProtectionListCenterActivity.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import helpers.StringFormatter

import co.garvelor.business.databinding.ActivityCancelInsuranceBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.DynamicPopUp
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ApiUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate

import timber.log.Timber

/**
 * This activity manages the cancel insurance.
 */
class CancelInsuranceActivity : BaseActivity() {
    private val binding by inflate(ActivityCancelInsuranceBinding::inflate)
    /**
     * Assigned only in showLoading, so hideLoading is safe to call only after it;
     * cancelInsuranceBackEnd shows the dialog before sending the request.
     */
    private lateinit var dialog: LoadingDialog
    private lateinit var cddCancelInsurance: CustomProgramDialog
    /**
     * Stays empty when the intent carries no extras; otherwise it holds the previous amount that
     * the confirmation text displays.
     */
    private var oldInsuranceAmount = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before yesCancelInsurance can be used, so that the amount is in place for the
        // dialog text.
        getAndSetIds()
    }


    /**
     * we call this function when user press close
     * Activity should be finished & back to it's parent activity
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Does not call super; instead it finishes this screen and explicitly starts the list
        // screen, so leaving always opens a new instance of that activity.
        finish()
        startActivity(Intent(this, ProtectionListCenterActivity::class.java))
    }

    /**
     * The View argument is ignored; it only lets the method be used as a click handler.
     */
    fun back(view: View?) = onBackPressed()

    /**
     * Shows a confirmation dialog before cancelling the insurance condition.
     */
    fun yesCancelInsurance(view: View?) {

        // A new dialog is built on every call and replaces the field, so the callbacks below act
        // on the latest instance.
        cddCancelInsurance = CustomProgramDialog(this, "هل انت متاكد ؟",
            StringFormatter.concatThreeStrings(
                "ترى وحدتك بتظهر للضيوف بدون تأمين. وحجوزاتك الجاية بتكون بدون شرط التأمين ",
                oldInsuranceAmount,
                " ر.س"
            ),
            "withoutCloseالغاء", "تأكيد"
        )
        this.cddCancelInsurance.window?.let {
            StringFormatter.setWindowBackgroundColor(it, 0)
        }
        cddCancelInsurance.setCancelable(true)
        cddCancelInsurance.setPositivePressed(object :
                CustomProgramDialog.ButtonPressed {
                // The negative callback dismisses the dialog and sends the cancellation; the
                // positive callback below only closes the dialog.
                override fun negativeButtonPressed() {
                    cddCancelInsurance.dismiss()
                    cancelInsuranceBackEnd()
                }

                override fun positiveButtonPressed() {
                    cddCancelInsurance.dismiss()
                }
            })
        cddCancelInsurance.show()
    }

    /**
     *we call this function when user choose to keep the insurance as is
     */
    fun noLetInsurance(view: View?) = onBackPressed()


    /**
     * Sends a request that sets condition_b to (0) and clears the other insurance fields,
     * then pops up a message to the user when the request succeeds.
     */

    private fun cancelInsuranceBackEnd() {
        showLoading()

        val hashMapParams = HashMap<String, String>()
        // In one request, condition_b is set to "0" and the amount and conditions fields are sent
        // as empty strings.
        hashMapParams["condition_b"] = "0"
        hashMapParams["condition_b_amount"] = ""
        hashMapParams["conditions"] = ""

        Connect.getInstance().Url(ApiUtils.fullUrl("settings/update")).BodyMap(hashMapParams)
            .callJson(this) { jsonObject, _ ->
                // On failure the message and every error value are shown, one per line
                hideLoading()
                try {
                    // optBoolean returns false when success is missing, so such a response takes
                    // the error branch.
                    if (jsonObject.optBoolean("success")) {
                        assurePopup()
                    } else {
                        // For example, message "Invalid" with errors {"a":"x","b":"y"} builds
                        // "Invalid\n\nx\ny\n".
                        val message = buildString {
                            append(jsonObject.optString("message")).append("\n")
                            append("\n")

                            val mErrorsJson = jsonObject.optJSONObject("errors")
                            // keys stays null when errors is absent or is not an object, so the
                            // text is then just the message followed by a blank line.
                            val keys: Iterator<String>? = mErrorsJson?.keys()
                            if (keys != null) {
                                while (keys.hasNext()) {
                                    append(mErrorsJson.optString(keys.next()))
                                        .append("\n")
                                }
                            }
                        }

                        showErrorMessage(message)
                    }

                } catch (e: Exception) {
                    // Any exception raised while handling the response is only logged, and the
                    // user sees neither the popup nor an error.
                    Timber.e(e, "Failed in cancelInsuranceBackEnd")
                }
            }
    }

    /**
     * this custom popUp show when the response of **cancelInsuranceBackEnd()** is success ,
     * and it should finish the current activity and back to **ProtectionListCenterActivity**
     */

    private fun assurePopup() {
        val snapMessageSpan = SpannableString("تم الغاء شرط التأمين بنجاح \n" + "يمكنك تعديله لاحقا من شروط الحجز")
        snapMessageSpan.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), 0, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        snapMessageSpan.setSpan(StyleSpan(Typeface.BOLD), 0, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dynamicPopUp = DynamicPopUp(
            this, false, 2131100741, false, true, snapMessageSpan, 2131296261, 2131100741, 15,
            "تم التحقق بنجاح", false, true, true,
            2131231327, false, 2131951647, false, true, snapMessageSpan, 2131296261, 2131100741, 16, 17, "header up 1 ",
            true, true, snapMessageSpan, 2131296265, 2131099978, 14, 17,
            "تم الغاء حسابك المفعل على STC بنجاح لا تنسى\n" +
                    "تضيف حساب جديد توصلك المبالغ عليه",
            false, false, snapMessageSpan, 2131296261, 2131100707, 16, 5,
            "هل أنت متأكد من رغبتك بحذف رقم\n" +
                    "حسابك البنكي؟",
            true, false, snapMessageSpan, 2131231998, true, 2131100741, 2131296261, 2131100714, 16, 17, true, 200, 200,
            "موافق", false, false, snapMessageSpan, 2131231968, false, 0, 2131296261, 2131100741,
            16, 17, true, 20, 20, "نعم"
        )

        dynamicPopUp.window?.let {
            StringFormatter.setWindowBackgroundColor(it, 0)
        }
        dynamicPopUp.setCancelable(false)
        // Only the right button acts: it dismisses the popup, finishes this screen and starts the
        // list screen. The left button does nothing, and because the popup is not cancelable, the
        // right button is the only way to close it.
        dynamicPopUp.setPositivePressed(object : DynamicPopUp.ButtonPressed {
            override fun rightButtonPressed() {
                dynamicPopUp.dismiss()
                finish()
                startActivity(Intent(this@CancelInsuranceActivity, ProtectionListCenterActivity::class.java))
            }

            override fun leftButtonPressed() {
            }

        })
        dynamicPopUp.show()

    }
    private fun showLoading() {
        // A new dialog is created and stored on each call, so hideLoading dismisses the most
        // recent one.
        dialog = LoadingDialog(this, "جاري الغاء شرط التأمين")
        dialog.show()
    }

    private fun hideLoading() {
        dialog.dismiss()
    }

    private fun getAndSetIds() {
        intent.extras?.let {
            // getString returns null for a missing key, and calling toString on that null stores
            // the text "null".
            oldInsuranceAmount = it.getString("oldInsuranceAmount").toString()
        }
    }


}
