/*
 * Forwards clicks on the send-pin-code bottom sheet's buttons to its static handlers, passing the
 * sheet and the clicked view. Each listener instance serves one button through its fixed action
 * code.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.ui.main;

import android.view.View;

public final class SendPinCodeClickListener implements View.OnClickListener {
    public final /* synthetic */ int action;
    public final /* synthetic */ SendPinCodeBottomSheet sheet;

    public /* synthetic */ SendPinCodeClickListener(SendPinCodeBottomSheet sheet, int i) {
        action = i;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 is the positive button and 1 the negative; any other code, for example 2 or -1,
        // reaches the close handler.
        switch (action) {
            case 0:
                SendPinCodeBottomSheet.onPositiveButtonClick(sheet, view);
                return;
            case 1:
                SendPinCodeBottomSheet.onNegativeButtonClick(sheet, view);
                return;
            default:
                SendPinCodeBottomSheet.onCloseButtonClick(sheet, view);
                return;
        }
    }
}
