/*
 * Lists the legend entries in a RecyclerView, creating each holder from an inflated indicator
 * binding and binding it to its model. Changes to the list are diffed with the callback below.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.indicators

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDaysIndicatorLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel

/** The legend of the day states under a unit's month calendar. */
class DaysIndicatorMonthCalendarAdapter :
    ListAdapter<DayIndicatorUiModel, DaysIndicatorMonthCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysIndicatorMonthCalendarViewHolder =
        DaysIndicatorMonthCalendarViewHolder(ItemUnitDaysIndicatorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DaysIndicatorMonthCalendarViewHolder, position: Int) {
        // The holder receives only the model; no click actions are passed.
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<DayIndicatorUiModel>() {
        /**
         * Entries are matched by type, so two entries with the same type are treated as one item
         * during diffing.
         */
        override fun areItemsTheSame(oldItem: DayIndicatorUiModel, newItem: DayIndicatorUiModel) = oldItem.type == newItem.type

        /**
         * Relies on the model's equals to decide whether a matched entry is rebound.
         */
        override fun areContentsTheSame(oldItem: DayIndicatorUiModel, newItem: DayIndicatorUiModel) = oldItem == newItem
    }
}
