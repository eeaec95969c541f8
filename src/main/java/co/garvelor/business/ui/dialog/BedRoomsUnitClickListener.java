/*
 * Lets one click-listener class stand in for three, forwarding each click, with its popup dialog
 * and BedRoomsUnit, to a static handler chosen by callbackId.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

public final class BedRoomsUnitClickListener implements View.OnClickListener {
    public final int callbackId;
    public final BedRoomsUnit unit;
    public final MyPopupDialog dialog;

    public BedRoomsUnitClickListener(MyPopupDialog myPopupDialog, BedRoomsUnit bedRoomsUnit, int i) {
        this.callbackId = i;
        this.dialog = myPopupDialog;
        this.unit = bedRoomsUnit;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 and 1 pick the additional and master bedroom handlers; every other id falls to
        // onRoomDialogClick, so an unknown id never throws here.
        switch (this.callbackId) {
            case 0:
                BedRoomsUnit.onAdditionalBedRoomDialogClick(this.dialog, this.unit, view);
                return;
            case 1:
                BedRoomsUnit.onMasterBedRoomDialogClick(this.dialog, this.unit, view);
                return;
            default:
                BedRoomsUnit.onRoomDialogClick(this.dialog, this.unit, view);
                return;
        }
    }
}
