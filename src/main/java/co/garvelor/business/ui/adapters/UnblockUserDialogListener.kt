/*
 * Confirms or cancels unblocking the guest on a rating row, using the adapter's separate
 * cddUnblockUser dialog. The positive button shows loading and posts the reservation id with
 * blockedOrNot "0" to the same reviews/unblocked-user endpoint the block listeners use, tagging
 * its RatingClickResponseListener with 0. onResponse hides loading and, on success, dismisses and
 * clears the dialog, flips the blocked flag, stores the typed comment and redraws the row.
 * Otherwise it shows the server message.
 */
package co.garvelor.business.ui.adapters

import co.garvelor.business.dataModel.RatingItem
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.HashMap

import org.json.JSONObject

class UnblockUserDialogListener(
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
            adapter.hideLoadingMainPage()
            try {
                val success = jsonObject.optBoolean("success")
                val message = jsonObject.optString("message")

                when {
                    success -> {
                        adapter.cddUnblockUser?.dismiss()
                        adapter.cddUnblockUser = null
                        // Unlike the block listeners, this toggles, so two successful replies
                        // would return the row to blocked.
                        myListItem.blockedOrNot = !myListItem.blockedOrNot
                        // Read from the live edit text, keeping whatever the provider typed before
                        // confirming.
                        myListItem.providerCommentOnClientVisit = holder.binding.providerCommentOnClientEt.text.toString()
                        adapter.notifyItemChanged(holder.layoutPosition)
                        adapter.g.myToast("تم إلغاء حظر هذا الضيف و بإمكانه الآن الإطلاع و حجز الوحدات مسجلة بإسمكم في المنصة", 2)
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
        adapter.cddUnblockUser?.dismiss()
    }

    override fun positiveButtonPressed() {
        adapter.showLoadingMainPage("جاري التحميل", holder.itemView.context)

        val params = HashMap<String, String>().apply {
            put("reservationId", ratingItem.reservationId.toString())
            // "0" requests an unblock; the block listeners send "1".
            put("blockedOrNot", "0")
        }

        Connect.getInstance()
            .Api("reviews/unblocked-user")
            .BodyMap(params)
            .callJson(holder.itemView.context, RatingClickResponseListener(adapter, ratingItem, holder, 0))
    }
}
