/*
 * Shows one complaint ticket with its comment thread, loaded page by page from
 * "profile/ticket-comments", and lets the user post a reply. onCreate shows the loading view and
 * requests page 1. onCommentsLoaded parses each response through updateList into the shared
 * arrayList. On page 1 it then builds the adapter and the scroll listener, and on later pages it
 * removes the null loading placeholder. Scrolling to the last fully visible row calls loadMore,
 * which requests the next page and appends that placeholder. A successful reply restarts the
 * activity with its own intent, so the data reloads from page 1.
 */
package co.garvelor.business.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ComplainDetailsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import timber.log.Timber

class ComplainDetailsActivity : BaseActivity() {

    private val binding by inflate(ComplainDetailsBinding::inflate)

    /**
     * The same instance is handed to CommentAdapter, so every change here shows up in the list. A
     * null entry marks the loading row while a page is in flight.
     */
    private val arrayList: ArrayList<CommentItem?> = ArrayList()
    /**
     * Replaced only when a response has a non-empty items array. Each CommentItem captures the
     * value current when it was parsed.
     */
    private var complain: ComplainItem? = null
    /**
     * True only if the last parsed response contained "_links.next". A parse error clears it,
     * which stops paging.
     */
    private var hasNext = false
    /**
     * Blocks the scroll listener from calling loadMore again. Only removeLoadingItem sets it back
     * to false.
     */
    private var isLoading = false
    /**
     * Page numbers start at 1. onCommentsLoaded compares against 1 to choose between building the
     * adapter and removing the placeholder.
     */
    private var pageIndex = 1
    private lateinit var adapter: CommentAdapter
    /**
     * Read lazily from the "complaint_id" extra on first use, so the activity's intent is already
     * set.
     */
    private val complaintId: String? by lazy {
        readComplaintId(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAllPage()
    }

    private fun initAllPage() {
        showLoading()
        fetchAndSetData()
    }

    private fun fetchAndSetData() {
        val keyValue = complaintId
        // Uses the current pageIndex, so loadMore has to increment it before calling this.
        val path = "profile/ticket-comments?ticket_id=$keyValue&page=$pageIndex"
        Connect.getInstance().Api(path).callJson(this) { jsonObject, requestCode ->
            onCommentsLoaded(this, jsonObject, requestCode)
        }
    }

    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.VISIBLE
        binding.allLayout.visibility = View.GONE
    }

