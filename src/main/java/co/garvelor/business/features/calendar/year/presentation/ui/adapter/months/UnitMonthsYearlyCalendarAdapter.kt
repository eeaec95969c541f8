/*
 * Lists the months of one year, each drawn by UnitMonthsYearlyCalendarViewHolder. Every holder
 * gets the same actions listener, so month clicks from any row reach one receiver. The diff
 * callback decides which rows are rebound when a new list is submitted.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.months

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitYearlyMonthlyCalenderBinding
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel
import co.garvelor.business.features.calendar.year.presentation.ui.adapter.OnMonthCalendarYearlyActions

class UnitMonthsYearlyCalendarAdapter(private val actions: OnMonthCalendarYearlyActions) :
    ListAdapter<UnitYearlyMonthUiModel, UnitMonthsYearlyCalendarViewHolder>(
        UnitMonthsYearlyCalendarDiffCallback()
    ) {
    /**
     * Matches rows by month. It then checks their contents with equals to decide whether a matched
     * row needs rebinding.
     */
    class UnitMonthsYearlyCalendarDiffCallback :
        DiffUtil.ItemCallback<UnitYearlyMonthUiModel>() {
        override fun areItemsTheSame(
            oldItem: UnitYearlyMonthUiModel,
            newItem: UnitYearlyMonthUiModel
        ): Boolean {
            // Identity rests only on the month field, so two entries with the same month in one
            // list count as the same item.
            return oldItem.month == newItem.month
        }

        override fun areContentsTheSame(
            oldItem: UnitYearlyMonthUiModel,
            newItem: UnitYearlyMonthUiModel
        ): Boolean {
            // Uses the model's equals, so a change reaches the screen only if equals detects it.
            return oldItem == newItem
        }
    }


    override fun onBindViewHolder(holder: UnitMonthsYearlyCalendarViewHolder, position: Int) {
        val item = getItem(position)
        // The listener comes from the constructor, not from the item, so all rows share it.
        holder.bind(item, actions)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnitMonthsYearlyCalendarViewHolder {
        // Inflating with attachToParent false is required, because RecyclerView attaches the item
        // view itself.
        val inflater = LayoutInflater.from(parent.context)
        return UnitMonthsYearlyCalendarViewHolder(
            ItemUnitYearlyMonthlyCalenderBinding.inflate(
                inflater,
                parent,
                false
            ))
    }
}
