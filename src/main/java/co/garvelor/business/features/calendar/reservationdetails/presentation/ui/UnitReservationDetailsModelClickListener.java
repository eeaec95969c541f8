/*
 * Click listener for the guest contact actions on the reservation-details bottom sheet. Besides
 * the sheet and kind, it captures a ResModel at construction. Each click therefore acts on the
 * reservation that was current when the listener was made, not one read at click time.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui;

import android.view.View;

import co.garvelor.business.dataModel.ResModel;

public final class UnitReservationDetailsModelClickListener implements View.OnClickListener {
    public final int kind;
    public final UnitReservationDetailsBottomSheet bottomSheet;
    /**
     * Final and captured once; if the shown reservation changes, a new listener must be set for
     * clicks to target it.
     */
    public final ResModel reservationModel;

    public UnitReservationDetailsModelClickListener(UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet, ResModel resModel, int i) {
        this.kind = i;
        this.bottomSheet = unitReservationDetailsBottomSheet;
        this.reservationModel = resModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UnitReservationDetailsBottomSheet.onGuestChatLayoutClick(this.bottomSheet, this.reservationModel, view);
                break;
            case 1:
                UnitReservationDetailsBottomSheet.onGuestChatButtonClick(this.bottomSheet, this.reservationModel, view);
                break;
            // Every kind other than 0 and 1 reaches this third contact handler.
            default:
                UnitReservationDetailsBottomSheet.onGuestWhatsAppClick(this.bottomSheet, this.reservationModel, view);
                break;
        }
    }
}
