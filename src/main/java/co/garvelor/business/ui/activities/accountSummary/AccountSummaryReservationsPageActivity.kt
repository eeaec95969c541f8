/*
 * Shows the paged reservations behind one account-summary entry, identified by the id, unit_id and
 * chalet_id extras, and opens reservation details when a row is tapped. initAllPage posts those
 * ids to the statement endpoint for pageIndex. updateList parses the page, sets hasNext from the
 * response's _links and appends the items. The first page builds the adapter and the scroll
 * listener. Reaching the last row calls loadMore, which raises the page, requests it and shows a
 * null placeholder row that the next response removes, while isLoading blocks overlapping
 * requests.
 */
package co.garvelor.business.ui.activities.accountSummary

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.dataModel.DetailRequestModel
import co.garvelor.business.databinding.ActivityAccountSummaryReservationsPageBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.ReservationDetails
import co.garvelor.business.ui.adapters.ReservationsOfTransferAdapter
import co.garvelor.business.utils.ApiUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class AccountSummaryReservationsPageActivity: BaseActivity() {

    private val binding by inflate(ActivityAccountSummaryReservationsPageBinding::inflate)

    /**
     * Set by updateList from whether the response's _links object has a next entry; loadMore does
     * nothing while it is false.
     */
    private var hasNext: Boolean = false
    /**
     * Shared with the adapter; a null entry is the loading placeholder added by loadMore.
     */
    private var reservationsList: ArrayList<DetailRequestModel.Data.Item?> = ArrayList()
    /**
     * The page to request, starting at 1. loadMore raises it before requesting, and updateList
     * lowers it again when a later page fails to parse.
     */
    private var pageIndex: Int = 1
    /**
     * Set by the scroll listener after it calls loadMore and cleared when a response arrives, so
     * one bottom hit starts at most one request.
     */
    private var isLoading = false

    private var requestId: Int = 0
    private lateinit var title: String
    private lateinit var unitID: String
    private lateinit var chaletID: String

    private var reservationsOfTransferAdapter: ReservationsOfTransferAdapter? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        if (intent != null){
            requestId = intent.getIntExtra("id", 0)
            title = intent.getStringExtra("title") ?: ""
            unitID = intent.getStringExtra("unit_id") ?: ""
            chaletID = intent.getStringExtra("chalet_id") ?: ""
            binding.title.text = "حجوزات " + title
        }

        initAllPage()
    }

    private fun initAdapter(items: ArrayList<DetailRequestModel.Data.Item?>) {
        val linearLayoutManager = LinearLayoutManager(this,RecyclerView.VERTICAL,false)

        // The adapter receives the field's list object itself, so later appends and removals show
        // up once the notify calls run.
        reservationsOfTransferAdapter = ReservationsOfTransferAdapter(reservationsList as ArrayList<DetailRequestModel.Data.Item>, this)

        binding.instructionsRV.layoutManager = linearLayoutManager
        binding.instructionsRV.adapter = reservationsOfTransferAdapter

        reservationsOfTransferAdapter?.setmOnEntryClickListener(object : ReservationsOfTransferAdapter.OnEntryClickListener{
            override fun onEntryClick(view: View?, position: Int) {
                // A null entry is the placeholder row and is ignored; rows whose isIsReservation
                // is false do not open details either.
                val reservationItem = items[position] ?: return
                if (!reservationItem.isIsReservation) {
                    return
                }

                val intent = Intent(baseContext, ReservationDetails::class.java)
                val reservationTransfer = reservationsList[position]
                if (reservationTransfer != null) {
                    intent.putExtra("reservationId", reservationTransfer.reservationId.toString())
                }
                intent.putExtra("pageIndex", "xxx")
                startActivity(intent)
            }
        })


        initScrollListener()
    }


    // Loads the current page of reservations
    private fun initAllPage() {
        // Only the first page shows the spinner and starts from an empty list; later pages keep
        // what is already loaded.
        if (pageIndex == 1) {
            showLoading()
            reservationsList.clear()
        }

        val url = "${"payments/view-statement-reservations?page="}$pageIndex"

        val start = HashMap<String, String>()
        start["id"] = requestId.toString()
        start["unit_id"] = unitID
        start["chalet_id"] = chaletID

        Connect.getInstance().Url(ApiUtils.fullUrl(url)).BodyMap(start).callJson(this) { jsonObject, _ ->
            isLoading = false
            hideLoading()
            // Captured before updateList because a failed later page lowers pageIndex. For
            // example, if page 2 fails, pageIndex drops back to 1 but requestedPage stays 2, so
            // the adapter is not rebuilt.
            val requestedPage = pageIndex
            updateList(jsonObject)

            if (requestedPage == 1) {
                initAdapter(reservationsList)
            } else {
                // Drop the loading placeholder entry and refresh the list
                Handler().post {
                    reservationsOfTransferAdapter ?: return@post

                    // The loop breaks after the first null it finds, so only one entry is removed
                    // while indexing.
                    for (i in reservationsList.indices) {
                        if (reservationsList[i] == null) {
                            reservationsList.removeAt(i)
                            reservationsOfTransferAdapter?.notifyItemRemoved(i)
                            reservationsOfTransferAdapter?.notifyItemRangeChanged(i, 1)
                            break
                        }
                    }

                    reservationsOfTransferAdapter?.notifyDataSetChanged()
                }
            }
        }
    }


    private fun initScrollListener() {
        binding.instructionsRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading) {
                    // Fires when the final row, placeholder included, is fully visible and the
                    // list is not empty.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == reservationsList.size - 1
                        && reservationsList.size > 0) {
                        Timber.v("bottom of list and array size =${reservationsList.size}")
                        loadMore()

                        // Set even when hasNext is false, so after the last page further scrolling
                        // starts no request.
                        isLoading = true
                    }
                }
            }
        })
    }


    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            initAllPage()

            // The placeholder goes in after the request is issued; the page's response handler in
            // initAllPage removes it.
            reservationsList.add(null)

            // Posted so the insert is not reported from inside the scroll callback that triggered
            // loadMore.
            binding.instructionsRV.post {
                reservationsOfTransferAdapter?.notifyItemInserted(reservationsList.size - 1)
            }
        }
    }


    private fun updateList(response: JSONObject) {

         try {
            val basePage = baseGson.fromJson(response.toString(),DetailRequestModel::class.java)

            hasNext = try {
                // A missing _links object or a missing next key both give false, which ends
                // paging.
                response.optJSONObject("_links")?.has("next") ?: false
            } catch (e: Exception) {
                Timber.e(e, "Failed in updateList")
                false
            }

            // Appending keeps the list object shared with the adapter. Only an empty list is
            // replaced by the parsed items, and that happens before the first page creates the
            // adapter.
            if (reservationsList.size > 0) {
                reservationsList.addAll(basePage.data.items)
            } else {
                reservationsList = basePage.data.items
            }

            // The empty-state text appears only when nothing at all is loaded across pages.
            if (reservationsList.isEmpty()) {
                binding.noReservations.text = "لا يوجد حجوزات حاليه لملخص الحساب المختار"
                binding.noReservations.visibility = View.VISIBLE
                binding.instructionsRV.visibility = View.GONE
            } else {
                binding.noReservations.visibility = View.GONE
                binding.instructionsRV.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any parse failure shows the response's message field to the user.
            val errorMessage = response.optString("message")
            showErrorMessage(errorMessage)
            // Undoes loadMore's increment so the next bottom hit asks for the same page again;
            // page 1 is never lowered.
            if (pageIndex > 1) pageIndex--
        }
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.loading.visibility = View.GONE
    }

    fun back(v: View?) {
        onBackPressed()
    }
}
