/*
 * Feeds one unit's days to a RecyclerView, creating each holder from an inflated day item binding
 * and passing each item, which may be null, to the holder's bind. List updates are diffed with the
 * callback below.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.days

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDaysMonthlyCalenderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.DayMonthlyCalendarUiModel

/** The day dots of one unit's month; null items are the blank cells before the 1st. */
class UnitDaysMonthlyCalendarAdapter :
    ListAdapter<DayMonthlyCalendarUiModel?, UnitDaysMonthlyCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitDaysMonthlyCalendarViewHolder =
        UnitDaysMonthlyCalendarViewHolder(ItemUnitDaysMonthlyCalenderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitDaysMonthlyCalendarViewHolder, position: Int) {
        // getItem can return null here, and the holder's bind receives it as it is.
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<DayMonthlyCalendarUiModel?>() {
        /**
         * Days are matched by date, so the same date in a new list keeps its row and is only
         * rebound if its contents differ.
         */
        override fun areItemsTheSame(oldItem: DayMonthlyCalendarUiModel, newItem: DayMonthlyCalendarUiModel) = oldItem.date == newItem.date

        override fun areContentsTheSame(oldItem: DayMonthlyCalendarUiModel, newItem: DayMonthlyCalendarUiModel) = oldItem == newItem
    }
}
