/*
 * Loads the provider's coupons from "coupon-provider/list" and shows them in a RecyclerView under
 * a header row, where each coupon can be switched on or off or have its code copied. onCreate
 * shows the loading state and starts the request. The response handler hides that state, turns
 * each JSON element into a CouponItem through addCoupon, then builds the adapter. A tap on a row's
 * switch frame opens a ConfirmationPopup whose confirm action calls activate or disActive. Their
 * responses flip isActive on the item at the same index and rebind that row. The items list backs
 * the adapter, so list indexes and adapter positions are the same.
 */
package co.garvelor.business.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityCouponsBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView
import co.garvelor.business.ui.activities.Referral.CouponItem
import co.garvelor.business.ui.customViews.MySwitcher
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

class CouponsActivity : BaseActivity() {

    private val binding by inflate(ActivityCouponsBinding::inflate)
    /**
     * Backing list for the adapter. Index 0 is the header entry and coupon rows start at 1, so an
     * adapter position indexes this list directly.
     */
    private val items: ArrayList<CouponItem> = ArrayList<CouponItem>()
    /**
     * Stays null until initCouponRv runs after the list response, which is why the response
     * handlers check it before notifying.
     */
    private var couponAdapter: Adapter? = null


    /**
     * Sends the activate request for this coupon id and passes the row position on to
     * onActivateResponse, which changes items[pos] only on a successful reply. Referral.isUpdated
     * is set before the request, whatever its outcome.
     */
    private fun activate(id: String, pos: Int) {
        Referral.isUpdated = true
        val path = "coupon-provider/active?coupon_provider_id=$id"
        Connect.getInstance().Api(path).callJson(this) { jsonObject, code ->
            onActivateResponse(this, pos, jsonObject, code)
        }
    }

    /**
     * Called once per JSON element, in response order, so the first call also inserts the header.
     * If the response holds no coupons, items stays empty with no header.
     */
    private fun addCoupon(
        code: String?,
        active: Boolean,
        endDate: String?,
        startDate: String?,
        type: String?,
        value: String?,
        max: Int,
        usedTimes: String?,
        id: String?
    ) {
        // the first row is the list header
        if (items.isEmpty()) items.add(CouponItem(0))
        items.add(
            CouponItem(
                1,
                code,
                active,
                endDate,
                startDate,
                type,
                value,
                max,
                usedTimes,
                id
            )
        )
    }

    /**
     * Asks for confirmation before activating; the confirm callback forwards the item and the
     * position captured at tap time to onConfirmActivate.
     */
    private fun confirmActivate(CouponItem: CouponItem , pos : Int) {
        val popup: ConfirmationPopup = ConfirmationPopup(
            this,
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u062a\u0641\u0639\u064a\u0644 \u0627\u0644\u0643\u0648\u0628\u0648\u0646 \u061f",
            null,
            null,
            { onConfirmActivate(this, CouponItem, pos) },
            true,
            true,
            true,
            "\u062a\u0631\u0627\u062c\u0639",
            "\u062a\u0641\u0639\u064a\u0644",
            "\u062a\u0646\u0628\u064a\u0647"
        )
        popup.show()
    }

    /**
     * Mirror of confirmActivate for deactivation; confirming leads to disActive with the same item
     * and position.
     */
    private fun confirmDisActivate(CouponItem: CouponItem, pos: Int) {
        val popup: ConfirmationPopup = ConfirmationPopup(
            this,
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u062a\u0639\u0637\u064a\u0644 \u0627\u0644\u0643\u0648\u0628\u0648\u0646 \u061f",
            null,
            null,
            { onConfirmDisActivate(this, CouponItem, pos) },
            true,
            true,
            true,
            "\u062a\u0631\u0627\u062c\u0639",
            "\u062a\u0639\u0637\u064a\u0644",
            "\u062a\u0646\u0628\u064a\u0647"
        )
        popup.show()
    }

