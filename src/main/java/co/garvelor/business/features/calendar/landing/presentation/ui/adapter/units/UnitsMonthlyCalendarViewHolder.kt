/*
 * Binds one unit row: the title, a nested grid of day cells, a transition name for shared-element
 * transitions and a click handler that reports the unit to the callback. Before the days are
 * submitted, initList puts null cells in front of them, and the day holder renders those nulls as
 * blank cells.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.units

import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemUnitsMonthlyCalenderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.DayMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.days.UnitDaysMonthlyCalendarAdapter
import co.garvelor.business.utils.DateUtils
import java.util.Calendar

class UnitsMonthlyCalendarViewHolder (
    val binding: ItemUnitsMonthlyCalenderBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    // Pads the start of the month with empty cells so the first day lands on its weekday column
    private fun initList(unitDays: List<DayMonthlyCalendarUiModel>): List<DayMonthlyCalendarUiModel?> {
        val calenderDaysList: MutableList<DayMonthlyCalendarUiModel?> = mutableListOf()
        // The month comes from the first day, so unitDays must not be empty; index 0 would throw.
        val (month, year) = DateUtils.getMonthAndYear(unitDays[0].date)
        val instance: Calendar = Calendar.getInstance()
        // Calendar.MONTH is zero-based, so the subtraction turns month 3 into 2.
        instance[Calendar.MONTH] = month - 1
        instance[Calendar.YEAR] = year
        instance[Calendar.DAY_OF_MONTH] = 1
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). A month starting on Wednesday gives 4,
        // so three nulls are added; a Sunday start adds none.
        val dayOfWeek = instance[Calendar.DAY_OF_WEEK]
        for (i in 0 until dayOfWeek - 1) {
            calenderDaysList.add(null)
        }
        calenderDaysList.addAll(unitDays)
        return calenderDaysList.toList()

    }

    fun bind(
        model: UnitMonthlyCalendarUiModel,
        actions: ChaletMonthlyCalendarActions
    ) {
        binding.unitTitle.text = model.title
        val unitDaysAdapter = UnitDaysMonthlyCalendarAdapter()
        binding.unitDaysRecyclerView.adapter = unitDaysAdapter
        unitDaysAdapter.submitList(initList(model.days).toMutableList())
        // The name includes unitID so that each row's transition name is distinct.
        binding.root.transitionName = "shared_calendar_recycler_view_${model.unitID}"
        // Only rootToClick listens, but the root is passed because it carries the transition name.
        binding.rootToClick.setOnClickListener {
            actions.onChaletUnitClick(model, binding.root)
        }
    }
}
