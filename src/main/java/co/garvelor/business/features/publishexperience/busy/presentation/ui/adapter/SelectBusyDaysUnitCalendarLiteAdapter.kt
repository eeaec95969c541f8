/*
 * Shows calendar day cells in a RecyclerView, diffing each submitted list with DiffCallback. The
 * one actions instance given to the constructor is passed to every bind.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

/** The day cells of the busy-days calendar; null items are blank cells. */
class SelectBusyDaysUnitCalendarLiteAdapter(private val actions: SelectBusyDaysUnitCalendarLiteActions) :
    ListAdapter<DayUnitCalendarUiModel?, SelectBusyDaysUnitLiteCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectBusyDaysUnitLiteCalendarViewHolder =
        SelectBusyDaysUnitLiteCalendarViewHolder(ItemUnitDayCalendarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectBusyDaysUnitLiteCalendarViewHolder, position: Int) {
        // getItem returns null for a blank cell, and the holder receives that null as is, with the
        // same actions object as every other position.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<DayUnitCalendarUiModel?>() {
        /**
         * DiffUtil calls these only when both items are non-null, which is why the parameters can
         * be non-null types. Days match by date, and a day is rebound when any other field
         * differs.
         */
        override fun areItemsTheSame(oldItem: DayUnitCalendarUiModel, newItem: DayUnitCalendarUiModel) = oldItem.date == newItem.date

        override fun areContentsTheSame(oldItem: DayUnitCalendarUiModel, newItem: DayUnitCalendarUiModel) = oldItem == newItem
    }
}
