/*
 * onCreate points the list adapter at this activity's own reservations list and then requests the
 * reservations. onReservationsLoaded refills that same list in place, notifies the adapter and
 * switches between the list and the empty layout. A tap is resolved by position against the list
 * and handled by onReservationClicked. That method either shows an InfoPopup or posts a
 * create-claim request and moves on to ProtectionDamagesActivity.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.content.Intent
import android.os.Bundle
import android.view.View
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.ProtectionAvailableReservationsModel
import co.garvelor.business.databinding.ActivityProtectionAvailableReservationsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.ProtectionReservationsAdapter
import co.garvelor.business.ui.dialog.InfoPopup
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import org.json.JSONObject

/**
 * First step of a protection claim: the host's reservations a claim can be opened for
 * (claim/available-reservations). Tapping one whose can_open_claim status is "1" opens the claim
 * (claim/create-claim with its reservation_id) and goes on to the damages step with the new claim's
 * id; any other reservation shows why it can't have a claim.
 */
class ProtectionAvailableReservationsActivity : BaseActivity() {

    private lateinit var binding: ActivityProtectionAvailableReservationsBinding
    /**
     * The adapter shares this list by reference. It must therefore be cleared and refilled in
     * place, never replaced, and the adapter only sees changes after notifyDataSetChanged.
     */
    private val reservations = ArrayList<ProtectionAvailableReservationsModel.AvailableReservations>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProtectionAvailableReservationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toTermsAndConditions.setOnClickListener {
            startActivity(Intent(this, TermsAndConditionsProtectionProgramActivity::class.java))
        }
        val adapter = ProtectionReservationsAdapter(reservations, this)
        adapter.setmOnEntryClickListener(object : ProtectionReservationsAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
                // getOrNull ignores a tap whose position is no longer in the list, for example
                // position 3 after a reload left 2 items.
                reservations.getOrNull(position)?.let { onReservationClicked(it) }
            }
        })
        binding.protectionTicketsRV.adapter = adapter
        // The spinner stays visible until the reply arrives; onReservationsLoaded hides it.
        binding.loading.visibility = View.VISIBLE
        Connect.getInstance().Api("claim/available-reservations")
            .callJson(this) { jsonObject: JSONObject, _: Int -> onReservationsLoaded(jsonObject) }
    }

    fun back(view: View?) = finish()

    private fun onReservationsLoaded(response: JSONObject) {
        binding.loading.visibility = View.GONE
        // The JSON is turned back into text and parsed with Gson. A null model or null items
        // leaves the list empty, and the no-tickets layout is shown.
        val model = baseGson.fromJson(response.toString(), ProtectionAvailableReservationsModel::class.java)
        reservations.clear()
        model?.items?.let { reservations.addAll(it) }
        binding.protectionTicketsRV.adapter?.notifyDataSetChanged()
        binding.noTicketsLayout.visibility = if (reservations.isEmpty()) View.VISIBLE else View.GONE
        binding.protectionTicketsRV.visibility = if (reservations.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun onReservationClicked(reservation: ProtectionAvailableReservationsModel.AvailableReservations) {
        val canOpen = reservation.canOpenClaim
        // Anything but the exact string "1" counts as closed, including a missing can_open_claim
        // object. In that case the popup gets a null header and an empty body.
        if (canOpen?.status != "1") {
            InfoPopup(this, canOpen?.header, canOpen?.body ?: "").show()
            return
        }
        binding.progressV.visibility = View.VISIBLE
        Connect.getInstance().Api("claim/create-claim")
            .BodyMap(hashMapOf("reservation_id" to reservation.id.toString(), "screen" to "0"))
            .callJson(this) { jsonObject: JSONObject, _: Int ->
                binding.progressV.visibility = View.GONE
                val model = baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)
                if (model.success) {
                    // This screen is finished before the damages step starts, so pressing back
                    // there does not return to this list.
                    finish()
                    startActivity(Intent(this, ProtectionDamagesActivity::class.java).putExtra("insuranceId", model.data.id))
                } else {
                    // A missing message is shown as an empty error.
                    showErrorMessage(model.message ?: "")
                }
            }
    }
}
