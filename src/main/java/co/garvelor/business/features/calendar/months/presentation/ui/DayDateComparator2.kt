/*
 * Sorts day models by date ascending using compareValues; a null date, if present, compares as
 * smallest.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

class DayDateComparator2<T> : Comparator<DayUnitCalendarUiModel> {
    override fun compare(o1: DayUnitCalendarUiModel, o2: DayUnitCalendarUiModel): Int = compareValues(o1.date, o2.date)
}
