/*
 * Orders day models by their date field in ascending order through compareValues, which places a
 * null date before any other.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

class DayDateComparator1<T> : Comparator<DayUnitCalendarUiModel> {
    override fun compare(o1: DayUnitCalendarUiModel, o2: DayUnitCalendarUiModel): Int = compareValues(o1.date, o2.date)
}
