/*
 * Routes the create and cancel button clicks of CreatePromoCodeBottomSheet to its static handlers,
 * each receiving the sheet and the clicked view.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog.promocode;

import android.view.View;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final CreatePromoCodeBottomSheet target;

    public PromoCodeClickListener(CreatePromoCodeBottomSheet createPromoCodeBottomSheet, int i) {
        this.kind = i;
        this.target = createPromoCodeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs create and every other value runs cancel, so only 0 can trigger promo code
        // creation.
        switch (this.kind) {
            case 0:
                CreatePromoCodeBottomSheet.onCreateClicked(this.target, view);
                return;
            default:
                CreatePromoCodeBottomSheet.onCancelClicked(this.target, view);
                return;
        }
    }
}
