/*
 * States for a string-valued request: loading, success carrying the response String, or an error
 * that holds no cause.
 */
package co.garvelor.business.features.calendar.reservationdetails.presentation.model

sealed class PhoneGuestUnitCalendarState {
    data object LoadingState : PhoneGuestUnitCalendarState()

    class SuccessState(val response: String) : PhoneGuestUnitCalendarState()

    data object ErrorState : PhoneGuestUnitCalendarState()
}
