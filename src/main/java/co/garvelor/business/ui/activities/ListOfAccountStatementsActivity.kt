/*
 * Shows the account statements returned by the "payments/statements" request as a scrolling list.
 * onCreate shows the loading animation and sends the request, and the reply goes to
 * handleStatementsResponse, which hides the animation, attaches a fresh adapter to the recycler
 * view and appends the statements parsed by baseGson into ListOfStatementsModel. The adapter keeps
 * nullable entries: a null entry is drawn as a loading row, and a statement is drawn as a tappable
 * row that opens AccountStatementDetailsActivity with its id and date.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.garvelor.business.R
import co.garvelor.business.dataModel.ListOfStatementsModel
import co.garvelor.business.databinding.ActivityListOfAccountStatementsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import timber.log.Timber

class ListOfAccountStatementsActivity : BaseActivity() {

    private var pageIndex = 1
    private var isLoading = false
    private var hasNext = false
    private lateinit var adapter: ChangeRequestsListAdapter
    private val binding by inflate(ActivityListOfAccountStatementsBinding::inflate)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAllPage()
    }

    private fun initAllPage() {
        // The animation is shown before the request goes out, so it stays visible until
        // handleStatementsResponse hides it.
        showLoading()
        getAndSetData()
    }

    private fun getAndSetData() {
        // The callback gets the parsed JSON object and a case number; the case number is passed on
        // but the handler never reads it.
        Connect.getInstance().Api("payments/statements")
            .callJson(this) { json, caseNum -> handleStatementsResponse(this, json, caseNum) }
    }

    companion object {
        // GeneralActivityListener's entry: the same steps as this screen's statements reply.
        @JvmStatic
        fun handleStatementsResponse(activity: ListOfAccountStatementsActivity, json: org.json.JSONObject, caseNum: Int): Unit = with(activity) {
                // Hiding runs outside the try, so the animation goes away even when building the
                // list or parsing throws.
                hideLoading()
                try {
                    // A new adapter is created on every reply, so the list shows only the
                    // statements from the latest reply rather than adding to an earlier one.
                    initAdapter()
                    val responseString = json.toString()
                    updateList(responseString)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
    }

    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.loadingAnimationView).visibility = View.GONE
    }

    /**
     * Replaces the lateinit adapter field and binds it to the recycler view with a vertical
     * LinearLayoutManager; it must run before updateList, which reads that field.
     */
    private fun initAdapter() {
        adapter = ChangeRequestsListAdapter()
        val mLinearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            adapter = this@ListOfAccountStatementsActivity.adapter
            layoutManager = mLinearLayoutManager
        }
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            @SuppressLint("TimberArgCount")
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoading && mLinearLayoutManager != null && mLinearLayoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1 && adapter.itemCount > 0) {
                    Timber.v("bottom of list and array size = %s", adapter.itemCount)
                    loadMore()
                    isLoading = true
                }
            }
        })
    }

    private fun loadMore() {
        if (hasNext) {
            pageIndex++
            getAndSetData()
            adapter.addItem(null)
        }
    }

    private fun updateList(result: String) {
        // Malformed JSON throws here, and handleStatementsResponse catches and logs it, leaving
        // the new adapter empty.
        val responseModel = baseGson.fromJson(result, ListOfStatementsModel::class.java)
        adapter.addItems(responseModel.statements)
    }

    /**
     * Closes the screen; the View parameter is not used.
     */
    fun back(view: View?) {
        finish()
    }

    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.loadingAnimationView).visibility = View.VISIBLE
    }

    /**
     * Holds statements plus null placeholders; getItemViewType maps each entry to a row layout,
     * and only statement rows react to taps.
     */
    class ChangeRequestsListAdapter : RecyclerView.Adapter<ViewHolder>() {

        private val items = mutableListOf<ListOfStatementsModel.Statement?>()

        fun addItem(item: ListOfStatementsModel.Statement?) {
            items.add(item)
            // The index is read after the add, so with three items the new entry is reported at
            // index 3.
            notifyItemInserted(itemCount - 1)
        }

        fun addItems(items: List<ListOfStatementsModel.Statement>) {
            // This compares list contents, so a reply equal to what is already held, including an
            // empty reply into an empty adapter, adds nothing and does not redraw.
            if ((this.items != items)) {
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // A null entry always gets the loading layout; any non-null entry gets the statement
            // layout.
            return if ((items[position] == null)) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                val itemViewHolder = holder
                populateItemRows(itemViewHolder, position)
                itemViewHolder.itemView.setOnClickListener { view ->
                    val item = items[position]
                    val intent = Intent(view.context, AccountStatementDetailsActivity::class.java)
                    // The !! holds for bound rows, because only non-null entries get an
                    // ItemViewHolder.
                    intent.putExtra("request_id", item!!.id)
                    intent.putExtra("title", item.date)
                    view.context.startActivity(intent)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val view: View =
                        ActivityUtils.inflate(parent, R.layout.list_of_statement_item, parent, false)
                    ItemViewHolder(view)
                }

                else -> {
                    val view: View =
                        ActivityUtils.inflate(parent, R.layout.reborn_loading_view2, parent, false)
                    LoadingViewHolder(view)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            // getOrNull plus the elvis operator leave the date blank for a missing or null entry
            // instead of throwing.
            val item = items.getOrNull(position)
            holder.apply {
                requestDateAndTime.text = item?.date ?: ""
            }
        }

        /**
         * Unlike addItems, this clears first and always redraws, even when the new list equals the
         * old one.
         */
        fun setItems(items: List<ListOfStatementsModel.Statement>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

        inner class LoadingViewHolder(itemView: View) : ViewHolder(itemView) {
            var loadingView: LottieAnimationView = itemView.findViewById(R.id.loadingView)
        }

        /**
         * Of these views, only requestDateAndTime is filled by populateItemRows.
         */
        class ItemViewHolder(itemView: View) : ViewHolder(itemView) {
            var reasonOfRegection: MyTextView = itemView.findViewById(R.id.reasonOfRegection)
            var complainNoTv: MyTextView = itemView.findViewById(R.id.complainNoTv)
            var txt1: MyTextView = itemView.findViewById(R.id.txt1)
            var txt2: MyTextView = itemView.findViewById(R.id.txt2)
            var txt3: MyTextView = itemView.findViewById(R.id.txt3)
            var poolDescriptionTV: MyTextView = itemView.findViewById(R.id.poolDescriptionTV)
            var requestDateAndTime: MyTextView = itemView.findViewById(R.id.requestDateAndTime)
        }

        companion object {
            /**
             * These values link getItemViewType to onCreateViewHolder, so both must use the same
             * constants.
             */
            private const val VIEW_TYPE_ITEM = 0
            private const val VIEW_TYPE_LOADING = 1
        }
    }
}
