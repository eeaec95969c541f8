/*
 * Shows a paged list of standard chat messages from the custom-chat-messages endpoint, lets the
 * user delete one after a confirmation popup, and opens AddNewChatMessageBS to add or edit a
 * message. onCreate builds the adapter and scroll listener, then loads page 1. Reaching the last
 * fully visible row calls loadMore, which requests the next page and appends a null placeholder
 * row. onDataLoaded merges each response through updateList and, for later pages, removes the
 * placeholder and clears isLoading. The activity and the adapter share messageItems, where null
 * marks the loading row, and a successful delete relaunches the activity so the list reloads from
 * page 1.
 */
package co.garvelor.business.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.dataModel.StandardMessageItem
import co.garvelor.business.dataModel.StandardMessagesModel
import co.garvelor.business.databinding.ChatStandardMessagesActivityBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.dialog.AddNewChatMessageBS
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject
import timber.log.Timber

class ChatStandardMessagesActivity : BaseActivity() {

    /**
     * Backing list handed to ComplainAdapter in initAdapter, so the activity and the adapter read
     * and change the same instance; a null entry is the loading row and every other entry is a
     * message.
     */
    private val messageItems = ArrayList<StandardMessageItem?>()
    private lateinit var adapter: ComplainAdapter

    /**
     * Set after a bottom-of-list scroll triggers loadMore and cleared only in
     * removeLoadingPlaceholder, so no further scroll-triggered load starts until a later page has
     * arrived.
     */
    private var isLoading = false
    /**
     * True when the last response had a next key in its _links object; it decides whether loadMore
     * fetches and whether the last row shows the add button.
     */
    private var hasNext = false
    /**
     * One-based page sent by getAndSetData; page 1 replaces the list and any higher page appends
     * to it.
     */
    private var pageIndex = 1
    private var referralLinkBS: AddNewChatMessageBS? = null
    private var loadingDialog: LoadingDialog? = null

