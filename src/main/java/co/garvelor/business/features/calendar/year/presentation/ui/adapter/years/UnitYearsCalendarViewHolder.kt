/*
 * Binds one year row: it sets the title, creates a fresh month adapter with the shared actions and
 * submits the year's months. It adds bottom padding only to the last row.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.years

import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemUnitYearlyCalanderBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyCalendarDetailsUiModel
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.months.UnitMonthsYearlyCalendarAdapter

class UnitYearsCalendarViewHolder(val binding: ItemUnitYearlyCalanderBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        model: UnitYearlyCalendarDetailsUiModel,
        actions: OnMonthCalendarYearlyActions,
        isLastItem: Boolean
    ) {
        // toString lets name be shown whatever its type.
        binding.textYearTitle.text = model.name.toString()
        val unitMonthsYearlyCalendarAdapter =
            UnitMonthsYearlyCalendarAdapter(actions)
        binding.unitMonthsRecyclerView.adapter = unitMonthsYearlyCalendarAdapter
        unitMonthsYearlyCalendarAdapter.submitList(model.months)
        // The last row gets bottom space equal to the value from context.toDP(100).
        if (isLastItem){
            binding.root.setPadding(0,0,0,binding.root.context.toDP(100))
        }else{
            // Resetting to zero is needed because a recycled holder that once showed the last row
            // would otherwise keep that padding.
            binding.root.setPadding(0,0,0,0)
        }
    }
}
