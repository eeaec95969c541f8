/*
 * Lists the seasons of a unit's month in a RecyclerView, creating each holder from an inflated
 * season binding and binding it with its model, the current list size and the shared actions.
 * Changes are diffed with the callback below.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.seasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemSeasonMonthCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel

/** The seasons of a unit's month; each holder sizes itself by how many there are. */
class SeasonUnitMonthCalendarAdapter(private val actions: SeasonsUnitCalendarActions) :
    ListAdapter<SeasonUiMonthCalendarModel, SeasonUnitMonthCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonUnitMonthCalendarViewHolder =
        SeasonUnitMonthCalendarViewHolder(ItemSeasonMonthCalendarLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SeasonUnitMonthCalendarViewHolder, position: Int) {
        // itemCount is read when this holder is bound, so it is the list size at that moment; with
        // three seasons, each bound holder receives 3.
        holder.bind(getItem(position), itemCount, actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<SeasonUiMonthCalendarModel>() {
        /**
         * A season is identified by its title together with its start date, so two seasons sharing
         * both are treated as the same item.
         */
        override fun areItemsTheSame(oldItem: SeasonUiMonthCalendarModel, newItem: SeasonUiMonthCalendarModel) = oldItem.title == newItem.title && oldItem.startDate == newItem.startDate

        /**
         * Relies on the model's equals to decide whether a matched season is rebound.
         */
        override fun areContentsTheSame(oldItem: SeasonUiMonthCalendarModel, newItem: SeasonUiMonthCalendarModel) = oldItem == newItem
    }
}
