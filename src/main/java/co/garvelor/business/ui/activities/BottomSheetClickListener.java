/*
 * Routes a view click to one of two handlers chosen by kind: 0 passes the view to the complaints
 * list item holder's onItemClick, and any other value passes it to
 * ChatRoomNewActivity.dismissDialog.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must match kind: an ItemViewHolder for 0 and a BottomSheetDialog otherwise, or the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    public BottomSheetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ComplainsActivity.ComplainsAdapter.ItemViewHolder.onItemClick((ComplainsActivity.ComplainsAdapter.ItemViewHolder) this.target, view);
                break;
            default:
                ChatRoomNewActivity.dismissDialog((BottomSheetDialog) this.target, view);
                break;
        }
    }
}
