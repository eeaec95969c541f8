/*
 * One click listener class serves three actions of the reservation-details bottom sheet. kind is
 * fixed at construction and picks which static handler receives the sheet and the clicked view.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui;

import android.view.View;

public final class UnitReservationDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final UnitReservationDetailsBottomSheet bottomSheet;

    public UnitReservationDetailsClickListener(UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = unitReservationDetailsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UnitReservationDetailsBottomSheet.onCallGuestClick(this.bottomSheet, view);
                break;
            case 1:
                UnitReservationDetailsBottomSheet.onCloseClick(this.bottomSheet, view);
                break;
            // Kind 2 and every other value outside 0 and 1 open the extra details, so an
            // unexpected kind still triggers an action instead of ignoring the click.
            default:
                UnitReservationDetailsBottomSheet.onShowMoreDetailsClick(this.bottomSheet, view);
                break;
        }
    }
}
