/*
 * Writes a selected reply rating into the held RatingItem through RatingAdapter. Variant 0 applies
 * it as the clean rating and any other value applies it as the terms rating, and every selection
 * made through this instance goes to the same item.
 */
package co.garvelor.business.ui.adapters;

import co.garvelor.business.dataModel.RatingItem;
import co.garvelor.business.interfaces.OnSelectedValue;

public final class RatingSelectionHandler implements OnSelectedValue {
    // Selects which callback this instance forwards to.
    public final int variant;
    public final RatingItem item;

    public RatingSelectionHandler(RatingItem ratingItem, int i) {
        this.variant = i;
        this.item = ratingItem;
    }

    @Override
    public final void valueSelected(int i) {
        switch (this.variant) {
            case 0:
                RatingAdapter.applyReplayClean(this.item, i);
                return;
            default:
                RatingAdapter.applyReplayTerms(this.item, i);
                return;
        }
    }
}
