/*
 * Confirms or cancels blocking the guest on one rating row. The positive button shows a loading
 * indicator and posts the reservation id with blockedOrNot "1" to the reviews/unblocked-user
 * endpoint, handing a RatingClickResponseListener the same adapter, item and holder. The companion
 * onResponse takes a JSON reply. On success it closes and clears the adapter's block dialog, marks
 * the item blocked, stores the typed comment and redraws the row. Otherwise it toasts the server
 * message.
 */
package co.garvelor.business.ui.adapters

import co.garvelor.business.dataModel.RatingItem
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.HashMap

import org.json.JSONObject

class BlockUserDialogListener(
    private val adapter: RatingAdapter,
    private val holder: RatingAdapter.ItemViewHolder,
    private val ratingItem: RatingItem
) : CustomProgramDialog.ButtonPressed {

    companion object {
        fun onResponse(
            adapter: RatingAdapter,
            myListItem: RatingItem,
            holder: RatingAdapter.ItemViewHolder,
            jsonObject: JSONObject,
            type: Int
        ) {
            // The indicator is hidden before the try block, so it goes away even when reading the
            // reply throws.
            adapter.hideLoadingMainPage()
            try {
                // optBoolean gives false when "success" is missing, so a reply without it ends in
                // the message toast.
                val success = jsonObject.optBoolean("success")
                val message = jsonObject.optString("message")

                when {
                    success -> {
                        adapter.cddBlockUser?.dismiss()
                        // Clearing the field after dismissing drops the closed dialog;
                        // negativeButtonPressed uses a safe call, so a null here is tolerated.
                        adapter.cddBlockUser = null
                        // This sets true rather than toggles, so a repeated reply leaves the row
                        // blocked.
                        myListItem.blockedOrNot = true
                        // The comment is taken from the row's live edit text, not from the item,
                        // so unsaved typing is kept.
                        myListItem.providerCommentOnClientVisit = holder.binding.providerCommentOnClientEt.text.toString()
                        adapter.notifyItemChanged(holder.layoutPosition)
                        adapter.g.myToast("تم حظر هذا الضيف من الإطلاع أو حجز أي وحدات مسجلة بإسمكم في المنصة", 2)
                    }
                    success -> adapter.g.myToast(message, 1)
                    else -> adapter.g.myToast(message, 0)
                }
            } catch (ex: Exception) {
                GLog.e(ex)
            }
        }
    }

    override fun negativeButtonPressed() {
        adapter.cddBlockUser?.dismiss()
    }

    override fun positiveButtonPressed() {
        adapter.showLoadingMainPage("جاري التحميل", holder.itemView.context)

        val params = HashMap<String, String>().apply {
            put("reservationId", ratingItem.reservationId.toString())
            // "1" requests a block; UnblockUserDialogListener sends "0" to the same endpoint.
            put("blockedOrNot", "1")
        }

        Connect.getInstance()
            .Api("reviews/unblocked-user")
            .BodyMap(params)
            .callJson(holder.itemView.context, RatingClickResponseListener(adapter, ratingItem, holder, 1))
    }
}
