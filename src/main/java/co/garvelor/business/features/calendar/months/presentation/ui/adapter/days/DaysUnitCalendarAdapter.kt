/*
 * Feeds the day cells of a unit's month to a RecyclerView, inflating a day item binding for each
 * holder and passing the item, which may be null, together with the shared actions to the holder's
 * bind. Changes are diffed with the callback below.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.days

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

/** The day cells of a unit's month calendar; null items are blank cells. */
class DaysUnitCalendarAdapter(private val actions: DaysUnitCalendarActions) :
    ListAdapter<DayUnitCalendarUiModel?, DaysUnitCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysUnitCalendarViewHolder =
        DaysUnitCalendarViewHolder(ItemUnitDayCalendarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DaysUnitCalendarViewHolder, position: Int) {
        // Passes the same actions object to every holder; null items are passed on as they are.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<DayUnitCalendarUiModel?>() {
        /**
         * Cells are matched by date, so a day whose state changes is rebound in place.
         */
        override fun areItemsTheSame(oldItem: DayUnitCalendarUiModel, newItem: DayUnitCalendarUiModel) = oldItem.date == newItem.date

        /**
         * Relies on the model's equals to decide whether a matched cell is rebound.
         */
        override fun areContentsTheSame(oldItem: DayUnitCalendarUiModel, newItem: DayUnitCalendarUiModel) = oldItem == newItem
    }
}
