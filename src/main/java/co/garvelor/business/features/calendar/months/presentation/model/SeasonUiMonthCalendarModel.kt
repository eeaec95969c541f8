/*
 * Describes a season in the month calendar with its text, date range, colors, loading flag and
 * active dates.
 */
package co.garvelor.business.features.calendar.months.presentation.model

/**
 * Every field has a default, so a no-argument instance is a blank, non-loading state with no
 * active dates.
 */
data class SeasonUiMonthCalendarModel(
    val title: String? = null,
    val subTitle: String? = null,
    val startDate: String?= null,
    val endDate: String?= null,
    val backgroundColor: String?= null,
    val borderColor: String?= null,
    val isLoading: Boolean= false,
    val activeDates: List<String> = emptyList(),
)
