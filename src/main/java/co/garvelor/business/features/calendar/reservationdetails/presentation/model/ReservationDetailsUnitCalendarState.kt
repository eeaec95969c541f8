/*
 * States for loading reservation details: loading, success holding the ResModel response, or error
 * carrying the Throwable that caused it.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.model

import co.garvelor.business.dataModel.ResModel

sealed class ReservationDetailsUnitCalendarState {
    data object LoadingState : ReservationDetailsUnitCalendarState()

    class SuccessState(val response: ResModel) : ReservationDetailsUnitCalendarState()

    class ErrorState(val throwable: Throwable) : ReservationDetailsUnitCalendarState()
}
