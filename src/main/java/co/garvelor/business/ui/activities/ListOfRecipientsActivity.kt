/*
 * Shows a paged list of invoices from the "payments/invoices" endpoint and appends each page to a
 * RecyclerView. onCreate shows the loader and requests page 1. Every reply goes through
 * onInvoicesLoaded, which builds the adapter on page 1. On later pages it also drops the loading
 * row and clears isLoading on a posted block, then appends the page's items. A scroll listener
 * requests the next page once the last row is fully visible and the previous reply's "_links" held
 * "next". A null adapter entry stands for the loading row, and tapping an invoice row opens
 * RecipientDetailsActivity.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ListOfInvoicesModel
import co.garvelor.business.databinding.ActivityListOfRecipientsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import timber.log.Timber

class ListOfRecipientsActivity : BaseActivity() {

    private val binding: ActivityListOfRecipientsBinding by inflate(ActivityListOfRecipientsBinding::inflate)
    private lateinit var adapter: ChangeRequestsListAdapter
    /**
     * Set once the scroll listener has called loadMore and cleared in onInvoicesLoaded's posted
     * block; while true, scrolling starts no further request.
     */
    private var isLoading = false
    /**
     * Read from the latest reply's "_links" object; false until the first reply, so loadMore does
     * nothing before then.
     */
    private var hasNext = false
    /**
     * 1-based page sent as the "page" query parameter; the value 1 also tells onInvoicesLoaded to
     * create the adapter.
     */
    private var pageIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAllPage()
    }

    /**
     * The loader shown here is hidden again in onInvoicesLoaded when the reply arrives.
     */
    private fun initAllPage() {
        showLoading()
        getAndSetData()
    }

    /**
     * pageIndex is raised before the request so the URL carries the new page, e.g. 1 becomes
     * "page=2"; the null row is added at once and stays until the reply's posted block removes it.
     */
    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getAndSetData()
            // A null item is shown as the loading row at the end of the list.
            adapter.addItem(null)
        }
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && linearLayoutManager != null) {
                    // Matches when the last row is fully visible, e.g. position 19 of 20 rows.
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                        // An empty adapter gives itemCount - 1 = -1, the same value
                        // findLastCompletelyVisibleItemPosition returns when no row is fully
                        // visible; this check keeps that match from triggering a load.
                        if (adapter.itemCount > 0) {
                            Timber.v("bottom of list and array size = %s", adapter.itemCount)
                            loadMore()
                            // Later scroll events would otherwise call loadMore again before the
                            // reply arrives.
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Called only from onInvoicesLoaded for page 1, so adapter stays uninitialized until the first
     * reply; the scroll listener is attached only from here.
     */
    private fun initAdapter() {
        adapter = ChangeRequestsListAdapter()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = linearLayoutManager
        initScrollListener()
    }

    private fun updateList(result: String) {
        try {
            val rootJson = JSONObject(result)
            val linksObj = rootJson.optJSONObject("_links")
            // A parse failure leaves hasNext false, so no further pages are requested.
            hasNext = linksObj?.has("next") ?: false
        } catch (e: Exception) {
            Timber.e(e, "Failed to update list")
            hasNext = false
        }

        val gson = baseGson
        // The same reply text is mapped with baseGson into ListOfInvoicesModel; the empty-state
        // text shows when the adapter holds zero rows after appending.
        val datum = gson.fromJson(result, ListOfInvoicesModel::class.java)
        adapter.addItems(datum.items)
        binding.noCommentTv.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.animation_loading).visibility = View.VISIBLE
    }

    /**
     * The URL uses pageIndex as it is at call time; the reply is passed with this activity to
     * onInvoicesLoaded.
     */
    private fun getAndSetData() {
        Connect.getInstance()
            .Api("payments/invoices?page=$pageIndex")
            .callJson(this) { rootJson: JSONObject, caseNum: Int -> onInvoicesLoaded(this, rootJson, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's invoices reply.
        @JvmStatic
        fun onInvoicesLoaded(activity: ListOfRecipientsActivity, rootJson: JSONObject, caseNum: Int) {
            with(activity) {
                hideLoading()
                if (pageIndex == 1) {
                    initAdapter()
                } else {
                    binding.recyclerView.post {
                        // Guards the lateinit adapter in case this block runs before initAdapter.
                        if (::adapter.isInitialized) {
                            adapter.removeNullItems()
                        }
                        isLoading = false
                    }
                }
                updateList(rootJson.toString())
            }
        }
    }

     private fun hideLoading() {
         findViewById<LottieAnimationView>(R.id.animation_loading).visibility = View.GONE
    }

    fun back(view: View?) { finish() }

    class ChangeRequestsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: MutableList<ListOfInvoicesModel.Item?> = mutableListOf()

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_LOADING = 1
        }

        fun addItem(item: ListOfInvoicesModel.Item?) {
            items.add(item)
            // Notifies only the one inserted position, the new last index.
            notifyItemInserted(itemCount - 1)
        }

        fun addItems(items: List<ListOfInvoicesModel.Item>) {
            // Items equal to one already held are skipped, so a repeated page adds nothing; the
            // whole list is then redrawn.
            this.items.addAll(items.filterNot { this.items.contains(it) })
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        /**
         * A null entry selects the loading layout in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int =
            if (items[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history_requests, parent, false)
                ItemViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_page_item, parent, false)
                LoadingViewHolder(view)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
                // The listener reads the row at the position bound here and passes its id as
                // "request_id" and its code as "invoice".
                holder.itemView.setOnClickListener { view ->
                    val clickedItem = items[position]
                    val intent = Intent(view.context, RecipientDetailsActivity::class.java)
                    intent.putExtra("request_id", clickedItem!!.id)
                    intent.putExtra("invoice", clickedItem.code)
                    view.context.startActivity(intent)
                }
            }
        }

        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            val item = items[position]!!
            holder.txt3.text = SpannableStringBuilder(
                "المبلغ        ${item.amount
                }").also {
                // Index 14 is where the amount starts after the label and its padding, so only the
                // amount is bold.
                it.setSpan(StyleSpan(android.graphics.Typeface.BOLD), 14, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            holder.requestDateAndTime.text = "الرقم        #${item.code}"

            // Every "ع" character is removed from the date text before it is shown.
            holder.txt2.text = "التاريخ        "  + item.date?.replace("ع", "")
        }

        /**
         * Rebuilds the list without any null entries, removing every loading row at once, then
         * redraws all rows.
         */
        fun removeNullItems() {
            items.filterNotNull()
                .toMutableList()
                .also { cleaned ->
                    items.clear()
                    items.addAll(cleaned)
                    notifyDataSetChanged()
                }
        }

        /**
         * Looks up the row's views once; populateItemRows fills only txt3, txt2 and
         * requestDateAndTime.
         */
        class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var txt3: MyTextView = itemView.findViewById(R.id.txt3)
            var txt2: MyTextView = itemView.findViewById(R.id.txt2)
            var txt1: MyTextView = itemView.findViewById(R.id.txt)
            var reasonOfRegection: MyTextView = itemView.findViewById(R.id.reason_of_regection)
            var poolDescriptionTV: MyTextView = itemView.findViewById(R.id.pool_description_TV)
            var requestDateAndTime: MyTextView = itemView.findViewById(R.id.request_date_and_time)
            var complainNoTv: MyTextView = itemView.findViewById(R.id.complain_no_tv)
        }

        /**
         * Holds the loading row's animation view; onBindViewHolder sets nothing on it.
         */
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var loadingView: LottieAnimationView = itemView.findViewById(R.id.loading_animation)
        }
    }
}
