/*
 * Shows a paged list of the user's tickets in a RecyclerView, loading them page by page from the
 * "profile/list-tickets" endpoint. onCreate shows the loading view and asks for page 1. Each reply
 * goes through onTicketsLoaded, which parses the items into the shared complainItems list with
 * updateList. On page 1 it then builds the adapter; on later pages it drops the placeholder row
 * and refreshes the list. Scrolling to the last fully visible row calls loadMore, and isLoading
 * stops further requests until a later-page reply clears it.
 */
package co.garvelor.business.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ComplainsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.core.android.util.viewbinding.inflate
import org.json.JSONObject
import timber.log.Timber

class ComplainsActivity : BaseActivity() {
    private val binding: ComplainsBinding by inflate(ComplainsBinding::inflate)
    /**
     * A null entry stands for the loading row added by loadMore. The adapter is given this same
     * list, so rows added here appear once a notify call runs.
     */
    private val complainItems: MutableList<ComplainItem?> = ArrayList()
    private var globals: Globals? = null
    /**
     * Set by updateList from whether the reply's _links object has a "next" key, and set to false
     * after a parse error.
     */
    private var hasNext = false
    /**
     * Set true after the scroll listener triggers loadMore and cleared only in the later-page
     * branch of onTicketsLoaded.
     */
    private var isLoading = false
    private lateinit var adapter: ComplainsAdapter
    /**
     * A 1-based page number sent in the query. For example, after two loadMore calls with hasNext
     * true, the request is "profile/list-tickets?page=3".
     */
    private var pageIndex = 1

