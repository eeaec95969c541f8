/*
 * Shows the provider's discount coupons in a paged RecyclerView, lets the user copy a code, toggle
 * a coupon on or off, expand its list of unit names and open the new-code sheet. Page data comes
 * from Connect as a JSON string, which updateList turns into CouponItem rows in arrayListCoupons.
 * The same list object backs the Adapter, so every change is followed by a notify call. A null
 * entry marks a loading row at the end of the list. pageIndex, hasNext and isLoading are shared
 * between the scroll listener, loadMore and the response handler, and they keep only one page
 * request pending at a time.
 */
package co.garvelor.business.ui.fragments

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.DiscoutPromosFragmentBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.activities.CouponsActivity
import co.garvelor.business.ui.customViews.MySwitcher
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.NewDiscountCodeBS
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.airbnb.lottie.LottieAnimationView
import org.json.JSONObject

/**
 * Fragment whose view is created and destroyed with the binding; any callback that arrives after
 * onDestroyView must not touch binding.
 */
class DiscountPromosFragment : Fragment() {

    /**
     * Request code that onActivityResult checks before it forwards result extras to getDate.
     */
    private val OPEN_CALENDER: Int = 22
    /**
     * Set from whether the last page response had a "_links.next" entry; loadMore requests another
     * page only while this is true.
     */
    private var hasNext: Boolean = false
    private var loadingDialog: LoadingDialog? = null
    private var _binding: DiscoutPromosFragmentBinding? = null
    private var newDiscountCodeBS: NewDiscountCodeBS? = null
    /**
     * Receiver stored by ItemViewHolder.setDateListener and called from onActivityResult.
     */
    private var getDate: GetDate? = null
    /**
     * 1-based page number put into the request URL; refreshFragment sets it back to 1.
     */
    var pageIndex: Int = 1
    /**
     * Set once the scroll listener reaches the bottom and cleared in removeLoadingPlaceholder, so
     * only one load runs at a time.
     */
    var isLoading: Boolean = false
    /**
     * Holds one CouponItem per row, plus a null entry while a further page is loading; the adapter
     * reads this same instance.
     */
    private val arrayListCoupons: ArrayList<CouponItem?> = ArrayList()
    private var couponAdapter: Adapter? = null
    private lateinit var globals: Globals


    /**
     * Non-null view of _binding; it throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = DiscoutPromosFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Globals needs a context and is used later for toasts, so it is created here before any
        // request can finish.
        globals = Globals(context)
        // set Loading

        showLoadingMainPage()
        // Loads page pageIndex, which is 1 on first entry.
        getPromosData()
    }

    private fun showLoadingMainPage() {
        binding.apply {
            discountPromosRv.visibility = View.GONE
            loadingStatement.visibility = View.VISIBLE
        }

    }

    private fun getPromosData() {
        // The page number is the only query parameter, so a page 2 request is
        // "coupon-provider/coupons?page=2".
        val urlBuilder = "coupon-provider/coupons?page=$pageIndex"
        Connect.getInstance()
            .Api(urlBuilder)
            .callString(context) { result, callback ->
                onPromosDataReceived(result, callback)
            }
    }

    /**
     * Handles every page response; the callback code is not read.
     */
    private fun onPromosDataReceived(result: String, callback: Int) {
        // The request can finish after the view is gone; with no binding, the response is dropped.
        if (_binding == null) return
        hideLoadingMainPage()
        updateList(result)
        // On page 1 the adapter and scroll listener are created over the now-filled list; on later
        // pages the adapter already exists and only the loading row has to go.
        if (pageIndex == 1) {
            initCouponRv()
        } else {
            // Posted to the current thread's Handler so the removal runs after this callback
            // returns, not during the list update.
            Handler().post { removeLoadingPlaceholder() }
        }
    }

    private fun hideLoadingMainPage() {
        binding.apply {
            discountPromosRv.visibility = View.VISIBLE
            loadingStatement.visibility = View.GONE
        }
    }