    /**
     * Copies text to the clipboard as plain text with an empty label, then shows txt as a
     * warning-style message. txt is the feedback and text is what gets copied.
     */
    private fun copyText(txt: String, text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)
        showWarningMessage(txt)
    }


    /**
     * Sends the deactivate request and hands the position to onDisActiveResponse. As in activate,
     * Referral.isUpdated is set before any reply arrives.
     */
    private fun disActive(id: String, pos: Int) {
        Referral.isUpdated = true
        val path = "coupon-provider/deactivate?coupon_provider_id=$id"
        Connect.getInstance().Api(path).callJson(this) { jsonObject, code ->
            onDisActiveResponse(this, pos, jsonObject, code)
        }
    }

    /**
     * The loading view stays visible until onCouponListResponse runs; there is no separate failure
     * path here.
     */
    private fun getAndSetCouponList() {
        showLoadingMainPage()
        Connect.getInstance().Api("coupon-provider/list")
            .callString(this) { response, reqCode ->
                onCouponListResponse(this, response, reqCode)
            }
    }

    private fun hideLoadingMainPage() {
        binding.mainScroll.setVisibility(View.VISIBLE)
        binding.loading.setVisibility(View.GONE)
    }


    /**
     * Builds a new Adapter over items and attaches it with a vertical LinearLayoutManager. It runs
     * after all rows have been added, so the adapter starts with the full list.
     */
    private fun initCouponRv() {
        couponAdapter = Adapter(items)
        binding.couponRv.setAdapter(couponAdapter)
        binding.couponRv.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
    }

    /**
     * mainScroll and loading are always set to opposite visibilities; hideLoadingMainPage does the
     * reverse swap.
     */
    private fun showLoadingMainPage() {
        binding.mainScroll.setVisibility(View.GONE)
        binding.loading.setVisibility(View.VISIBLE)
    }

    fun back(view: View?) {
        finish()
    }

    /**
     * Finishes without calling super, so Back closes this screen the same way the back handler
     * does.
     */
    public override fun onBackPressed() {
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        getAndSetCouponList()
    }

    /**
     * Position 0 is the header row, held by SimpleViewHolder with nothing to bind. Every later
     * position is a coupon row, held by ItemViewHolder.
     */
    inner class Adapter(private val arrayList: ArrayList<CouponItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return arrayList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only coupon rows need binding; the header holder has no fields to fill.
            if (holder is ItemViewHolder) {
                val holder_: ItemViewHolder = holder
                holder_.populateItemRows(position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Picks the row layout by view type: 0 for the header, 1 for coupon rows. Only type 1
            // gets an ItemViewHolder.
            val layout: Int =
                if (viewType == 0) 2131558658 else if (viewType == 1) 2131558659 else 2131558657
            val itemView: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
            return if (viewType == 1) ItemViewHolder(itemView) else SimpleViewHolder(
                itemView
            )
        }

        /**
         * The row type comes from the position alone, not from the CouponItem, so items[0] must
         * stay the header entry.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position == 0) 0 else 1
        }



        /**
         * Holds a coupon row's views and handles two kinds of tap: a tap on the switch frame asks
         * to toggle, and a tap anywhere else on the row copies the code.
         */
        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            /**
             * Read with a safe call; if the layout lacks this view, only the row-wide copy click
             * is wired.
             */
            private val frameSwitcher: FrameLayout?
            val couponTextTv: MyTextView
            val typeAndValueTv: MyTextView
            val endDateTv: MyTextView
            val usedTimesTv: MyTextView
            val switcherCoupon: MySwitcher

            init {
                couponTextTv = itemView.findViewById(R.id.couponTextTv)
                typeAndValueTv = itemView.findViewById(R.id.typeAndValueTv)
                usedTimesTv = itemView.findViewById(R.id.usedTimesTv)
                endDateTv = itemView.findViewById(R.id.endDateTv)
                switcherCoupon = itemView.findViewById(R.id.switcherCoupon)
                frameSwitcher = itemView.findViewById(R.id.frameSwitcher)
                // The frame and the whole row share this listener; onClick tells them apart by
                // view id.
                frameSwitcher?.setOnClickListener(this)
                itemView.setOnClickListener(this)
            }


            override fun onClick(view: View) {
                // layoutPosition is read at click time, so it matches the row currently on screen
                // and indexes items directly.
                val currentPos = layoutPosition
                val couponItem: CouponItem = arrayList[currentPos]
                // A switch tap chooses its action from the current state: an active coupon is
                // offered deactivation, an inactive one activation. isActive changes only in the
                // response handlers after a successful reply. Any other tap copies the code,
                // except on row 0, the header.
                if (view.getId() == R.id.frameSwitcher) {
                    if (couponItem.isActive) confirmDisActivate(
                        couponItem,
                        layoutPosition
                    ) else confirmActivate(
                        couponItem,
                        layoutPosition
                    )
                } else if (currentPos != 0) copyText(
                    "\u062a\u0645 \u0646\u0633\u062e \u0627\u0644\u0643\u0648\u062f \u0628\u0646\u062c\u0627\u062d",
                    couponItem.text
                )
            }

            /**
             * Position 0 is skipped as the header. The usage field joins used count and limit, so
             * usedTimes "3" with max 10 shows "3/10".
             */
            fun populateItemRows(position: Int) {
                if (position > 0) {
                    val CouponItem: CouponItem = arrayList[position]
                    couponTextTv.setText(CouponItem.text)
                    typeAndValueTv.setText(CouponItem.value)
                    endDateTv.setText(CouponItem.endDate)
                    usedTimesTv.setText(CouponItem.usedTimes + "/" + CouponItem.max)
                    switcherCoupon.setChecked(CouponItem.isActive)
                }
            }
        }

        inner class SimpleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    /**
     * The handlers take the activity as a parameter, which gives them access to its private
     * members and items list.
     */
    companion object {
        /**
         * Uses opt reads, so missing keys give false and an empty message instead of throwing. On
         * success, items[pos] is marked active and only that row is rebound. Otherwise, the server
         * message is shown as an error.
         */
        private fun onActivateResponse(activity: CouponsActivity, pos: Int, jsonObject: JSONObject, progressType: Int) {
            try {
                val success: Boolean = jsonObject.optBoolean("success")
                val msg: String = jsonObject.optString("message")
                if (success) {
                    activity.items.get(pos).isActive = true
                    if (activity.couponAdapter != null) activity.couponAdapter!!.notifyItemChanged(pos)
                    activity.showSuccessMessage(msg)
                } else activity.showErrorMessage(msg)
            } catch (e: Exception) {
                Timber.e(e, "Failed to activate coupon from api")
            }
        }

        private fun onConfirmActivate(activity: CouponsActivity, couponItem: CouponItem, pos: Int) {
            val id: String = couponItem.id
            activity.activate(id,  pos)
        }

        private fun onConfirmDisActivate(activity: CouponsActivity, couponItem: CouponItem, pos: Int) {
            val id: String = couponItem.id
            activity.disActive(id,  pos)
        }

        /**
         * Same flow as onActivateResponse but sets isActive to false. Only NullPointerException is
         * caught here.
         */
        private fun onDisActiveResponse(activity: CouponsActivity, pos: Int, jsonObject: JSONObject, progressType: Int) {
            try {
                val success: Boolean = jsonObject.optBoolean("success")
                val msg: String = jsonObject.optString("message")
                if (success) {
                    activity.items.get(pos).isActive = false
                    if (activity.couponAdapter != null) activity.couponAdapter!!.notifyItemChanged(pos)
                    activity.showSuccessMessage(msg)
                } else activity.showErrorMessage(msg)
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed to disActive coupon from api")
            }
        }

        /**
         * Parses the body as a JSON array and adds one coupon per element, in order. Status 1
         * means active and any other value inactive. Type 1 becomes "%" and any other type gets
         * the fixed unit label. The numeric id is stored as a string. A bad element stops the
         * loop: if the third element is not an object, the header and the first two coupons stay
         * and are shown.
         */
        @JvmStatic fun onCouponListResponse(activity: CouponsActivity, response: String?, reqCode: Int) {
            // Hidden before parsing so the page comes back even when the body cannot be parsed.
            activity.hideLoadingMainPage()
            try {
                val json: JSONArray = JSONArray(response)
                val length: Int = json.length()
                for (i in 0 until length) {
                    val couponJson: JSONObject = json.getJSONObject(i)
                    val id: Int = couponJson.optInt("id")
                    val code: String = couponJson.optString("code")
                    val status: Boolean = couponJson.optInt("status") == 1
                    val endDate: String = couponJson.optString("date_end")
                    val startDate: String = couponJson.optString("date_start")
                    val type: String =
                        if (couponJson.optInt("type") == 1) "%" else "\u0631\u064a\u0627\u0644"
                    val value: String = couponJson.optString("amountText")
                    val max: Int = couponJson.optInt("usage_limit")
                    val couponUses: String = couponJson.optString("coupon_uses")

                    activity.addCoupon(
                        code,
                        status,
                        endDate,
                        startDate,
                        type,
                        value,
                        max,
                        couponUses,
                        id.toString() + ""
                    )
                }
            } catch (e: JSONException) {
                Timber.e(e, "Failed to get and set coupons from api")
            } catch (e: NullPointerException) {
                Timber.e(e, "Failed to get and set coupons from api")
            }

            // Runs after the try in every case, so the list gets an adapter even when nothing was
            // parsed.
            activity.initCouponRv()
        }
    }
}
