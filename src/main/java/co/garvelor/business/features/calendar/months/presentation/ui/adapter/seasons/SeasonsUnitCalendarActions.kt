/*
 * Callback the season holder invokes when a season item with active dates is tapped.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons

import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel

interface SeasonsUnitCalendarActions {

    fun onSeasonUnitCalendarClick(model: SeasonUiMonthCalendarModel)
}
