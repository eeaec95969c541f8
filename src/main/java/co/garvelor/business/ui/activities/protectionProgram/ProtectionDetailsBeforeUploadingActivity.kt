/*
 * onCreate reads the claim id, hides the content and footer, and posts create-claim with only
 * claim_id. The reply reaches showClaim through ProtectionDetailsJsonListener kind 1. showClaim
 * fills every field and only then reveals the layouts. uploadInsuranceTicket repeats the call with
 * screen 4, and that reply reaches onUploaded through kind 0. The companion's static methods are
 * the entry points; each hands the reply to the activity.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.databinding.ActivityProtectionDetailsBeforeUploadingBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.LinksWithDeleteAdapter
import co.garvelor.business.ui.adapters.ProtectionImagesUrlsAdapter
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import org.json.JSONObject

/**
 * Last step of a protection claim: the claim in the "insuranceId" extra as it will be sent (claim,
 * reservation, unit, loss type, amount, description, photos, invoices, links). "Upload" submits it
 * (claim/create-claim, screen 4) and returns to the claims list, which then tells the host it was
 * sent. Back returns to the photos step.
 */
class ProtectionDetailsBeforeUploadingActivity : BaseActivity() {

    private lateinit var binding: ActivityProtectionDetailsBeforeUploadingBinding
    /**
     * This is 0 when the extra is missing. It is still sent as claim_id "0" and passed back to the
     * photos step.
     */
    private var claimId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectionDetailsBeforeUploadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        claimId = intent.getIntExtra("insuranceId", 0)
        binding.uploadInsuranceTicket.setOnClickListener { uploadInsuranceTicket(it) }
        binding.loading.visibility = View.VISIBLE
        // The content and footer stay hidden until showClaim has filled them. A failed load leaves
        // them hidden, with only the error message shown.
        binding.allLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE
        Connect.getInstance().Api("claim/create-claim").BodyMap(hashMapOf("claim_id" to "$claimId"))
            .callJson(this, ProtectionDetailsJsonListener(this, 1))
    }

    fun uploadInsuranceTicket(view: View?) {
        // progressV is hidden again only in onUploaded.
        binding.progressV.visibility = View.VISIBLE
        Connect.getInstance().Api("claim/create-claim").BodyMap(hashMapOf("claim_id" to "$claimId", "screen" to "4"))
            .callJson(this, ProtectionDetailsJsonListener(this, 0))
    }

    fun back(view: View?) = onBackPressed()

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
        startActivity(Intent(this, ProtectionImagesActivity::class.java).putExtra("insuranceId", claimId))
    }

    private fun showClaim(response: JSONObject) {
        binding.loading.visibility = View.GONE
        val model = baseGson.fromJson(response.toString(), InsuranceDataModel::class.java)
        if (!model.success) {
            showErrorMessage(model.message ?: "")
            return
        }
        val claim = model.data
        // Ids are shown with a leading "#", so 57 becomes "#57".
        binding.insuranceNumber.text = "#" + claim.id
        binding.reservationNumber.text = "#" + claim.reservationId
        binding.unitName.text = claim.unitName
        binding.buildingName.text = claim.chaletName
        binding.dateOfInsurance.text = claim.createdAt
        binding.typeOfLoss.text = claim.loseTypesText
        // The amount is followed by a fixed currency suffix.
        binding.insuranceAmount.text = "${claim.amount} ر.س"
        binding.lossDescription.text = claim.description
        // Each list is copied into a new ArrayList before it reaches its adapter.
        binding.lossPhotosRV.adapter = ProtectionImagesUrlsAdapter(ArrayList(claim.loseImages))
        binding.invoicesPhotosRV.adapter = ProtectionImagesUrlsAdapter(ArrayList(claim.invoices))
        binding.linksRV.adapter = LinksWithDeleteAdapter(
            ArrayList(claim.links.map { LinkWithDeleteOrNotModel(it.url, false, false) })
        )
        binding.allLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
    }

    private fun onUploaded(response: JSONObject) {
        binding.progressV.visibility = View.GONE
        // Unlike showClaim, this reads the raw JSON without Gson. A missing success field counts
        // as false.
        if (response.optBoolean("success")) {
            finish()
            // If the claims list is already in the task, CLEAR_TOP closes the screens above it
            // instead of stacking a second list on top.
            startActivity(
                Intent(this, ProtectionListCenterActivity::class.java)
                    .putExtra("InsuranceUploaded", true)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            )
        } else {
            // optString gives an empty text when message is absent.
            showErrorMessage(response.optString("message"))
        }
    }

    companion object {
        /** ProtectionDetailsJsonListener kind 0: the reply to submitting the claim. */
        @JvmStatic
        fun onDetailsResult(activity: ProtectionDetailsBeforeUploadingActivity, response: JSONObject, code: Int) {
            activity.onUploaded(response)
        }

        /** ProtectionDetailsJsonListener kind 1: the claim as loaded. */
        @JvmStatic
        fun onDetailsLoadResult(activity: ProtectionDetailsBeforeUploadingActivity, response: JSONObject, code: Int) {
            activity.showClaim(response)
        }
    }
}
