package co.garvelor.business.features.calendar.reservationdetails.presentation.model

import co.garvelor.business.dataModel.reservation.ReservationTimeline

/**
 * States for loading a reservation timeline: loading, success holding the ReservationTimeline, or
 * an error with no cause attached, unlike the details state.
 */
sealed class ReservationTimeLineUnitCalendarState {

    data object LoadingState : ReservationTimeLineUnitCalendarState()

    class SuccessState(val response: ReservationTimeline) :
        ReservationTimeLineUnitCalendarState()

    data object ErrorState : ReservationTimeLineUnitCalendarState()
}
