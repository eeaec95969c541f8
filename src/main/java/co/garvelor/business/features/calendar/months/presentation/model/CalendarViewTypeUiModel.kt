/*
 * Two calendar view modes, month and year, as plain constants without data.
 */
package co.garvelor.business.features.calendar.months.presentation.model

enum class CalendarViewTypeUiModel { MONTH, YEAR }
