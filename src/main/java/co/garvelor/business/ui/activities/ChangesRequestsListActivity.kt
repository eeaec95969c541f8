/*
 * Shows a paged list of change requests fetched from the API, growing it as the user scrolls to
 * the bottom. Each reply goes through onListLoaded, which builds a fresh adapter for page 1 or
 * drops the loading placeholder for later pages, then hands the JSON to updateList. updateList
 * reads whether another page exists and adds the parsed requests. The scroll listener calls
 * loadMore when the last row is fully visible; loadMore bumps pageIndex, fetches again and appends
 * a null item that the adapter draws as a loading footer. Tapping a row opens its details and
 * closes this screen.
 */
package co.garvelor.business.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.ListOfChangesRequestsModel
import co.garvelor.business.dataModel.ListOfChangesRequestsModel.ChangeRequest
import co.garvelor.business.databinding.ActivityChangesRequestsListBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.utils.ShapeUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import timber.log.Timber

class ChangesRequestsListActivity : BaseActivity() {

    private lateinit var adapter: ChangeRequestsListAdapter
    private lateinit var binding: ActivityChangesRequestsListBinding
    /**
     * Set by updateList from the presence of a "next" key under "_links"; while false, loadMore
     * does nothing.
     */
    private var hasNext = false

    /**
     * Blocks repeated loadMore calls while a page is in flight; set when the bottom is reached and
     * cleared only in the posted callback of a later page's reply.
     */
    private var isLoading = false
    /**
     * Starts at 1; a reply received while it is still 1 recreates the adapter instead of
     * appending.
     */
    private var pageIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangesRequestsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initAllPage()
    }

    /**
     * Load the current page from the Api Server and show it in the RecyclerView
     */
    private fun getData() {
        // The page number goes in the query string, so pageIndex must be updated before this call;
        // the reply is routed to onListLoaded with this activity.
        Connect.getInstance().Api("list-of-requests/list?page=$pageIndex")
            .callJson(this) { jsonObject: JSONObject, caseNum: Int -> onListLoaded(this, jsonObject, caseNum) }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1

        // GeneralActivityListener's entry: the same steps as this screen's list reply.
        @JvmStatic
        fun onListLoaded(activity: ChangesRequestsListActivity, jsonObject: JSONObject, caseNum: Int) {
            with(activity) {
                hideLoading()
                if (pageIndex == 1) {
                    initAdapter()
                } else {
                    //remove progress item
                    binding.recyclerView.post {
                        // Guards against a posted callback running when no page-1 reply has yet
                        // created the adapter.
                        if (::adapter.isInitialized) {
                            adapter.removeNullValues()
                        }
                        isLoading = false
                    }
                }

                // The reply is turned back into a string because updateList parses it twice, once
                // as JSONObject and once with Gson.
                val jsonString = jsonObject.toString()
                updateList(jsonString)
            }
        }
    }

    /**
     * For hide loading animation
     */
    private fun hideLoading() {
        binding.loadingStatement.visibility = View.GONE
    }

    /**
     * Initial RecyclerView adapter in the current layout
     */
    private fun initAdapter() {
        adapter = ChangeRequestsListAdapter()
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        initScrollListener()
    }

    /**
     * Init the current page and load the data in it
     */
    private fun initAllPage() {
        showLoading()
        getData()
    }

    /**
     * Initial RecyclerView scroll listener in the current layout
     */
    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    // Fires only when the last adapter position is fully on screen, e.g. with 20
                    // rows when position 19 is completely visible. The itemCount > 0 check stops
                    // an empty list from matching, since an empty list gives -1 on both sides.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1
                        && adapter.itemCount > 0
                    ) {
                        Timber.v("bottom of list and array size = %s", adapter.itemCount)
                        loadMore()
                        // Set even when loadMore found no next page, so once the end is reached no
                        // further load is attempted.
                        isLoading = true
                    }
                }
            }
        })
    }

    /**
     * Load next page data and add it to the adapter
     */
    private fun loadMore() {
        if (hasNext) {
            // Incremented before getData so the request asks for the next page, e.g. 1 becomes 2
            // and the URL ends in page=2.
            pageIndex++
            getData()
            // The null entry becomes a VIEW_TYPE_LOADING row at the end of the list until
            // removeNullValues drops it.
            adapter.addItem(null)
        }
    }

    /**
     * For show loading animation
     */
    private fun showLoading() {
        binding.loadingStatement.visibility = View.VISIBLE
    }

    /**
     * Update Recycler view adapter  by JSON string
     *
     * @param jsonString JSON string
     */
    private fun updateList(jsonString: String) {
        // check if has Next page or not
        try {
            val response = JSONObject(jsonString)
            val _links = response.optJSONObject("_links")
            // When "_links" is absent the !! throws, and the catch below turns that into hasNext =
            // false.
            hasNext = _links?.has("next")!!
        } catch (e: Exception) {
            GLog.e(e)
            hasNext = false
        }

        // init Model by JSON string
        val model = baseGson.fromJson(jsonString, ListOfChangesRequestsModel::class.java)

        // add or init adapter Item
        if (adapter.itemCount == 0) {
            adapter.setItems(model.changeRequests)
        } else {
            adapter.addItems(model.changeRequests)
        }

        // if the adapter is empty, show not found text
        binding.noCommentTv.visibility =
            if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun back(view: View?) {
        finish()
    }

    /**
     * The Adapter class for init the RecyclerView
     */
    class ChangeRequestsListAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Null entries stand for the loading footer; every other entry is a request row.
         */
        private val items: MutableList<ChangeRequest?> = ArrayList()

        fun addItem(item: ChangeRequest?) {
            items.add(item)
            notifyItemInserted(itemCount - 1)
        }

        /**
         * Drops incoming requests already present by equals; requests repeated within the same
         * incoming list are not checked against each other.
         */
        fun addItems(items: List<ChangeRequest>) {
            // filter duplicate item
            val filterNewItems: MutableList<ChangeRequest?> = ArrayList()
            // separate new items from current items
            for (newItem in items) {
                if (!this.items.contains(newItem)) {
                    filterNewItems.add(newItem)
                }
            }

            this.items.addAll(filterNewItems)
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry selects the loading layout, any other entry the request row layout.
            return if (items[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
                // The listener captures the position from bind time, looks up that request's
                // requestId for the details screen, then finishes the hosting Activity, which is
                // assumed to be the view's context.
                holder.itemView.setOnClickListener { v: View ->
                    val changeRequest = items[position]!!
                    val intent = Intent(v.context, ChangeRequestDetailsActivity::class.java)
                    intent.putExtra("request_id", changeRequest.requestId)
                    v.context.startActivity(intent)
                    (v.context as Activity).finish()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val vh = ItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.orders_order_list_item_view2,
                        parent,
                        false
                    )
                )
                vh
            } else {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.model_loading_view,
                    parent,
                    false
                )
                // The animation inside the footer is hidden as soon as the view is inflated.
                view.findViewById<View>(R.id.loading_view).gone()
                val vh = LoadingViewHolder(view)
                vh
            }
        }

        /**
         * Show data on the RecycleView item
         *
         * @param holder The adapter item
         * @param position The current position of the item
         */
        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            // A null placeholder or an out-of-range position leaves the holder's views unchanged.
            val item = items.getOrNull(position) ?: return

            val status = item.status
            val statusColor = status?.statusColor
            if (statusColor != null) {
                // Inserting "11" after the hash adds an alpha byte, e.g. "#FF0000" becomes
                // "#11FF0000", giving a faint background in the status colour; this expects a
                // six-digit colour.
                holder.complainNoTv.background = ShapeUtils.shape12TwoCorners(
                    holder.itemView.context,
                    statusColor.replace("#", "#11")
                )
                holder.complainNoTv.text = item.status.statusText
                holder.complainNoTv.setTextColor(Color.parseColor(statusColor))
            } else {
                // A recycled holder may still show another row's status, so the badge is reset to
                // the look captured when the holder was created.
                holder.complainNoTv.background = holder.defaultBadgeBackground
                holder.complainNoTv.text = holder.defaultBadgeText
                holder.complainNoTv.setTextColor(holder.defaultBadgeTextColors)
            }
            holder.txt1.text = "#${item.requestId}"
            holder.txt3.text = item.chalet
            // The unit text is cleared as well as hidden so a recycled row never keeps an old
            // value.
            if (item.showUnit) {
                holder.poolDescriptionTV.text = item.unit
                holder.poolDescriptionTV.visibility = View.VISIBLE
            } else {
                holder.poolDescriptionTV.visibility = View.GONE
                holder.poolDescriptionTV.text = ""
            }
            if (item.reason.isNullOrEmpty()) {
                holder.reasonOfRejection.visibility = View.GONE
            } else {
                holder.reasonOfRejection.text = item.reason
                holder.reasonOfRejection.visibility = View.VISIBLE
            }
            // Every occurrence of that character is removed from both values; a null time or date
            // is printed as the text "null" by the string template.
            holder.requestDateAndTime.text =
                "${item.time?.replace("ع", "")} - ${item.date?.replace("ع", "")}"
            holder.txt2.text = "${item.type} ${item.column}"
        }

        /**
         * Removes every placeholder at once and redraws the whole list.
         */
        fun removeNullValues() {
            val nonNullItems = items.filterNotNull()
            items.clear()
            items.addAll(nonNullItems)
            notifyDataSetChanged()
        }

        /**
         * Replaces the whole list, discarding any placeholder or earlier rows.
         */
        fun setItems(items: List<ChangeRequest>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        class ItemViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            var reasonOfRejection: MyTextView = itemView.findViewById(R.id.reason_rejection)
            var complainNoTv: MyTextView = itemView.findViewById(R.id.complain_no_tv)
            /**
             * These three defaults are read from the freshly inflated layout before any bind, so
             * populateItemRows can restore the badge when a request has no status colour.
             */
            val defaultBadgeBackground = complainNoTv.background
            val defaultBadgeText: CharSequence = complainNoTv.text
            val defaultBadgeTextColors = complainNoTv.textColors
            var txt1: MyTextView = itemView.findViewById(R.id.txt_1)
            var txt2: MyTextView = itemView.findViewById(R.id.txt_2)
            var txt3: MyTextView = itemView.findViewById(R.id.txt_3)
            var poolDescriptionTV: MyTextView = itemView.findViewById(R.id.pool_description_tv)

            var requestDateAndTime: MyTextView = itemView.findViewById(R.id.request_date_and_time)

        }

        class LoadingViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val loadingView: LottieAnimationView = itemView.findViewById(R.id.loading_view)

        }
    }
}
