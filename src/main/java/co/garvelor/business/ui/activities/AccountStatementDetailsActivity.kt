/*
 * Shows one account statement that is fetched page by page from payments/view-statement, using the
 * request_id and title passed in the intent. The first response fills the header totals and
 * creates the adapter. Later pages are requested when the list is scrolled so that its last row is
 * completely visible. Loaded rows accumulate in rowsOfTable, which the adapter shares. A null
 * entry appended there acts as a loading row until the next response removes it. Network and click
 * callbacks go through companion functions that take the activity explicitly.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.StatmentDetailsModel
import co.garvelor.business.databinding.AccountStatementDetailsActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.DetailsStatementsRecordsAdapter
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class AccountStatementDetailsActivity : BaseActivity() {
    private val binding by inflate(AccountStatementDetailsActivityBinding::inflate)

    private lateinit var rowAdapter: DetailsStatementsRecordsAdapter
    /**
     * The adapter is handed this list by reference, so additions here only need a notify call;
     * null entries stand for a loading row.
     */
    private var rowsOfTable = ArrayList<StatmentDetailsModel.Item?>()
    /**
     * One-based number of the next page to request. Page 1 also shows the full-screen loader,
     * clears the rows and builds the adapter.
     */
    private var pageIndex = 1
    private var hasNextPage = false
    /**
     * While true, the scroll listener requests no further page; onPageLoaded resets it.
     */
    private var isLoading = false
    /**
     * Sent as the id query parameter, and 0 when the extra is absent.
     */
    private var requestId = 0
    private lateinit var title: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (intent != null) {
            requestId = intent.getIntExtra("request_id", 0)
            title = intent.getStringExtra("title") ?: ""
        }

        initAllPage()
    }

    private fun hideLoading() {
        binding.loadingStatement.visibility = View.GONE
        binding.layout.visibility = View.VISIBLE
        binding.footer.visibility = View.VISIBLE
    }

    private fun initAdapter(itemsList: ArrayList<StatmentDetailsModel.Item?>) {
        // The adapter wraps rowsOfTable itself rather than a copy, so later pages reuse this
        // adapter.
        rowAdapter = DetailsStatementsRecordsAdapter(rowsOfTable, this)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = rowAdapter

        rowAdapter.setmOnEntryClickListener { v, position -> onEntryClicked(this, v, position) }

        // Only one scroll listener is added, because initAdapter runs only for page 1.
        initScrollListener()
    }

    fun back(view: View) {
        onBackPressed()
    }

    fun info(view: View) {
        val body: SpannableString? =
            SpannableString("يعتبر كشف الحساب صحيحاً ما لم نستلم اعتراضاً خطياً خلال 15 يوم من تاريخ إصدار كشف الحساب")
        body!!.setSpan(RelativeSizeSpan(1f), 0, 88, 0)
        body.setSpan(
            ForegroundColorSpan(this.getResources().getColor(R.color.textColor)),
            0,
            88,
            0
        ) // set color
        val popup = ConfirmationPopup(
            this, null, body,
            null, null,
            false, true,
            true, "موافق",
            null, "تنبيه"
        )
        val background =
            ShapeUtils.purpleShape12(
                this
            )
        popup.setNegativeBackground(background)
        popup.setPosBackground(background)
        popup.setAlignmentStart()
        popup.setPosTextColor(R.color.white)
        popup.show()
    }

    private fun initAllPage() {
        // Only the first page swaps the content for the loader and clears old rows; later pages
        // append to what is shown.
        if (pageIndex == 1) showLoading()
        val url = "payments/view-statement?id=$requestId&page=$pageIndex"

        if (pageIndex == 1) rowsOfTable.clear()
        Connect.getInstance().Api(url).callJson(this) { response, size ->
            onPageLoaded(this, response, size)
        }

    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    // This triggers when the final row is fully on screen; for example, with 20
                    // rows, position 19 must be completely visible.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == rowsOfTable.size - 1) {
                        //bottom of list!
                        if (!rowsOfTable.isEmpty()) {
                            Timber.v(
                                "main_complain_list, bottom of list and array size =${rowsOfTable.size}"
                            )
                            loadMore()
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    private fun loadMore() {
        // No request or loading row is added once the last response lacked a next link.
        if (hasNextPage) {
            pageIndex++
            initAllPage()
            // The placeholder is notified through post, after the current layout pass, and
            // updateRecordsList removes it when the page arrives.
            rowsOfTable.add(null)
            binding.recyclerView.post { notifyItemInsertedAtEnd(this) }
        }
    }

    private fun showLoading() {
        binding.loadingStatement.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        binding.footer.visibility = View.GONE
    }

    private fun updateList(model: StatmentDetailsModel) {
        binding.period.setText(model.header!!.date)
        binding.totalAtBeginingOfPeriod.setText(
            model.header.balanceBefore!!
                .replace("ريال", "ر.س")
        )

        // When the balance after the period is only the currency word once trimmed, a
        // secondary-colored note replaces the amount.
        if (model.header.balanceAfter!!.trim { it <= ' ' } == "ريال") {
            binding.totalAtEndOfPeriod.text = "لم يتم احتسابه بعد"
            binding.totalAtEndOfPeriod.setTextColor(resources.getColor(R.color.textSecondaryColor))
            binding.totalAtEndOfPeriod.textSize = 12f
            binding.totalAtEndOfPeriod.setFontMedium()
        } else {
            binding.totalAtEndOfPeriod.text =
                model.header.balanceAfter!!.replace("ريال", "ر.س")

            binding.totalAtEndOfPeriod.setTextColor(resources.getColor(R.color.colorPrimary))
        }

        // The footer total always uses the balance after the period, with the same currency text
        // rewrite.
        binding.totalAmount.text = model.header.balanceAfter!!.replace("ريال", "ر.س")
        binding.title.text = "كشف حساب $title"
    }

    private fun updateRecordsList(
        response: String,
        model: StatmentDetailsModel
    ) {
        try {
            // A next page exists only if the raw JSON has a _links object containing a next key. A
            // missing object or a parse failure ends paging.
            val hasNext = JSONObject(response).optJSONObject("_links")?.has("next") ?: false
            hasNextPage = hasNext
        } catch (e: Exception) {
            hasNextPage = false
        }
        // remove(null) drops only the first null. loadMore adds one placeholder per request, so
        // this clears it before the new items are appended.
        rowsOfTable.remove(null)
        rowsOfTable.addAll(model.items)

        // An empty statement hides the list entirely.
        binding.recyclerView.visibility =
            if (rowsOfTable.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        var hasNext: Boolean = false
        fun onPageLoaded(
            activity: AccountStatementDetailsActivity,
            response: JSONObject,
            size: Int
        ) {
            activity.hideLoading()
            activity.isLoading = false

            val responseStr = response.toString()

            // Gson maps the response into the model, while the raw string is passed on separately
            // for the _links check.
            val model: StatmentDetailsModel =
                baseGson.fromJson(responseStr, StatmentDetailsModel::class.java)
            activity.updateRecordsList(response.toString(), model)
            // The first page builds the adapter and the header. Later pages refresh the existing
            // adapter on the next frame, once rows are appended.
            if (activity.pageIndex == 1) {
                activity.initAdapter(model.items)
                activity.updateList(model)
            } else {
                activity.binding.recyclerView.post { notifyAdapterChanged(activity) }
            }
        }

        private fun notifyAdapterChanged(activity: AccountStatementDetailsActivity) {
            activity.rowAdapter.notifyDataSetChanged()
        }

        private fun notifyItemInsertedAtEnd(activity: AccountStatementDetailsActivity) {
            activity.rowAdapter.notifyItemInserted(activity.rowsOfTable.size - 1)
        }

        fun onEntryClicked(
            activity: AccountStatementDetailsActivity,
            v: View?,
            position: Int
        ) {
            // The position indexes rowsOfTable directly. A null placeholder or a non-transfer row
            // opens nothing.
            val model = activity.rowsOfTable[position]
            if (model != null) {
                if (model.isTransfer) {
                    val intent = Intent(activity, ListOfTransfersActivity::class.java)
                    // Only transfer rows navigate, and they pass the reservation id as a string
                    // extra to the transfers list.
                    intent.putExtra(
                        "specificTransferItem",
                        model.transfer_reservation_id.toString()
                    )
                    activity.startActivity(intent)
                }
            }
        }
    }


}
