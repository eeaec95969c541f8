/*
 * Bundles one month's calendar data for display: a day list whose entries may be null, plus
 * reservation, season and indicator lists.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class UnitMonthDetailsCalendarUiModel(
    val days: List<DayUnitCalendarUiModel?>,
    val guestReservations: List<GuestMonthCalendarUiModel>,
    val seasons: List<SeasonUiMonthCalendarModel>,
    val indicators: List<DayIndicatorUiModel>
)
