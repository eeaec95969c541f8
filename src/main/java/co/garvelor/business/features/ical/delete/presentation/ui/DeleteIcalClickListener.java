/*
 * Routes a click on a view of DeleteIcalBottomSheet to one of three static handlers on the sheet,
 * chosen by an action id fixed at construction, so one listener class can serve several views.
 */
package co.garvelor.business.features.ical.delete.presentation.ui;

import android.view.View;

public final class DeleteIcalClickListener implements View.OnClickListener {
    /**
     * Id 0 selects close and 1 selects delete; any other value, such as 2 or -1, falls through to
     * dismiss.
     */
    public final int actionId;
    public final DeleteIcalBottomSheet sheet;

    public DeleteIcalClickListener(DeleteIcalBottomSheet deleteIcalBottomSheet, int i) {
        this.actionId = i;
        this.sheet = deleteIcalBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        DeleteIcalBottomSheet deleteIcalBottomSheet = this.sheet;
        // The action id picks which sheet handler receives the click.
        switch (i) {
            case 0:
                // Each case returns right away, so exactly one handler runs per click.
                DeleteIcalBottomSheet.onCloseClicked(deleteIcalBottomSheet, view);
                return;
            case 1:
                DeleteIcalBottomSheet.onDeleteClicked(deleteIcalBottomSheet, view);
                return;
            default:
                DeleteIcalBottomSheet.onDismissClicked(deleteIcalBottomSheet, view);
                return;
        }
    }
}