    private fun getData() {
        val url = "profile/list-tickets?page=" + pageIndex
        // The reply is passed to onTicketsLoaded along with this activity. caseNum is forwarded
        // but never read there.
        Connect.getInstance().Api(url).callJson(this) { jsonObject: JSONObject, caseNum -> onTicketsLoaded(this, jsonObject, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's tickets reply.
        @JvmStatic
        fun onTicketsLoaded(activity: ComplainsActivity, jsonObject: JSONObject, caseNum: Int): Unit = with(activity) {
            hideLoading()
            updateList(jsonObject.toString())
            // Page 1 creates the adapter and the scroll listener, so adapter is set before
            // loadMore can reach it. Later pages reuse it.
            if (pageIndex == 1) initAdapter()
            else Handler(Looper.getMainLooper()).post {
                // drop the loading placeholder row appended by loadMore()
                for (i in 0 until complainItems.size) {
                    // If the reply arrives after loadMore appended the null, updateList adds the
                    // new rows behind it. For example, with 10 tickets the null sits at index 10
                    // and new rows at 11 to 20. Removing it shifts them down to 10 to 19.
                    if (complainItems[i] == null) {
                        complainItems.removeAt(i)
                        adapter.notifyItemRemoved(i)
                        adapter.notifyItemRangeChanged(i, 1)
                        break
                    }
                }
                // A full refresh covers the rows updateList appended, since no per-item notify was
                // made for them.
                adapter.notifyDataSetChanged()
                isLoading = false
            }
        }
    }

    private fun hideLoading() {
        binding.loadingStatement.visibility = View.GONE
    }

    private fun initAdapter() {
        adapter = ComplainsAdapter(complainItems)
        val reservationsListManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = reservationsListManager
        initScrollListener()
    }

    private fun initAllPage() {
        showLoading()
        getData()
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == complainItems.size - 1 && complainItems.size > 0) {
                    Timber.v("main_complain_list, bottom of list and array size =" + complainItems.size)
                    loadMore()
                    isLoading = true
                }
            }
        })
    }

    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getData()
            // Added after the request is made. getItemViewType maps this null to the loading row
            // type.
            complainItems.add(null)
            adapter.notifyItemInserted(complainItems.size - 1)
        }
    }

    private fun showLoading() {
        binding.loadingStatement.visibility = View.VISIBLE
    }

    private fun updateList(result: String) {
        try {
            val jsonRootObject = JSONObject(result)
            val jsonArray = jsonRootObject.optJSONArray("items")
            val nextUrl = jsonRootObject.optJSONObject("_links")
            // A missing _links object gives false.
            hasNext = nextUrl?.has("next")?:false
            var i = 0
            // A missing "items" array adds no rows and raises no error.
            while (jsonArray != null && i < jsonArray.length()) {
                val jsonObject = jsonArray.optJSONObject(i)
                // Missing numbers from optInt become 0, and a missing status object leaves status
                // and bcColor empty. date is built as "time - date" with one character stripped
                // from both parts.
                val complain = ComplainItem(
                    complainNo = "" + jsonObject.optInt("ticket_no"),
                    status = jsonObject.optJSONObject("status")?.optString("statusText") ?: "",
                    title = jsonObject.optString("chalet") + " - " + jsonObject.optString("unit"),
                    comment = jsonObject.optString("body"),
                    date = jsonObject.optString("time").replace("ع", "") +" - "+ jsonObject.optString("date").replace("ع", ""),
                    bcColor = jsonObject.optJSONObject("status")?.optString("statusColor") ?: "",
                    complainId = jsonObject.optInt("ticket_id").toString(),
                    complainReason = jsonObject.optString("ticketReason")
                )
                complainItems.add(complain)
                i++
            }
        } catch (e: Exception) {
            GLog.e(e)
            // Rows parsed before the error stay in the list, and paging stops.
            hasNext = false
        }
        // Runs before onTicketsLoaded removes the placeholder, so a remaining null still counts as
        // a row here.
        binding.noCommentTv.visibility =
            if (complainItems.isNotEmpty()) View.GONE else View.VISIBLE
    }

    fun back(view: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        globals = Globals(this)
        initAllPage()
    }

    /**
     * One parsed ticket. complainId is what the details screen receives. status and bcColor are
     * stored but not shown by this adapter.
     */
    data class ComplainItem(
        val complainNo: String,
        val status: String,
        val title: String,
        val comment: String,
        val date: String,
        val bcColor: String,
        val complainId: String,
        var complainReason: String,
    )

    class ComplainsAdapter(private val complainItems: List<ComplainItem?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int {
            // Null entries become loading rows, and every other entry becomes a ticket row.
            return if (complainItems[position] == null) VIEW_TYPE_LOADING
            else VIEW_TYPE_ITEM
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            lateinit var vh: RecyclerView.ViewHolder

            val inflater = LayoutInflater.from(parent.context)
            if (viewType == VIEW_TYPE_ITEM) {
                val f = inflater.inflate(R.layout.complain_item, parent, false)
                vh = ItemViewHolder(f, complainItems)
            } else {
                val v2 = inflater.inflate(R.layout.reservation_item_loading, parent, false)
                vh = LoadingViewHolder(v2)
            }

            return vh
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Loading rows have no data to bind.
            if (holder !is ItemViewHolder) return
            populateItemRows(holder, position)
        }

        private fun populateItemRows(holder: ItemViewHolder, position: Int) {
            val item = complainItems[position]
            item?.run {
                // Removes a fixed text from the number string and puts "#" in front.
                holder.complainNoTv.text = "#" + complainNo.replace("\u0628\u0644\u0627\u063a \u0631\u0642\u0645 :", "")
                holder.txt1.text = title
                holder.txt2.text = comment
                holder.txt3.text = date
                // update complain reason text view here
                holder.complainReason.text = complainReason
            }
        }

        override fun getItemCount(): Int = complainItems.size

        class ItemViewHolder(itemView: View, private val complainItems: List<ComplainItem?>) :
            RecyclerView.ViewHolder(itemView) {

            var complainNoTv: MyTextView = itemView.findViewById(R.id.complainNo)
            var txt1: MyTextView = itemView.findViewById(R.id.txt1)
            var txt2: MyTextView = itemView.findViewById(R.id.txt2)
            var txt3: MyTextView = itemView.findViewById(R.id.txt3)
            var complainReason: MyTextView = itemView.findViewById(R.id.complainReason)

            init {
                itemView.setOnClickListener { view ->
                    val item = complainItems[layoutPosition]
                    item?.let {
                        val intent = Intent(view.context, ComplainDetailsActivity::class.java)
                        // The details screen receives the ticket id under the "complaint_id" key.
                        intent.putExtra("complaint_id", item.complainId)
                        view.context.startActivity(intent)
                    }
                }
            }
        }

        /**
         * Only shows the loading layout and holds no data.
         */
        class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_LOADING = 1
        }
    }
}
