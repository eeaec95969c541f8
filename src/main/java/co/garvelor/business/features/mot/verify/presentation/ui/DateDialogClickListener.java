/*
 * Routes a click on a SelectDateCalenderDialog button to one of two static handlers, chosen by the
 * kind given at construction.
 */
package co.garvelor.business.features.mot.verify.presentation.ui;

import android.view.View;

public final class DateDialogClickListener implements View.OnClickListener {
    // Selects which dialog handler this listener forwards to
    public final int kind;
    public final SelectDateCalenderDialog dialog;

    public DateDialogClickListener(SelectDateCalenderDialog selectDateCalenderDialog, int i) {
        this.kind = i;
        this.dialog = selectDateCalenderDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind 0 goes to the positive handler. Every other value, including 1 or a negative
        // number, falls to the negative handler.
        switch (this.kind) {
            case 0:
                SelectDateCalenderDialog.onPositiveButtonClick(this.dialog, view);
                return;
            default:
                SelectDateCalenderDialog.onNegativeButtonClick(this.dialog, view);
                return;
        }
    }
}
