/*
 * Routes a JSON response from a Connect.ListenJson callback to one of three
 * UnitReservationDetailsViewModel handlers, chosen by the index fixed at construction, so one
 * class serves the details, timeline and phone-call requests.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ReservationDetailsJsonListener implements Connect.ListenJson {

    /**
     * Picks the handler: 0 details, 1 timeline, any other value the phone-call handler.
     */
    public final int caseIndex;

    public final UnitReservationDetailsViewModel viewModel;

    public ReservationDetailsJsonListener(final UnitReservationDetailsViewModel viewModel, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override public final void result(JSONObject p0, int p1) {
        switch (this.caseIndex) {
            case 0:
                UnitReservationDetailsViewModel.onReservationDetailsResponse(this.viewModel, p0, p1);
                break;
            case 1:
                UnitReservationDetailsViewModel.onReservationTimeLineResponse(this.viewModel, p0, p1);
                break;
            // The default also catches negative or unexpected indexes, so a wrong index silently
            // reaches the phone-call handler.
            default:
                UnitReservationDetailsViewModel.onPhoneCallResponse(this.viewModel, p0, p1);
                break;
        }
    }
}
