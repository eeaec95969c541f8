/*
 * Feeds one month's day cells to a RecyclerView, where null entries become blank cells bound
 * through the same holder. Days are matched by date and rebound when equals reports a change.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.days

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDayYearlyCalenderBinding
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyDayUiModel

/** The day dots of one month of the yearly calendar; null items are blank cells. */
class UnitDaysYearlyCalendarAdapter :
    ListAdapter<UnitYearlyDayUiModel?, UnitDaysYearlyCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitDaysYearlyCalendarViewHolder =
        UnitDaysYearlyCalendarViewHolder(ItemUnitDayYearlyCalenderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitDaysYearlyCalendarViewHolder, position: Int) {
        // getItem returns null for a blank cell, so bind receives the nullable model as it stands.
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<UnitYearlyDayUiModel?>() {
        /**
         * The list differ compares null entries itself and counts two nulls as the same item, so
         * these checks only see real days.
         */
        override fun areItemsTheSame(oldItem: UnitYearlyDayUiModel, newItem: UnitYearlyDayUiModel) = oldItem.date == newItem.date

        override fun areContentsTheSame(oldItem: UnitYearlyDayUiModel, newItem: UnitYearlyDayUiModel) = oldItem == newItem
    }
}
