/*
 * Supplies one of two values from the reservation-details bottom sheet as a no-argument Kotlin
 * function, picked by kind. The value is read each time invoke runs, not when the callback is
 * built.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.ui;

import kotlin.jvm.functions.Function0;

public final class UnitReservationDetailsCallback implements Function0 {
    public final int kind;
    public final UnitReservationDetailsBottomSheet bottomSheet;

    public UnitReservationDetailsCallback(UnitReservationDetailsBottomSheet unitReservationDetailsBottomSheet, int i) {
        this.kind = i;
        this.bottomSheet = unitReservationDetailsBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UnitReservationDetailsBottomSheet.resolveReservationId(this.bottomSheet);
            // Any kind other than 0 resolves the reservation type.
            default:
                return UnitReservationDetailsBottomSheet.resolveReservationType(this.bottomSheet);
        }
    }
}
