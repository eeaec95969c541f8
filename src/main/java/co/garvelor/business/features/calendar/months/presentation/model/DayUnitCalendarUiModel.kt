/*
 * Display state for one day in a month calendar; only date must be given, and every other field
 * defaults to null or false.
 */
package co.garvelor.business.features.calendar.months.presentation.model

/**
 * isSelected and isLoading are non-null and start false, unlike the nullable data fields.
 */
data class DayUnitCalendarUiModel(
    val id: Long? = null,
    val date: String,
    val isToday: Boolean? = null,
    val price: String? = null,
    val status: DayUnitCalendarStatusUiModel? = null,
    val isBusy: Boolean? = null,
    val hasDiscount: Boolean? = null,
    val includeSeason : Boolean? = null,
    val hasReservation: Boolean? = null,
    val season: DaySeasonUnitCalendarMonthUiModel? = null,
    val reservation: DayReservationDayUnitCalendarUiModel? = null,
    val isSelected : Boolean = false,
    val isLoading : Boolean = false
)
