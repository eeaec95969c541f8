/*
 * Click listener that forwards the clicked view to one of two instance methods on a
 * PeContactUsBottomSheet, according to the action code fixed at construction.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

public final class PeContactUsClickListener implements View.OnClickListener {

    public final int action;

    public final PeContactUsBottomSheet sheet;

    public PeContactUsClickListener(PeContactUsBottomSheet peContactUsBottomSheet, int i) {
        this.action = i;
        this.sheet = peContactUsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects handleChatLayoutClick; every other code selects handleCallLayoutClick.
        switch (this.action) {
            case 0:
                this.sheet.handleChatLayoutClick(view);
                return;
            default:
                this.sheet.handleCallLayoutClick(view);
                return;
        }
    }
}
