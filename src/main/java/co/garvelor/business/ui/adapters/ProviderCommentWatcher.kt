/*
 * Copies the provider comment field into the bound item on each edit, deciding whether an empty
 * comment counts as an error from the item's block and reply state, then redraws the row.
 */
package co.garvelor.business.ui.adapters

import android.text.Editable
import android.text.TextWatcher

class ProviderCommentWatcher(
    private val holder: RatingAdapter.ItemViewHolder,
    private val adapter: RatingAdapter
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The edit text's tag holds the adapter position of the bound item
        val position = holder.binding.providerCommentOnClientEt.tag as Int
        val currentItem = adapter.items.getOrNull(position) ?: return

        if (s.isEmpty()) {
            // Empty text is an error only for a blocked item that is replied to or has no block
            // reasons. For example, a blocked, unreplied item with one reason gives false, and any
            // unblocked item gives false.
            currentItem.commentError = currentItem.blockedOrNot && (currentItem.isReplayed || currentItem.blockReasons.isEmpty())
            currentItem.providerCommentOnClientVisit = ""
        } else {
            currentItem.commentError = false
            currentItem.providerCommentOnClientVisit = s.toString()
        }

        // Runs after both branches, so clearing the field also refreshes the row.
        adapter.notifyItemChanged(position, currentItem)
    }
}
