/*
 * Loads one payment transfer, identified by the "request_id" intent extra, and lists its items.
 * initAllPage hides the layout and calls "payments/view-transfer" with that id. The reply goes
 * through the companion's handleTransferResponse, which restores the layout and passes the JSON to
 * updateList. updateList parses it into DetailRequestModel, sets the title from the transfer code
 * and builds the adapter when items exist. Tapping an item flagged as a reservation opens
 * ReservationDetails for it. reservationsList links the parsed reply to the click handler.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import co.garvelor.business.dataModel.DetailRequestModel
import co.garvelor.business.databinding.ActivityTransferDetailsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.ReservationsOfTransferAdapter
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONObject

class TransferDetailsActivity : BaseActivity() {
    private val binding by inflate(ActivityTransferDetailsBinding::inflate)
    /**
     * Stays 0 when the extra is absent, and the request is then sent with id=0.
     */
    private var requestId = 0
    var reservationsList: ArrayList<DetailRequestModel.Data.Item>? = null
    private var reservationsOfTransferAdapter: ReservationsOfTransferAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        if (intent != null) {
            requestId = intent.getIntExtra("request_id", 0)
        }
        initAllPage()
    }

    private fun initAdapter(items: ArrayList<DetailRequestModel.Data.Item>) {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter receives the reservationsList field, not items, but updateList passes that
        // same list, so both hold the same entries.
        reservationsOfTransferAdapter = ReservationsOfTransferAdapter(reservationsList, this)
        binding.instructionsRV.setLayoutManager(linearLayoutManager)
        binding.instructionsRV.setAdapter(reservationsOfTransferAdapter)
        reservationsOfTransferAdapter!!.setmOnEntryClickListener(object : ReservationsOfTransferAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View?, position: Int) {
                // Only entries flagged as reservations navigate, and taps on any other entry do
                // nothing.
                if (items[position].isIsReservation) {
                    val intent = Intent(this@TransferDetailsActivity, ReservationDetails::class.java)
                    // The id is sent as a String built by concatenation, so 42 becomes "42".
                    intent.putExtra("reservationId", "" + reservationsList!![position].reservationId)
                    intent.putExtra("pageIndex", "xxx")
                    startActivity(intent)
                }
            }
        })
    }

    private fun initAllPage() {
        showLoading();
        Connect.getInstance()
                .Api("payments/view-transfer?id=" + requestId)
                .callJson(this) { jsonObject, caseNum -> handleTransferResponse(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's transfer reply.
        @JvmStatic
        fun handleTransferResponse(activity: TransferDetailsActivity, jsonObject: JSONObject, caseNum: Int): Unit = with(activity) {
                    // hideLoading runs before updateList, so the layout becomes visible even when
                    // parsing fails.
                    hideLoading()
                    updateList(jsonObject)
                }
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
    }


    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
    }

    fun back(view: View?) {
        onBackPressed()
    }

    private fun updateList(jsonObject: JSONObject) {
        try {
            val detailRequestModel: DetailRequestModel = baseGson.fromJson(jsonObject.toString(), DetailRequestModel::class.java)
            binding.title.text = "حواله " + detailRequestModel.data.code
            reservationsList = detailRequestModel.data.items
            // With no items in the reply, the RecyclerView is left without an adapter.
            if (reservationsList != null) {
                initAdapter(reservationsList!!)
            }

        } catch (e: Exception) {
            // Any failure while parsing or reading the model's fields ends here, and the reply's
            // own "message" text is shown.
            showErrorMessage(jsonObject.optString("message"))
        }
    }
}
