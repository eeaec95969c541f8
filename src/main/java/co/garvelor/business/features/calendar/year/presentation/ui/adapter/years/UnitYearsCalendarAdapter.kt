/*
 * Shows the top-level list of years. Each row builds its own list of months from the year model.
 * The adapter passes every row the shared actions listener and a flag saying whether it is the
 * final row.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.years

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitYearlyCalanderBinding
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyCalendarDetailsUiModel
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions

class UnitYearsCalendarAdapter(private val actions: OnMonthCalendarYearlyActions) :
    ListAdapter<UnitYearlyCalendarDetailsUiModel, UnitYearsCalendarViewHolder>(
        UnitYearsCalendarDiffCallback()
    ) {
    class UnitYearsCalendarDiffCallback :
        DiffUtil.ItemCallback<UnitYearlyCalendarDetailsUiModel>() {
        override fun areItemsTheSame(
            oldItem: UnitYearlyCalendarDetailsUiModel,
            newItem: UnitYearlyCalendarDetailsUiModel
        ): Boolean {
            // Rows are matched by year name. Contents are compared with the model's equals.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: UnitYearlyCalendarDetailsUiModel,
            newItem: UnitYearlyCalendarDetailsUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: UnitYearsCalendarViewHolder, position: Int) {
        val item = getItem(position)
        // The last-row flag comes from the current list size. For example, with 3 years only
        // position 2 gets true.
        holder.bind(item, actions,position == currentList.size-1)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnitYearsCalendarViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToParent is false here too, so RecyclerView does the attaching.
        return UnitYearsCalendarViewHolder(
            ItemUnitYearlyCalanderBinding.inflate(
                inflater, parent, false
            )
        )
    }
}
