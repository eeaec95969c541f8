/*
 * Shows one step of a claim form: it loads a claim by id, lets the user edit a loss amount and a
 * description, and saves both before moving to the images step. The claim id comes from the intent
 * extra "insuranceId" and must be read before the load request is built. The load and save calls
 * both post to "claim/create-claim". Their JSON replies go to the companion handlers, which run
 * against the activity through with(activity). The Next button stays enabled only while both
 * fields pass the amount and description check.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import co.garvelor.business.R
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.databinding.ActivityProtectionAmountAndDescriptionBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.customViews.CustomEditText
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

class ProtectionAmountAndDescriptionActivity : BaseActivity(), CustomEditText.CustomWatcherWithView {
    private val binding: ActivityProtectionAmountAndDescriptionBinding by inflate(ActivityProtectionAmountAndDescriptionBinding::inflate)
    private lateinit var dialog: LoadingDialog

    /**
     * Stays 0 when the intent has no extras; it is sent as claim_id in both requests.
     */
    private var claimId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Must run before getAndSetData, since that request body reads claimId.
        getAndSetIds()
        getAndSetData()

    }

    private fun getAndSetData() {
        // The form and footer stay hidden until onClaimDataResponse calls hideLoadingPage, which
        // it does on success and on failure.
        showLoadingPage()

        val map: HashMap<String, String> = HashMap()
        map["claim_id"] = "$claimId"

        // The load request carries only claim_id, with no screen field, unlike the save in
        // toProtectionPictures.
        Connect.getInstance().Api("claim/create-claim")
            .BodyMap(map).callJson(this) { jsonObject, requestCode ->
                onClaimDataResponse(this, jsonObject, requestCode)
            }
    }

    private fun getAndSetIds() {
        if (intent.extras != null) claimId = intent.extras!!.getInt("insuranceId")
    }

    private fun initiateData(claimItemModel: InsuranceDataModel) {

        // Registering the watchers routes later edits of either field into afterTextChangedView.
        binding.amountEt.setCustomWatcherWithView(this)
        binding.unitDescription.setCustomWatcherWithView(this)
        binding.amountEt.setText("${claimItemModel.data.amount.trim()}")
        binding.unitDescription.setText("${claimItemModel.data.description.trim()}")
        // The counter shows the description length against 500, so 42 characters gives "(42/500)".
        binding.lossLength.text = "(${binding.unitDescription.length()}/500)"

        // Next is enabled only with an amount of at most 835 and a description
        if (binding.amountEt.text.toString().length > 0 && binding.amountEt.text.toString()
                .toFloat() <= 835 && binding.unitDescription.text.toString().length > 0
        )
            handleNextButton(true)
        else
            handleNextButton(false)

    }

    /**
     * Switches the enabled state and the tint together: mainColor when enabled, gray_200 when
     * disabled.
     */
    private fun handleNextButton(enabled: Boolean) {

        if (enabled) {
            binding.toProtectionImages.isEnabled = true
            binding.toProtectionImages.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this, R.color.mainColor
                )
            )

        } else {
            binding.toProtectionImages.isEnabled = false

            binding.toProtectionImages.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_200))

        }

    }

    private fun showLoadingDialog(loadingMessage: String) {
        // Each call replaces the dialog field, so hideLoadingDialog dismisses only the latest one;
        // because dialog is lateinit, a show must come before any hide.
        dialog = LoadingDialog(this, loadingMessage)
        dialog.show()
    }

    private fun hideLoadingDialog() {
        dialog.dismiss()

    }

    private fun showLoadingPage() {

        binding.allLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoadingPage() {

        binding.loading.visibility = View.GONE
        binding.allLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
    }

    fun back(view: View?) {
        onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
        startActivity(
            Intent(this, ProtectionDamagesActivity::class.java).putExtra("insuranceId", claimId)
        )

    }

    fun toProtectionPictures(view: View?) {
        showLoadingDialog("جاري الحفظ")

        // Both fields are trimmed and sent as text with screen "2"; lose_amount is not converted
        // to a number here.
        val map = HashMap<String, String>()
        map["claim_id"] = "$claimId"
        map["screen"] = "2"
        map["description"] = binding.unitDescription.text.toString().trim()
        map["lose_amount"] = binding.amountEt.text.toString().trim()

        Connect.getInstance().Api("claim/create-claim")
            .BodyMap(map)
            .callJson(this) { jsonObject, requestCode ->
                onProtectionPicturesResponse(this, jsonObject, requestCode)
            }


    }

    override fun afterTextChangedView(s: String, customEditText: CustomEditText) {
        // Uses toFloatOrNull, so a non-numeric amount such as "12a" disables Next instead of
        // failing; "835" enables it and "835.5" does not.
        if (binding.amountEt.text.toString().length > 0 && binding.amountEt.text.toString()
                .toFloatOrNull()?.let { it <= 835 } == true && binding.unitDescription.text.toString().length > 0
        ) handleNextButton(true)
        else handleNextButton(false)

        binding.lossLength.text = "(${binding.unitDescription.length()}/500)"

    }

    companion object {

        /**
         * Parses the whole reply with baseGson; on failure only the message is shown, but the form
         * is still revealed, without filled fields.
         */
        private fun onClaimDataResponse(
            activity: ProtectionAmountAndDescriptionActivity, jsonObject: JSONObject, requestCode: Int
        ) = with(activity) {

            val map: InsuranceDataModel =
                baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)


            if (map.success) {

                initiateData(map)

            } else run {

                showErrorMessage(map.message)

            }

            hideLoadingPage()

        }

        private fun onProtectionPicturesResponse(
            activity: ProtectionAmountAndDescriptionActivity, jsonObject: JSONObject, requestCode: Int
        ) = with(activity) {

            val map: InsuranceDataModel =
                baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)

            // Dismissed before the branch, so the dialog closes on both outcomes.
            hideLoadingDialog()

            if (map.success) {
                finish()
                // The next screen gets the id from the reply's data.id, not the local claimId.
                startActivity(
                    Intent(this, ProtectionImagesActivity::class.java).putExtra(
                        "insuranceId",
                        map.data.id
                    )
                )

            } else run {

                showErrorMessage(map.message)

            }

        }

    }


}
