/*
 * Forwards clicks on the edit-pin-code bottom sheet to its static handlers, passing the sheet and
 * the clicked view; the action code set at construction chooses which handler runs.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import android.view.View;

public final class EditPinCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ EditPinCodeBottomSheet sheet;

    public /* synthetic */ EditPinCodeClickListener(EditPinCodeBottomSheet sheet, int i) {
        action = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Only code 0 selects; every other value goes to onCloseClick.
        switch (action) {
            case 0:
                EditPinCodeBottomSheet.onSelectClick(sheet, view);
                return;
            default:
                EditPinCodeBottomSheet.onCloseClick(sheet, view);
                return;
        }
    }
}
