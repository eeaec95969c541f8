/*
 * Routes a click to one of two SelectUnitBottomSheet handlers, passing the sheet and the clicked
 * view; action fixes the handler when the listener is created.
 */
package app.ui.listeners;

import android.view.View;

import co.garvelor.business.ui.activities.chat.presentation.dialog.unit.SelectUnitBottomSheet;

// Forwards clicks to the bottom sheet handler chosen by action.
public final class SelectUnitClickListener implements View.OnClickListener {
    public final int action;
    public final SelectUnitBottomSheet sheet;

    public SelectUnitClickListener(SelectUnitBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        // Action 0 takes the first handler; every other value, such as 1 or -1, takes the second.
        switch(this.action) {
            case 0:
                SelectUnitBottomSheet.handleFirstButtonClick(this.sheet, it);
                return;
            default:
                SelectUnitBottomSheet.handleSecondButtonClick(this.sheet, it);
                return;
        }
    }
}
