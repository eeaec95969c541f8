/*
 * Mirrors the after-reply comment field into the bound item's second comment, but only for items
 * already replied to, and flags an empty field as an error before redrawing the row.
 */
package co.garvelor.business.ui.adapters

import android.text.Editable
import android.text.TextWatcher

class ProviderCommentAfterReplyWatcher(
    private val holder: RatingAdapter.ItemViewHolder,
    private val adapter: RatingAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The tag must be an Int or this cast throws.
        val position = holder.binding.providerCommentOnClientEtAfterReply.tag as Int
        // A tag pointing past the list end yields null and the edit is ignored.
        val currentItem = adapter.items.getOrNull(position) ?: return

        if (currentItem.isReplayed) {
            // Empty text both sets the error and stores an empty string, so the old comment is not
            // kept.
            if (s.isEmpty()) {
                currentItem.commentError = true
                currentItem.providerCommentOnClientVisitSecondWhenBlock = ""
            } else {
                currentItem.commentError = false
                currentItem.providerCommentOnClientVisitSecondWhenBlock = s.toString()
            }

            // The item is passed as a change payload so the row can update in place.
            adapter.notifyItemChanged(position, currentItem)
        }
    }
}
