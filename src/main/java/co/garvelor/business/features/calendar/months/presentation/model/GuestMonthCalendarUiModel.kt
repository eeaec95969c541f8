/*
 * One reservation drawn across a month calendar from startDate to endDate, with its text style and
 * the alignment at each end.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class GuestMonthCalendarUiModel(
    val reservationId: Long,
    val clientName: String,
    val startDate: String,
    val endDate: String,
    val textStyle: GuestTextStyleUiModel,
    val startPoint: AlignmentTypeUiModel,
    val endPoint: AlignmentTypeUiModel
)
