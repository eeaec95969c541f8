/*
 * Runs the STC payment-policy agreement screen. Tapping the agreement toggle enables the confirm
 * button, and save() posts the acceptance to the server. onSaveResponse refreshes the general app
 * data. onSaveCompleted then stores that data, hides the loading dialog, shows the server's
 * message and picks the next screen from the fromPush and comesFromStc extras before it finishes.
 * Close and back do anything only when the general preference stc_x_clear is true.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityStcPoliciesBinding
import co.garvelor.business.features.paymentMethod.presentation.PaymentMethodActivity
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.utils.ApiUtils
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

import timber.log.Timber

class StcPoliciesActivity : BaseActivity() {
    private val binding: ActivityStcPoliciesBinding by inflate(StcPoliciesBindingInflater)

    /**
     * Flips on each checkAgreementOnPolicies call. It starts false, which matches the disabled
     * button that hide() sets up in onCreate.
     */
    private var agreed: Boolean = false
    /**
     * Read from the intent extras in getAndSetIds; defaults to false. In onSaveCompleted, close
     * and onBackPressed, fromPush decides whether DashBoard is opened.
     */
    private var fromPush: Boolean = false
    /**
     * Read from the extras; defaults to false. It is checked only when fromPush is false, and then
     * sends the user back to PaymentMethodActivity after saving.
     */
    private var comesFromStc: Boolean = false
    /**
     * Created by showLoadingWithText and dismissed by hideLoadingWithText. Hiding needs a prior
     * show, because the non-null assertion throws otherwise.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Comparing with true treats a null stc_x_clear as false, so the close button is hidden.
        if (Pref.getInstance().general.data.stc_x_clear == true) {
            binding.close.visibility = View.VISIBLE
        } else {
            binding.close.visibility = View.GONE
        }
        binding.blueHint.text = Pref.getInstance().general.data.stc_description

        hide()
        getAndSetIds()
    }

    private fun getAndSetIds() {
        if (intent.extras != null) {
            comesFromStc = intent.extras!!.getBoolean("comesFromStc", false)
            fromPush = intent.extras!!.getBoolean("fromPush", false)
        }
    }

    /**
     * Not-agreed look: a grey icon tint, a grey background, and a confirm button at half opacity
     * that cannot be clicked.
     */
    private fun hide() {
        binding.setsIv.setColorFilter(
            ContextCompat.getColor(
                this, R.color.settings_disable_color
            ), PorterDuff.Mode.SRC_IN
        )
        binding.setsIv.background = ShapeUtils.grayShape2(this)
        binding.assureButton.alpha = 0.5f
        binding.assureButton.isEnabled = false
    }

    private fun show() {
        binding.setsIv.setColorFilter(
            ContextCompat.getColor(
                this, R.color.settings_hint_color
            ), PorterDuff.Mode.SRC_IN
        )
        binding.setsIv.background = ShapeUtils.purpleShape(this)
        binding.assureButton.alpha = 1f
        binding.assureButton.isEnabled = true
    }

    fun checkAgreementOnPolicies(view: View?) {
        // Example: the first tap sets agreed to true and calls show(); a second tap sets it back
        // to false and calls hide().
        agreed = !agreed
        if (agreed) {
            show()
        } else {
            hide()
        }
    }

    fun save(view: View?) {
        showLoadingWithText("جاري التحميل")
        Connect.getInstance().Api("payments/accept-stc-agreement").callJson(this) { jsonObject, responseId ->
            onSaveResponse(this, jsonObject, responseId)
        }
    }

    /**
     * Ignored unless stc_x_clear is true. From a push, it finishes and opens DashBoard with
     * CLEAR_TOP and NEW_TASK; otherwise it goes through onBackPressed, which just finishes.
     */
    fun close(view: View?) {
        if (Pref.getInstance().general.data.stc_x_clear == true) {
            if (fromPush) {
                finish()
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * super is never called, so the system back action runs only through the branches below. When
     * stc_x_clear is not true, back does nothing.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (Pref.getInstance().general.data.stc_x_clear == true) {
            if (fromPush) {
                finish()
                val intent = Intent(this, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else {
                finish()
            }
        }
    }

    private fun showLoadingWithText(title: String) {
        loadingDialog = LoadingDialog(this, title)
        loadingDialog!!.show()
    }

    private fun hideLoadingWithText() {
        loadingDialog!!.dismiss()
    }

    companion object {
        /**
         * Before completing, fetches fresh general app data and passes the agreement reply through
         * to onSaveCompleted. An exception thrown while starting that fetch is only logged, and
         * onSaveCompleted does not run.
         */
        @JvmStatic fun onSaveResponse(activity: StcPoliciesActivity, response: JSONObject, responseId: Int) {
            try {
                ApiUtils.updateGeneralFromServerWithResponse(activity) { appData, appDataResponseId ->
                    onSaveCompleted(activity, response, appData, appDataResponseId)
                }
            } catch (exception: Exception) {
                Timber.e(exception, "Failed in save")
            }
        }

        fun onSaveCompleted(activity: StcPoliciesActivity, response: JSONObject, appData: JSONObject, responseId: Int) {
            activity.hideLoadingWithText()
            // Stores the refreshed app data JSON in Pref before any navigation.
            Pref.getInstance().setAppData(appData.toString())

            val success: Boolean = response.optBoolean("success")
            val message = response.optString("message")

            if (success) {
                activity.showSuccessMessage(message!!)
            } else {
                activity.showErrorMessage(message!!)
            }

            // fromPush wins and opens DashBoard. Otherwise comesFromStc reopens
            // PaymentMethodActivity with acceptOnStcPolicy set to true. If neither is set, nothing
            // is started. This choice runs whether success was true or false.
            if (activity.fromPush) {
                val intent = Intent(activity, DashBoard::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else if (activity.comesFromStc) {
                val intent = Intent(activity, PaymentMethodActivity::class.java)
                intent.putExtra("acceptOnStcPolicy", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            }

            // Runs on every path, so the policy screen always closes after a reply.
            activity.finish()
        }
    }
}