    fun back(view: View?) {
        finish()
    }

    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.loading_view).visibility = View.GONE
        binding.allLayout.visibility = View.VISIBLE
    }

    /**
     * Takes the header from items[0] and the comments from items[0].ticketComments. New comments
     * are appended to what earlier pages already added, so pages accumulate in arrayList.
     */
    private fun updateList(result: String) {
        try {
            val jsonObject = JSONObject(result)
            Timber.v("object12345 =%s", jsonObject.toString(1))
            val jsonArray = jsonObject.optJSONArray("items")

            if (jsonArray != null && jsonArray.length() > 0) {
                val complaintNoInt = jsonArray.optJSONObject(0).optInt("ticket_no")
                val complainNo = complaintNoInt.toString()

                binding.title.text = "بلاغ رقم $complaintNoInt"

                val chaletName = jsonArray.optJSONObject(0).optString("chalet")
                val unitName = jsonArray.optJSONObject(0).optString("unit")
                val desc = jsonArray.optJSONObject(0).optString("body")
                // Strips every occurrence of this character from the date and time strings; the
                // comment date and time below get the same treatment.
                val date = jsonArray.optJSONObject(0).optString("date").replace("ع", "")
                val time = jsonArray.optJSONObject(0).optString("time").replace("ع", "")
                val complainId = jsonArray.optJSONObject(0).optInt("ticket_id").toString()
                val ticketNo = jsonArray.optJSONObject(0).optInt("ticket_no").toString()
                // Safe calls make a missing status object produce "" instead of throwing.
                val status = jsonArray.optJSONObject(0)?.optJSONObject("status")?.optString("statusText") ?: ""
                val bcColor = jsonArray.optJSONObject(0)?.optJSONObject("status")?.optString("statusColor") ?: ""
                val complainReason = jsonArray.optJSONObject(0).optString("ticketReason")
                // The arguments are positional. ComplainItem.complainNo and title get ticket_no,
                // and complainId gets ticket_id. The adapter header shows
                // complainNo.
                complain = ComplainItem(complainNo, chaletName, unitName, status, ticketNo, desc, date, time, bcColor, complainId, complainReason)
            }

            val links = jsonObject.optJSONObject("_links")
            // A response with "_links": {"next": …} gives true; a response without _links or
            // without next gives false.
            hasNext = links != null && links.has("next")

            val ticketComments = jsonArray!!.optJSONObject(0).optJSONArray("ticketComments")
            if (ticketComments != null) {
                for (i in 0 until ticketComments.length()) {
                    val current = ticketComments.optJSONObject(i)
                    val commentId = current.optInt("comment_id")
                    val complainId = current.optInt("ticket_id")
                    val comment = current.optString("comment")
                    val createdBy = current.optString("created_by")
                    val createdAt = current.optString("created_at")
                    val commentDate = current.optString("date").replace("ع", "")
                    val commentTime = current.optString("time").replace("ع", "")
                    // For a commentDate of "D" and a commentTime of "T", the row shows "D - T".
                    val dateWithTime = "$commentDate - $commentTime"

                    val commentType = current.optInt("type")
                    // createdAt is filled with the combined date and time string, and that is what
                    // the row displays.
                    arrayList.add(
                        CommentItem(
                            complain = complain,
                            commentId = commentId.toString(),
                            complainId = complainId.toString(),
                            comment = comment,
                            createdBy = createdBy,
                            createdAt = dateWithTime,
                            type = commentType.toString(),
                            noComments = false
                        )
                    )
                }
            }
            // The list is still empty only if no page has yielded a comment. In that case one
            // placeholder with noComments set is added, so row 0 can still draw the complaint
            // header.
            if (arrayList.isEmpty()) {
                arrayList += CommentItem(
                    complain = complain,
                    commentId = "",
                    complainId = "",
                    comment = "",
                    createdBy = "",
                    createdAt = "",
                    type = "",
                    noComments = true
                )
            }

        } catch (e: Exception) {
            Timber.e(e)
            hasNext = false
        }
    }

    /**
     * Runs once, after page 1 has been parsed, so the adapter starts with a filled list.
     */
    private fun initAdapter() {
        adapter = CommentAdapter(arrayList)

        binding.commentsRv.apply {
            this.adapter = this@ComplainDetailsActivity.adapter
            layoutManager = LinearLayoutManager(this@ComplainDetailsActivity, RecyclerView.VERTICAL, false)
        }

        initScrollListener()
    }

    private fun initScrollListener() {
        binding.commentsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading) {
                    // With 10 entries, this fires when position 9 is completely visible.
                    if (manager != null && manager.findLastCompletelyVisibleItemPosition() == arrayList.size - 1) {
                        //bottom of list!
                        if (arrayList.size > 0) {
                            Timber.v("bottom of list and array size =%s", arrayList.size)
                            loadMore()
                            // Set whether or not loadMore actually requested a page. If hasNext is
                            // false, the listener therefore stays idle afterwards.
                            isLoading = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Order matters: the request goes out first, then the null placeholder is appended. The
     * response arrives asynchronously, and updateList appends the new comments after that null.
     * Once removeLoadingItem deletes it, the new comments follow directly after the old ones.
     */
    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            fetchAndSetData()

            arrayList.add(null)
            adapter.notifyItemInserted(arrayList.size - 1)
        }
    }

    /**
     * The View parameter is not read. Empty input shows a toast and sends nothing.
     */
    fun sendComment(view: View?) {
        val tvComment = findViewById<MyEditText>(R.id.typeMsg)
        val comment = tvComment.text.toString()

        if (comment.isNotEmpty()) {
            sendComment(comment)
        } else {
            Globals(this).myToast("يجب كتابة تعليق", 2)
        }
    }

    /**
     * The send button is dimmed and disabled until onCommentReplied re-enables it, so it cannot be
     * tapped again while the request is running.
     */
    private fun sendComment(message: String) {
        val sendMessageTV = findViewById<MyTextView>(R.id.btn_send_message)
        sendMessageTV.apply {
            alpha = .5f
            isEnabled = false
        }

        val params = hashMapOf<String, String?>("comment" to message)
        val url = "profile/ticket-comment-reply"
        // ticket_id comes from the same intent extra used for loading the comments.
        params["ticket_id"] = complaintId
        Connect.getInstance().Api(url, params)
            .callJson(this) { result, requestCode -> onCommentReplied(sendMessageTV, this, result, requestCode) }
    }

    /**
     * One list row. Every row carries the complaint, but only the row at position 0 reads it.
     * noComments marks the placeholder that updateList adds when there are no comments.
     */
    data class CommentItem(
        val complain: ComplainItem?,
        val commentId: String,
        val complainId: String,
        val comment: String,
        val createdBy: String,
        val createdAt: String,
        val type: String,
        val noComments: Boolean
    )

    /**
     * Holds the ticket header fields. Construction in updateList is positional, so the parameter
     * order decides which value lands in which field.
     */
    data class ComplainItem(
        val complainNo: String,
        val chaletName: String,
        val unitName: String,
        val status: String,
        val title: String,
        val comment: String,
        val date: String,
        val time: String,
        val bcColor: String,
        val complainId: String,
        val complainReason: String
    )

    /**
     * Shares the activity's list and does not copy it. A null entry is drawn as a loading row, and
     * any other entry as a comment row.
     */
    class CommentAdapter(
        private val arrayList: ArrayList<CommentItem?>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        companion object {
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_LOADING = 1
        }

        override fun getItemViewType(position: Int) =
            if (arrayList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                VIEW_TYPE_ITEM -> ItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_replies, parent, false)
                )
                else -> LoadingViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.items_loading, parent, false)
                )
            }

        /**
         * Loading rows need no data, so only ItemViewHolder is bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
            }
        }

        override fun getItemCount() =
            arrayList.size

        /**
         * Holders are recycled, so both branches set layoutFirstItem. Otherwise a holder that once
         * showed the header could show it again at a later position.
         */
        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            // getItemViewType sends null entries to LoadingViewHolder, so the entry here is not
            // null.
            val comment = arrayList[position]!!
            if (position == 0) {
                holder.apply {

                    val complain = comment.complain?.let { it }!!
                    complainNoTv.text = complain.complainNo
                    txt1.text = complain.chaletName
                    unitName.text = complain.unitName
                    txt2.text = complain.comment
                    txt3.text = complain.date
                    timeOfCreation.text = complain.time
                    // For the placeholder row, the header is shown and the comments area is
                    // hidden.
                    if (comment.noComments) {
                        commentLayout.visibility = View.GONE
                        commentsTv.text = "لاتوجد تعليقات حتى الآن"
                    } else {
                        commentLayout.visibility = View.VISIBLE
                        commentsTv.text = "الرد و التعليقات"
                    }
                    complainReason.text = complain.complainReason

                    layoutFirstItem.visibility = View.VISIBLE
                }
            } else {
                holder.apply {
                    layoutFirstItem.visibility = View.GONE
                }
            }
            // For the noComments placeholder, all three of these are empty strings.
            holder.commentTv.text = comment.comment
            holder.dateWithTimeTv.text = comment.createdAt
            holder.userNameTv.text = comment.createdBy
        }

        /**
         * Each view is looked up once, when the holder is created.
         */
        class ItemViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            var parentLayout: LinearLayout = itemView.findViewById(R.id.linearLayout)
            var commentTv: MyTextView = itemView.findViewById(R.id.tv_comment)
            var userNameTv: MyTextView = itemView.findViewById(R.id.tv_user_name)
            var dateWithTimeTv: MyTextView = itemView.findViewById(R.id.tv_date_with_time)
            var unitName: MyTextView = itemView.findViewById(R.id.unititem)
            var complainNoTv: MyTextView = itemView.findViewById(R.id.bno)
            var txt2: MyTextView = itemView.findViewById(R.id.txta1)
            var txt3: MyTextView = itemView.findViewById(R.id.txta2)
            var timeOfCreation: MyTextView = itemView.findViewById(R.id.timeOfcreation)
            var txt1: MyTextView = itemView.findViewById(R.id.complainType)
            var layoutFirstItem: LinearLayout = itemView.findViewById(R.id.layout_first_item)
            var commentsTv: MyTextView = itemView.findViewById(R.id.tv_comments)
            var commentLayout: LinearLayout = itemView.findViewById(R.id.linear_comments)
            var complainReason: MyTextView = itemView.findViewById(R.id.complain_reason)

        }

        class LoadingViewHolder(
            itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            val loadingView: LottieAnimationView = itemView.findViewById(R.id.loadingView)
        }
    }

    companion object {
        private fun readComplaintId(activity: ComplainDetailsActivity): String? {
            return activity.intent?.getStringExtra("complaint_id")
        }

        // Drops the loading placeholder once the next page has arrived
        private fun removeLoadingItem(activity: ComplainDetailsActivity) {
            // Removes only the first null entry. The loop breaks right after removeAt, so the size
            // taken before the loop is not used on the shorter list.
            var i = 0
            val size: Int = activity.arrayList.size
            while (i < size) {
                if (activity.arrayList[i] == null) {
                    activity.arrayList.removeAt(i)
                    activity.adapter.notifyItemRemoved(i)
                    activity.adapter.notifyItemRangeChanged(i, 1)
                    break
                }
                i++
            }
            // updateList appended the new comments without per-item notifications. This full
            // refresh makes them visible.
            activity.adapter.notifyDataSetChanged()
            // Lets the scroll listener request the next page again.
            activity.isLoading = false
        }

        /**
         * Runs on every page response. hideLoading runs each time, although only page 1 ever
         * showed the loading view.
         */
        @JvmStatic fun onCommentsLoaded(activity: ComplainDetailsActivity, jsonObject: JSONObject, requestCode: Int) {
            activity.hideLoading()
            activity.updateList(jsonObject.toString())
            if (activity.pageIndex == 1) activity.initAdapter() else {
                // The removal is posted to commentsRv, so it runs later, outside the current
                // callback.
                activity.binding.commentsRv.post { removeLoadingItem(activity) }
            }
        }

        private fun onCommentReplied(
            sendMessageTV: MyTextView,
            activity: ComplainDetailsActivity,
            jsonObject: JSONObject,
            ignored: Int
        ) {
            // The button is re-enabled whatever the response says.
            sendMessageTV.apply {
                alpha = 1f
                isEnabled = true
            }
            try {
                // On success, the activity restarts with its own intent, which reloads the ticket
                // and the comments from page 1. On failure, nothing further is shown.
                if (jsonObject.optBoolean("success")) {
                    activity.finish()
                    activity.startActivity(activity.intent)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
