/*
 * Forwards a dialog's dismiss event to the static dismiss handler of either a BaseSheet or a
 * UnitDetailsFrgament, chosen by kind.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog;

import android.content.DialogInterface;

import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.UnitDetailsFrgament;

public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * Must be a BaseSheet when kind is 0 and a UnitDetailsFrgament for any other kind; the cast
     * happens only on dismiss, so a mismatch surfaces only then.
     */
    public final Object target;

    public SheetDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                BaseSheet.onDismissCallback((BaseSheet) this.target, dialogInterface);
                return;
            default:
                UnitDetailsFrgament.onPopupDismissed((UnitDetailsFrgament) this.target, dialogInterface);
                return;
        }
    }
}
