/*
 * Routes a state value from the bottom sheet's observers to one of three handlers, chosen by kind.
 * The incoming object is cast to SingleEvent before the call, so a value of another type fails
 * with ClassCastException. The handler's result becomes invoke's result.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui;

import co.garvelor.business.utils.SingleEvent;

import kotlin.jvm.functions.Function1;

public final class UnitReservationDetailsEventHandler implements Function1 {
    public final int kind;
    public final UnitReservationDetailsBottomSheet bottomSheet;

    public UnitReservationDetailsEventHandler(UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = unitReservationDetailsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return UnitReservationDetailsBottomSheet.onReservationTimeLineStateChanged(this.bottomSheet, (SingleEvent) obj);
            case 1:
                return UnitReservationDetailsBottomSheet.onPhoneCallStateChanged(this.bottomSheet, (SingleEvent) obj);
            // Kind 2 and any other unmatched value go to the reservation-details state handler.
            default:
                return UnitReservationDetailsBottomSheet.onReservationDetailsStateChanged(this.bottomSheet, (SingleEvent) obj);
        }
    }
}