    private val binding by inflate(ChatStandardMessagesActivityBinding::inflate)

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, ChatStandardMessagesActivity::class.java)
            context.startActivity(intent)
        }

        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1

        @JvmStatic
        private fun onDataLoaded(activity: ChatStandardMessagesActivity, jsonObject: JSONObject, requestId: Int) {
            activity.hideLoading()
            val result = jsonObject.toString()
            activity.updateList(result)
            if (activity.pageIndex > 1) {
                activity.binding.recyclerView.post { removeLoadingPlaceholder(activity) }
            }
        }

        @JvmStatic
        private fun onDeleteConfirmed(activity: ChatStandardMessagesActivity, item: StandardMessageItem, pos: Int) {
            activity.disActive(item.id.toString(), pos)
        }

        @JvmStatic
        private fun removeLoadingPlaceholder(activity: ChatStandardMessagesActivity) {
            val loadingPosition = (0 until activity.messageItems.size)
                .firstOrNull { activity.messageItems[it] == null }
            loadingPosition?.let {
                activity.messageItems.removeAt(it)
                activity.adapter.notifyItemRemoved(it)
                activity.adapter.notifyItemRangeChanged(it, 1)
            }
            activity.adapter.notifyDataSetChanged()
            activity.isLoading = false
        }

        @JvmStatic
        private fun onDeleteResponse(activity: ChatStandardMessagesActivity, jsonObject: JSONObject, requestId: Int) {
            activity.hideLoadingChangeStatus()
            try {
                val isSuccess = jsonObject.optBoolean("success")
                val message = jsonObject.optString("message")

                if (isSuccess) {
                    activity.showSuccessMessage(message)
                } else {
                    activity.showErrorMessage(message)
                }

                if (isSuccess) {
                    activity.refreshActivity()
                }
            } catch (e: NullPointerException) {
                Timber.e(e)
            }
        }
    }

    /**
     * Null is rejected because the item comes from messageItems, where null is the loading row.
     * The popup's accept callback starts the delete through onDeleteConfirmed.
     */
    private fun confirmDisActivate(couponClass: StandardMessageItem?, pos: Int) {
        if (couponClass == null) {
            Timber.e("Failed to confirm deactivation - message item was null")
            return
        }

        val complainAlertPopup = ConfirmationPopup(
            this,
            "هل أنت متأكد من حذف الرساله المختصره ؟",
            null,
            null,
            { onDeleteConfirmed(this, couponClass, pos) },
            true,
            true,
            true,
            "لا",
            "نعم",
            "تنبيه"
        )
        complainAlertPopup.show()
    }

    private fun disActive(id: String, pos: Int) {
        // The LoadingDialog stays open until onDeleteResponse dismisses it through
        // hideLoadingChangeStatus; the id is sent as the only request parameter.
        showLoadingChangeStatus("جاري الحذف")
        Connect.getInstance().Api("custom-chat-messages/delete", mapOf("id" to id))
            .callJson(this) { jsonObject, requestId -> onDeleteResponse(this, jsonObject, requestId) }
    }

    private fun getAndSetData() {
        // With pageIndex 3 the request goes to custom-chat-messages?page=3.
        val url = "custom-chat-messages?page=" + pageIndex
        Connect.getInstance().Api(url).callJson(this) { jsonObject, requestId -> onDataLoaded(this, jsonObject, requestId) }
    }

    private fun hideLoading() {
        findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.GONE
    }

    private fun hideLoadingChangeStatus() {
        loadingDialog?.dismiss()
    }

    private fun initAdapter() {
        // The adapter must exist before any response or scroll event arrives, because updateList
        // and the scroll listener use it; onCreate calls this before initAllPage.
        adapter = ComplainAdapter(messageItems)
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = mLayoutManager
        initScrollListener()
    }

    private fun initAllPage() {
        showLoading()
        getAndSetData()
    }

    private fun initScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?

                if (!isLoading && linearLayoutManager != null) {
                    val lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()

                    // Fires when the last row is fully visible, so with 10 entries it fires at
                    // position 9; an empty list never triggers a load.
                    if (messageItems.isNotEmpty() && lastCompletelyVisibleItemPosition == messageItems.size - 1) {
                        Timber.v("main_complain_list bottom of list and array size =" + messageItems.size)
                        loadMore()
                        isLoading = true
                    }
                }
            }
        })
    }

    private fun loadMore() {
        // Does nothing when the last page had no next link. pageIndex is raised before
        // getAndSetData so the request carries the new page number.
        if (hasNext) {
            pageIndex++
            getAndSetData()
            // A null entry stands for the loading row at the end of the list
            messageItems.add(null)
            adapter.notifyItemInserted(messageItems.size - 1)
        }
    }

    private fun showLoading() {
        findViewById<LottieAnimationView>(R.id.animation_view).visibility = View.VISIBLE
    }

    private fun showLoadingChangeStatus(message: String) {
        loadingDialog = LoadingDialog(this, message).apply {
            show()
        }
    }

    private fun updateList(result: String) {
        // Gson maps the whole response into StandardMessagesModel, and getItems supplies the rows
        // to merge.
        val apiResponse = baseGson.fromJson(result, StandardMessagesModel::class.java)

        // Page 1 clears and refills the list and redraws it. Later pages only append, and
        // removeLoadingPlaceholder's full refresh makes them visible.
        if (pageIndex == 1) {
            messageItems.clear()
            messageItems.addAll(apiResponse.getItems())
            adapter.notifyDataSetChanged()
        } else {
            messageItems.addAll(apiResponse.getItems())
        }

        try {
            // The raw JSON is parsed a second time only to read _links; any parse failure sets
            // hasNext to false, which stops pagination.
            val jsonData = JSONObject(result)
            val links = jsonData.optJSONObject("_links")
            hasNext = links?.has("next") == true
        } catch (e: Exception) {
            Timber.e(e, "Failed in updateList")
            hasNext = false
        }

        // Empty state: the message text and the activity-level add button appear only when no rows
        // are left after the merge.
        if (messageItems.isEmpty()) {
            binding.noCommentTv.visibility = View.VISIBLE
            binding.addPromoCode.visibility = View.VISIBLE
        } else {
            binding.noCommentTv.visibility = View.GONE
            binding.addPromoCode.visibility = View.GONE
        }
    }

    fun addTextMessage(view: View?) {
        // Opens the bottom sheet with false as its last argument, while a tap on an existing row
        // passes true with that message's id, title and description. Reaching the sheet's window
        // and bottom_sheet view sits inside the try, so a failure is logged instead of thrown.
        try {
            referralLinkBS = AddNewChatMessageBS(this, "", "11", "codecodecodecodecode", "baseUrlbaseUrlbaseUrlbaseUrlbaseUrl", this, false)
            referralLinkBS!!.window!!.findViewById<View>(R.id.bottom_sheet).setBackgroundResource(R.drawable.new_bottom_sheet_rounds)
            referralLinkBS?.show()
        } catch (e: Exception) {
            Timber.e(e, "Failed in addTextMessage")
        }
    }

    fun back(view: View?) {
        onBackPressed()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initAdapter()
        initAllPage()
    }

    fun refreshActivity() {
        // Relaunches with the same intent, so the new instance starts again at pageIndex 1 with an
        // empty list.
        finish()
        startActivity(intent)
    }

    /**
     * Maps null entries to the loading view type and every other entry to a message row.
     */
    inner class ComplainAdapter(private val messageItems: ArrayList<StandardMessageItem?>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return messageItems.size
        }

        override fun getItemViewType(position: Int): Int {
            return if (messageItems[position] == null) {
                VIEW_TYPE_LOADING
            } else {
                VIEW_TYPE_ITEM
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Loading rows need no binding, so only message rows are filled in.
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_complain, parent, false))
            } else {
                LoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load_more, parent, false))
            }
        }

        /**
         * One listener serves three clickable views, and onClick decides by view id which action
         * runs.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
            var complainNoTv: MyTextView = itemView.findViewById(R.id.complainNo)
            var complainReason: MyTextView = itemView.findViewById(R.id.complainReason)
            var frameSwitcher: FrameLayout = itemView.findViewById(R.id.frame_switcher)
            var addPromoCode: FrameLayout = itemView.findViewById(R.id.add_promo_code)
            var chaletsAndUnitsLayout: LinearLayout = itemView.findViewById(R.id.chalets_and_units_layout)

            init {
                addPromoCode.setOnClickListener(this)
                frameSwitcher.setOnClickListener(this)
                chaletsAndUnitsLayout.setOnClickListener(this)
            }

            override fun onClick(v: View) {
                if (v.id == addPromoCode.id) {
                    try {
                        referralLinkBS = AddNewChatMessageBS(this@ChatStandardMessagesActivity, "", "11", "codecodecodecodecode", "baseUrlbaseUrlbaseUrlbaseUrlbaseUrl", this@ChatStandardMessagesActivity, false)
                        referralLinkBS!!.window!!.findViewById<View>(R.id.bottom_sheet).setBackgroundResource(R.drawable.new_bottom_sheet_rounds)
                        referralLinkBS?.show()
                    } catch (e: Exception) {
                        Timber.e(e, "Failed in onClick")
                    }
                }

                if (v.id == frameSwitcher.id) {
                    // The entry at layoutPosition may be null; confirmDisActivate logs that case
                    // and returns.
                    confirmDisActivate(messageItems[layoutPosition], layoutPosition)
                }

                if (v.id == chaletsAndUnitsLayout.id) {
                    try {
                        // The non-null assertion throws for the placeholder row, and the catch
                        // below logs it.
                        val couponCode = messageItems[layoutPosition]!!
                        val id = couponCode.id.toString() + ""
                        val customTitle = couponCode.customTitle
                        val customDescription = couponCode.customDescription
                        referralLinkBS = AddNewChatMessageBS(this@ChatStandardMessagesActivity, "", id, customTitle, customDescription, this@ChatStandardMessagesActivity, true)
                        referralLinkBS!!.window!!.findViewById<View>(R.id.bottom_sheet).setBackgroundResource(R.drawable.new_bottom_sheet_rounds)
                        referralLinkBS?.show()
                    } catch (e: Exception) {
                        Timber.e(e, "Failed in onClick 2")
                    }
                }
            }
        }

        /**
         * Returns early for the null placeholder. A 200-character description shows its first 150
         * characters plus " ... "; one of 150 characters or fewer is shown whole.
         */
        fun populateItemRows(holder: ItemViewHolder, position: Int) {
            val couponCode = messageItems[position] ?: return

            holder.complainNoTv.text = couponCode.customTitle

            if (couponCode.customDescription.length > 150) {
                holder.complainReason.text = couponCode.customDescription.substring(0, 150) + " ... "
            } else {
                holder.complainReason.text = couponCode.customDescription
            }

            // The add button shows only on the final row once no next page exists; with 5 rows and
            // no next link, position 4 shows it and positions 0 to 3 hide it.
            if (position == itemCount - 1 && !hasNext) {
                holder.addPromoCode.visibility = View.VISIBLE
            } else {
                holder.addPromoCode.visibility = View.GONE
            }
        }

        /**
         * Holds the Lottie view from item_load_more; onBindViewHolder never binds it.
         */
        inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var loadingView: LottieAnimationView = itemView.findViewById(R.id.loading_view)
        }
    }
}
