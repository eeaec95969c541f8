/*
 * Both fields default, so an instance built with no arguments has no indicator type and is not
 * loading.
 */
package co.garvelor.business.features.calendar.months.presentation.model

data class DayIndicatorUiModel(
    val type: DayIndicatorTypeUiModel? = null,
    val isLoading: Boolean = false
)
