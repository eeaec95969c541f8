/*
 * Binds one month card: its title, a nested grid of days and a click on the whole card. initList
 * puts empty cells before the month's days so that day one lands under its weekday column. Each
 * bind builds a new day adapter and replaces the click listener, so a recycled holder keeps no
 * data from its earlier month.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.months

import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemUnitYearlyMonthlyCalenderBinding
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyDayUiModel
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.days.UnitDaysYearlyCalendarAdapter
import co.garvelor.business.utils.DateUtils
import java.util.Calendar

class UnitMonthsYearlyCalendarViewHolder(val binding: ItemUnitYearlyMonthlyCalenderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Precondition: dates must not be empty, because dates[0] throws IndexOutOfBoundsException
     * otherwise. The month and year are read from the first entry only.
     */
    private fun initList(dates: List<UnitYearlyDayUiModel>): List<UnitYearlyDayUiModel?> {
        val newList = mutableListOf<UnitYearlyDayUiModel?>()
        val (monthStart, yearStart) = DateUtils.getMonthAndYear(dates[0].date)

        // monthStart is treated as 1-based, hence the minus 1 for Calendar's 0-based MONTH. The
        // blanks are always counted from day 1, so the list should begin on day 1.
        val calendarStart = Calendar.getInstance().apply {
            set(Calendar.MONTH, monthStart - 1)
            set(Calendar.YEAR, yearStart)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so this gives 0 to 6 blanks with Sunday as
        // the first column. For example, a month starting on Wednesday (4) gets 3 nulls.
        val daysBeforeStart = calendarStart.get(Calendar.DAY_OF_WEEK) - 1
        // Add null values for days before the start date if needed
        repeat(daysBeforeStart) {
            newList.add(null)
        }

        newList.addAll(dates)
        return newList.toList()
    }

    fun bind(model: UnitYearlyMonthUiModel, actions: OnMonthCalendarYearlyActions) {
        binding.textMonthTitle.text = model.nameAR
        val unitDaysYearlyCalendarAdapter =
            UnitDaysYearlyCalendarAdapter()
        binding.unitDaysRecyclerView.adapter = unitDaysYearlyCalendarAdapter
        unitDaysYearlyCalendarAdapter.submitList(initList(model.days).toMutableList())
        // The whole month card is the click target, and it reports the full month model.
        binding.rootToClick.setOnClickListener {
            actions.onMonthClick(model)
        }
    }
}