    /**
     * Appends one CouponItem per element of "items" to arrayListCoupons; it never clears the list,
     * so pages accumulate.
     */
    private fun updateList(result: String) {
        try {
            val json = JSONObject(result)
            val jarray = json.optJSONArray("items")

            // If "_links" or "items" is missing, the resulting NullPointerException is caught
            // below and hasNext becomes false, so no more pages are requested.
            hasNext = json.optJSONObject("_links").has("next")

            for (i in 0 until jarray.length()) {
                val jsonObject = jarray.getJSONObject(i)

                val dateEnd: String = jsonObject.optString("date_end")
                val id: String = jsonObject.optInt("id").toString()
                val dateStart: String = jsonObject.optString("date_start")
                // Type 1 maps to a percent sign and any other value to the second unit label.
                val type: String = if (jsonObject.optInt("type") == 1) {
                    "%"
                } else {
                    "ريال"
                }
                val getDiscountVal = jsonObject.optString("amountText")
                val max: Int = jsonObject.optInt("usage_limit")
                val usedTimes: String = jsonObject.optString("coupon_uses")
                val couponName: String = jsonObject.optString("code")
                val isActive = jsonObject.optInt("status") == 1
                // "chalet_units" is optional; when it is absent the row gets an empty name list,
                // not null.
                val shaletsUnitsNamesArray = jsonObject.optJSONArray("chalet_units")
                val chaletsUnitsNames = ArrayList<String>()
                if (shaletsUnitsNamesArray != null) {
                    for (it in 0 until shaletsUnitsNamesArray.length()) {
                        chaletsUnitsNames.add(shaletsUnitsNamesArray.optString(it))
                    }
                }
                addCoupon(
                    couponName,
                    isActive,
                    dateEnd,
                    dateStart,
                    type,
                    getDiscountVal,
                    max,
                    usedTimes,
                    id,
                    chaletsUnitsNames
                )

            }
            // If no coupons exist after parsing, one placeholder row with empty fields is added;
            // populateItemRows detects it and shows the no-codes message instead.
            if (arrayListCoupons.isEmpty()) {
                addCoupon(
                    "",
                    false,
                    "",
                    "",
                    "",
                    "",
                    0,
                    "",
                    "",
                    ArrayList()
                )
            }

        } catch (e: Exception) {
            // Any parse error ends paging, but rows parsed before the error stay in the list.
            GLog.e(e)
            hasNext = false

        }
    }

    /**
     * Creates the adapter over arrayListCoupons itself, so later adds and removes on that list
     * show up after a notify call.
     */
    private fun initCouponRv() {
        couponAdapter = Adapter(arrayListCoupons)
        binding.discountPromosRv.adapter = couponAdapter

        // Added once per page-1 load; refreshFragment clears old listeners first so they do not
        // stack.
        initScrollListener()

    }

