package co.garvelor.business.features.calendar.year.presentation.ui.adapter

import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel

// Click actions from recyclerview and viewHolder
interface OnMonthCalendarYearlyActions {
   /**
    * Receives the same month model that was bound to the tapped card.
    */
   fun onMonthClick(model: UnitYearlyMonthUiModel)
}
