/*
 * Writes a selected value into one rating field of the held CommentsItem. Variant 0 sets the clean
 * rating and any other value sets the terms rating, and every selection made through this instance
 * goes to the same item.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.dataModel.CommentsItem;
import co.garvelor.business.interfaces.OnSelectedValue;

public final class CommentSelectionHandler implements OnSelectedValue {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final CommentsItem item;

    public CommentSelectionHandler(CommentsItem commentsItem, int i) {
        this.variant = i;
        this.item = commentsItem;
    }

    @Override
    public final void valueSelected(int i) {
        switch (this.variant) {
            case 0:
                CommentsAdapter.setRateClean(this.item, i);
                return;
            default:
                CommentsAdapter.setRateTerms(this.item, i);
                return;
        }
    }
}
