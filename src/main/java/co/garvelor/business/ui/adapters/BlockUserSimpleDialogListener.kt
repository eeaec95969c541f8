/*
 * Handles the same block-guest confirmation as BlockUserDialogListener, using the adapter's
 * cddBlockUser dialog and the same endpoint and "1" flag. The positive button shows loading and
 * posts the reservation id, tagging its RatingClickResponseListener with 2. onResponse hides
 * loading. On success it dismisses and clears the dialog, sets the item blocked and redraws the
 * row, without copying the comment field into the item.
 */
package co.garvelor.business.ui.adapters

import co.garvelor.business.dataModel.RatingItem
import co.garvelor.business.helper.Connect
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import java.util.HashMap

import org.json.JSONObject

class BlockUserSimpleDialogListener(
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
            // Hidden first, so any exception below still leaves the indicator closed.
            adapter.hideLoadingMainPage()
            try {
                val success = jsonObject.optBoolean("success")
                val message = jsonObject.optString("message")

                when {
                    success -> {
                        adapter.cddBlockUser?.dismiss()
                        adapter.cddBlockUser = null
                        // Assigned true rather than toggled, so repeating the reply keeps the row
                        // blocked.
                        myListItem.blockedOrNot = true
                        // No comment text is saved here, so the item keeps whatever
                        // providerCommentOnClientVisit the watcher last stored.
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
            put("blockedOrNot", "1")
        }

        Connect.getInstance()
            .Api("reviews/unblocked-user")
            .BodyMap(params)
            .callJson(holder.itemView.context, RatingClickResponseListener(adapter, ratingItem, holder, 2))
    }
}
