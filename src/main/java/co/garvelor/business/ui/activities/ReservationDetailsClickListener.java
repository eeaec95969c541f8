/*
 * Forwards ReservationDetails view clicks to a static handler chosen by kind, passing the clicked
 * view through. Kind 0 calls onActionClick and every other value calls onDetailsClick.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

public final class ReservationDetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final ReservationDetails details;

    public ReservationDetailsClickListener(ReservationDetails details, int kind) {
        this.kind = kind;
        this.details = details;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReservationDetails.onActionClick(this.details, view);
                break;
            default:
                ReservationDetails.onDetailsClick(this.details, view);
                break;
        }
    }
}