    private fun initScrollListener() {
        binding.discountPromosRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires loadMore when the last row is fully visible and no load is pending. For
                // example, with 10 rows a last visible position of 9 equals size - 1. isLoading is
                // set even when hasNext is false, so after the final page the listener stops
                // calling loadMore until refreshFragment resets it.
                val linearLayoutManager: LinearLayoutManager? =
                    recyclerView.layoutManager as LinearLayoutManager?


                if (
                    !isLoading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == arrayListCoupons.size - 1
                    && arrayListCoupons.size > 0
                ) {
                    //bottom of list!
                    loadMore()
                    isLoading = true
                }
            }
        })
    }

    /**
     * Does nothing when the server reported no next page.
     */
    private fun loadMore() {
        if (hasNext) {
            // The page number is raised before the request, and the null loading row is added
            // right after it; removeLoadingPlaceholder removes that row once the response arrives.
            // With 10 rows, pageIndex goes from 1 to 2 and the null is inserted at index 10.
            pageIndex++
            getPromosData()
            // null item shows the loading row
            arrayListCoupons.add(null)
            couponAdapter?.notifyItemInserted(arrayListCoupons.size - 1)
        }
    }


    // coupon Items
    class CouponItem(
        var viewType: Int,
        var text: String?,
        var isActive: Boolean,
        var endDate: String?,
        var startDate: String?,
        var type: String?,
        var value: String?,
        var max: Int,
        var usedTimes: String?,
        var id: String?,
        var unitsNames: ArrayList<String>?,
    ) {
        /**
         * Builds an empty item with the given view type and an empty unit list.
         */
        constructor(viewType: Int) : this(viewType, null, false, null, null, null, null, 0, null, null, ArrayList())

        /**
         * Keeps a row's expanded state, so a recycled view is redrawn open or closed to match the
         * item it is bound to.
         */
        var opened = false

        companion object {
            const val HEADER = 0
            const val ROW = 1
            const val FOOTER = 2
        }
    }

    /**
     * Picks the view type from whether an entry is null, not from CouponItem.viewType.
     */
    inner class Adapter(private val arrayList: ArrayList<CouponItem?>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Type for real coupon rows; VIEW_TYPE_LOADING is used for null entries.
         */
        private var VIEW_TYPE_ITEM = 0
        private val VIEW_TYPE_LOADING = 1
        /**
         * One coupon row view; it handles clicks for the more link, the switch frame, the add-code
         * button, the expand row and the code area.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            private val frameSwitcher: FrameLayout?
            val chaletsAndUnits: MyTextView
            private val moreTv: MyTextView?
            val couponTextTv: MyTextView
            val typeAndValueTv: MyTextView
            val endDateTv: MyTextView
            val usedTimesTv: MyTextView
            private val chaletsAndUnitsLayout: LinearLayout
            val switcherCoupon: MySwitcher
            val discountIntro: LinearLayout
            val coupon1Layout: LinearLayout
            private val addPromoCode: FrameLayout
            var arrow: ImageView
            val copyOrNoPromos: MyTextView

            /**
             * Only moreTv and frameSwitcher are looked up as nullable; the other views are assumed
             * present in coupon_item_layout.
             */
            init {
                moreTv = itemView.findViewById(R.id.coupon_more_tv)
                moreTv?.setOnClickListener(this)
                frameSwitcher = itemView.findViewById(R.id.frame_switcher)
                frameSwitcher?.setOnClickListener(this)

                couponTextTv = itemView.findViewById(R.id.discount_coupon_text_tv)
                discountIntro = itemView.findViewById(R.id.coupon_parent_ll)
                typeAndValueTv = itemView.findViewById(R.id.coupon_type_value)
                endDateTv = itemView.findViewById(R.id.coupon_end_date_tv)
                usedTimesTv = itemView.findViewById(R.id.coupon_used_tv)
                switcherCoupon = itemView.findViewById(R.id.coupon_switcher)
                addPromoCode = itemView.findViewById(R.id.add_promo_code_tv)
                addPromoCode.setOnClickListener(this)
                chaletsAndUnits = itemView.findViewById(R.id.shalets_tt_tv)
                copyOrNoPromos = itemView.findViewById(R.id.copy_coupon_tv)
                coupon1Layout = itemView.findViewById(R.id.first_coupon_linear)
                coupon1Layout.setOnClickListener(this)
                chaletsAndUnitsLayout = itemView.findViewById(R.id.shalets_tt_ll)
                chaletsAndUnitsLayout.setOnClickListener(this)
                arrow = itemView.findViewById(R.id.shalets_unit_arrow)
            }

            /**
             * Branches on the clicked view id; the final branch covers the remaining listener,
             * coupon1Layout, which copies the code.
             */
            override fun onClick(v: View) {
                val currentListItemPos = layoutPosition
                // layoutPosition indexes arrayList directly, so the item matches what is drawn on
                // screen.
                val currentCouponItem = arrayList[currentListItemPos]
                if (v.id == R.id.coupon_more_tv) {
                    val intent = Intent(context, CouponsActivity::class.java)
                    startActivity(intent)
                } else if (v.id == R.id.frame_switcher) {
                    //show dialogue to confirm active or disActive
                    if (currentCouponItem != null && currentCouponItem.isActive) {
                        // An active coupon is asked to be deactivated, and anything else to be
                        // activated. The current position is passed so the response can update
                        // that same row.
                        confirmDisActivate(currentCouponItem, layoutPosition)
                    } else {
                        confirmActivate(currentCouponItem, layoutPosition)
                    }

                } else if (v.id == R.id.add_promo_code_tv) {
                    try {
                        // The sheet gets this holder, which offers setDateListener and
                        // refreshFragment.
                        newDiscountCodeBS = context?.let { NewDiscountCodeBS(it, this) }
                        val bottomSheet = newDiscountCodeBS?.window?.findViewById<View>(R.id.design_bottom_sheet)
                        bottomSheet?.setBackgroundResource(R.drawable.bg_round_corners_white_transparency_100)
                        newDiscountCodeBS?.show()
                    } catch (e: Exception) {
                        GLog.e(e)
                    }
                } else if (v.id == R.id.shalets_tt_ll) {
                    // Toggles the unit-name list and keeps the item's opened flag in step, so
                    // rebinding restores the same state. The arrow is at 0 degrees when open and
                    // 180 when closed.
                    if (chaletsAndUnits.visibility == View.GONE) {
                        arrayList[currentListItemPos]?.opened = true
                        chaletsAndUnits.visibility = View.VISIBLE
                        arrow.rotation = 0f
                    } else {
                        arrayList[currentListItemPos]?.opened = false
                        chaletsAndUnits.visibility = View.GONE
                        arrow.rotation = 180f
                    }
                } else {
                    // Copies the item's code text to the clipboard.
                    copyText("تم نسخ الكود بنجاح", currentCouponItem?.text)
                }
            }

            /**
             * Stores the receiver on the fragment, not on this holder, so onActivityResult can
             * reach it.
             */
            fun setDateListener(newDiscountCodeBS: GetDate?) {
                getDate = newDiscountCodeBS
            }

            /**
             * Reloads from page 1: it resets paging state, empties the shared list, drops the old
             * scroll listeners and shows the loading state until the page-1 response builds a new
             * adapter.
             */
            fun refreshFragment() {
                binding.discountPromosRv.visibility = View.GONE
                pageIndex = 1 // by default, get page 1
                isLoading = false
                arrayListCoupons.clear()
                // This is the same list instance as arrayListCoupons, so the second clear leaves
                // it empty as well.
                this@Adapter.arrayList.clear()
                binding.discountPromosRv.clearOnScrollListeners()
                showLoadingMainPage()
                getPromosData()
            }
        }

        /**
         * A null entry is the paging loader row, so it gets the loading layout.
         */
        override fun getItemViewType(position: Int): Int {
            return if (arrayList[position] == null) VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
        }

        /**
         * Inflates the coupon layout for type 0 and the loading layout for any other type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == VIEW_TYPE_ITEM) {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.coupon_item_layout, parent, false)
                ItemViewHolder(view)
            } else {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.row_loading_item_layout, parent, false)
                LoadingViewHolder(view)
            }


        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ItemViewHolder) {
                populateItemRows(holder, position)
            }
        }

        /**
         * Fills a coupon row. If the only entry is the empty placeholder, it hides the coupon
         * details and shows the no-codes text. A NullPointerException, including the one from a
         * null unitsNames, is logged and leaves the row partly bound.
         */
        private fun populateItemRows(viewHolder: ItemViewHolder, position: Int) {
            try {
                val currentItem = arrayList[position]

                // the only item is the empty placeholder: show the no-codes message
                if (arrayList.size == 1 && currentItem != null && currentItem.endDate?.isEmpty() == true && currentItem.id?.isEmpty() == true && currentItem.startDate?.isEmpty() == true && currentItem.usedTimes?.isEmpty() == true) {
                    // The intro block appears above the first row only, and is hidden on every
                    // recycled row after it.
                    if (position == 0) {
                        viewHolder.discountIntro.visibility = View.VISIBLE
                    } else {
                        viewHolder.discountIntro.visibility = View.GONE
                    }
                    viewHolder.coupon1Layout.visibility = View.GONE
                    viewHolder.copyOrNoPromos.text = "لا يوجد اكواد خصم حاليا"
                } else {
                    if (position == 0) {
                        viewHolder.discountIntro.visibility = View.VISIBLE
                    } else {
                        viewHolder.discountIntro.visibility = View.GONE
                    }
                    viewHolder.couponTextTv.text = currentItem?.text
                    viewHolder.typeAndValueTv.text = currentItem?.value
                    viewHolder.endDateTv.text = currentItem?.endDate
                    // Shows usage_limit, then coupon_uses. For example, 50 and "3" give "50/3".
                    viewHolder.usedTimesTv.text = "${currentItem?.max}/${currentItem?.usedTimes}"
                    viewHolder.switcherCoupon.isChecked = currentItem != null && currentItem.isActive
                    // Uses the stored opened flag so a recycled holder does not keep another row's
                    // expanded state.
                    if (currentItem != null && currentItem.opened) {
                        viewHolder.chaletsAndUnits.visibility = View.VISIBLE
                        viewHolder.arrow.rotation = 0f
                    } else {
                        viewHolder.chaletsAndUnits.visibility = View.GONE
                        viewHolder.arrow.rotation = 180f
                    }
                    viewHolder.copyOrNoPromos.text = "اضغط على الكود لنسخة"
                    viewHolder.coupon1Layout.visibility = View.VISIBLE
                    var unitsText: String = ""


                    // Each name is followed by a newline, so ["A", "B"] becomes "A\nB\n".
                    for (name in currentItem?.unitsNames!!) {
                        unitsText += name + "\n"
                    }
                    viewHolder.chaletsAndUnits.text = unitsText


                }
            } catch (e: NullPointerException) {
                GLog.e(e)
            }
        }

        /**
         * Includes any null loading row in the count.
         */
        override fun getItemCount(): Int {
            return arrayList.size
        }

    }

    /**
     * Holds the Lottie loader shown for null entries; it binds no data.
     */
    inner class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var loadingView: LottieAnimationView = itemView.findViewById(R.id.lottieAnimationView)
    }

    /**
     * Wraps the parsed fields in a ROW-type CouponItem and appends it to arrayListCoupons; the
     * caller has to notify the adapter.
     */
    private fun addCoupon(
        code: String,
        isActive: Boolean,
        to: String,
        from: String,
        type: String,
        value: String,
        max: Int,
        usedTimes: String,
        id: String,
        unitsNames: ArrayList<String>?
    ) {
        arrayListCoupons.add(
            CouponItem(
                CouponItem.ROW,
                code,
                isActive,
                to,
                from,
                type,
                value,
                max,
                usedTimes,
                id,
                unitsNames
            )
        )
    }

    /**
     * Forwards the result extras to getDate only for request code 22 with RESULT_OK and non-null
     * data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == OPEN_CALENDER) {
            val extras = data.extras
            getDate?.getDate(extras)
        }
    }

    /**
     * Callback that receives the extras Bundle from an activity result.
     */
    interface GetDate {
        fun getDate(data: Bundle?)
    }

    /**
     * Shows a confirmation popup whose confirm action calls onActivateConfirmed for the given item
     * and position.
     */
    private fun confirmActivate(couponItem: CouponItem?, orderPosition: Int) {
        context?.let {
            ConfirmationPopup(
                it,
                "هل أنت متأكد من تفعيل الكوبون ؟",
                null,
                null,
                { onActivateConfirmed(couponItem, orderPosition) },
                true,
                true,
                true,
                "تراجع",
                "تفعيل",
                "تنبيه"
            ).show()
        }
    }

    private fun confirmDisActivate(couponItem: CouponItem?, orderPosition: Int) {
        context?.let {
            ConfirmationPopup(
                it,
                "هل أنت متأكد من تعطيل الكوبون ؟",
                null,
                null,
                { onDisActivateConfirmed(couponItem, orderPosition) },
                true,
                true,
                true,
                "تراجع",
                "تعطيل",
                "تنبيه"
            ).show()
        }
    }

    /**
     * Puts text on the system clipboard and shows the given message.
     */
    private fun copyText(res: String, text: String?) {
        try {
            context?.let {
                val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("", text)
                clipboard.setPrimaryClip(clip)
                globals.myToast(res, 2)
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * Creates a new dialog each time and keeps only the latest in loadingDialog for
     * hideLoadingChangeStatus.
     */
    private fun showLoadingChangeStatus(msg: String) {
        loadingDialog = context?.let { LoadingDialog(it, msg) }

        loadingDialog?.show()

    }

    private fun hideLoadingChangeStatus() {
        loadingDialog?.dismiss()
    }

    /**
     * Removes the first null entry, which is the loader added by loadMore, then resets isLoading
     * so scrolling can request the next page.
     */
    private fun removeLoadingPlaceholder() {
        for (i in arrayListCoupons.indices) {
            if (arrayListCoupons[i] == null) { // we found the last item (which is the loader)
                arrayListCoupons.removeAt(i)
                couponAdapter?.notifyItemRemoved(i)

                // Tells the adapter about the shifted range after the removal.
                couponAdapter?.notifyItemRangeChanged(i, 1)
                break
            }
        }
        // Rebinds everything, which also shows the rows from the new page that updateList appended
        // before this runs.
        couponAdapter?.notifyDataSetChanged()
        isLoading = false
    }

    /**
     * Sends the activate request with the coupon id as a query parameter; the response updates the
     * row at orderPosition.
     */
    private fun activate(couponId: String?, orderPosition: Int) {
        showLoadingChangeStatus("جاري الحفظ")
        val url = "coupon-provider/active?coupon_provider_id=$couponId"
        Connect.getInstance()
            .Api(url)
            .callJson(context) { res, _ ->
                onActivateResponse(orderPosition, res)
            }
    }

    private fun disActive(couponId: String?, orderPosition: Int) {
        showLoadingChangeStatus("جاري الحفظ")
        val url = "coupon-provider/deactivate?coupon_provider_id=$couponId"
        Connect.getInstance()
            .Api(url)
            .callJson(context) { res, _ ->
                onDisActiveResponse(orderPosition, res)
            }
    }

    /**
     * Closes the saving dialog first, so it is dismissed on success and on failure alike.
     */
    private fun onActivateResponse(orderPosition: Int, res: JSONObject) {
        hideLoadingChangeStatus()
        try {
            val status: Boolean = res.optBoolean("success")
            // Only a true "success" marks the row active and redraws it. The server message is
            // shown either way: LENGTH_LONG on success, LENGTH_SHORT otherwise.
            if (status) {
                arrayListCoupons[orderPosition]?.isActive = true
                couponAdapter?.notifyItemChanged(orderPosition)
            }
            val message: String = res.optString("message")
            if (status) {
                globals.myToast(message, Toast.LENGTH_LONG)

            } else {
                globals.myToast(message, Toast.LENGTH_SHORT)

            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }

    }

    /**
     * Mirrors onActivateResponse but sets isActive to false on success.
     */
    private fun onDisActiveResponse(orderPosition: Int, res: JSONObject) {
        hideLoadingChangeStatus()
        try {
            val status: Boolean = res.optBoolean("success")
            if (status) {
                arrayListCoupons[orderPosition]?.isActive = false
                couponAdapter?.notifyItemChanged(orderPosition)
            }

            val message: String = res.optString("message")
            if (status) {
                globals.myToast(message, Toast.LENGTH_LONG)

            } else {
                globals.myToast(message, Toast.LENGTH_SHORT)

            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * Sends the request with the id of the item chosen when the popup was opened.
     */
    private fun onActivateConfirmed(couponItem: CouponItem?, orderPosition: Int) {
        activate(couponItem?.id, orderPosition)
    }

    private fun onDisActivateConfirmed(couponItem: CouponItem?, orderPosition: Int) {
        disActive(couponItem?.id, orderPosition)
    }

}
