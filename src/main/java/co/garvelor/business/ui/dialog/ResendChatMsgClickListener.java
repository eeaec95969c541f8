/*
 * Click listener for a ResendChatMsgBottomSheet that passes the clicked view to one of three
 * static handlers on the sheet class, picked by the action code set at construction.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

public final class ResendChatMsgClickListener implements View.OnClickListener {

    public final int action;

    public final ResendChatMsgBottomSheet sheet;

    public ResendChatMsgClickListener(ResendChatMsgBottomSheet resendChatMsgBottomSheet, int i) {
        this.action = i;
        this.sheet = resendChatMsgBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 goes to onCloseClick and 1 to onDeleteClick; any other code, e.g. 2, reaches
        // onResendClick.
        switch (this.action) {
            case 0:
                ResendChatMsgBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                ResendChatMsgBottomSheet.onDeleteClick(this.sheet, view);
                return;
            default:
                ResendChatMsgBottomSheet.onResendClick(this.sheet, view);
                return;
        }
    }
}
