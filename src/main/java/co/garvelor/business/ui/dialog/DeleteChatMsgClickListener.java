/*
 * Click listener bound to a DeleteChatMsgBottomSheet and an action code; each click forwards the
 * clicked view to one of three static handlers on that sheet class.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

public final class DeleteChatMsgClickListener implements View.OnClickListener {

    public final int action;

    public final DeleteChatMsgBottomSheet sheet;

    public DeleteChatMsgClickListener(DeleteChatMsgBottomSheet deleteChatMsgBottomSheet, int i) {
        this.action = i;
        this.sheet = deleteChatMsgBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // 0 routes to onCloseClick and 1 to onDeleteClick; any other code, e.g. 2, reaches
        // onDismissClick.
        switch (this.action) {
            case 0:
                DeleteChatMsgBottomSheet.onCloseClick(this.sheet, view);
                return;
            case 1:
                DeleteChatMsgBottomSheet.onDeleteClick(this.sheet, view);
                return;
            default:
                DeleteChatMsgBottomSheet.onDismissClick(this.sheet, view);
                return;
        }
    }
}
