/*
 * Lists day cells with a `ListAdapter`, which diffs each submitted list against the previous one.
 * Each bind passes the day model, the action callbacks and the current minimum price to the view
 * holder. Rows are matched by date, and a row is redrawn when `equals` reports a change.
 */
package co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel

class DaysUnitCalendarLiteAdapter(
    private val actions: DaysUnitCalendarLiteActions
) : ListAdapter<DayUnitCalendarUiModel, DaysUnitLiteCalendarViewHolder>(
    DaysUnitCalendarDiffCallback()
) {

    /**
     * Stays 0 until `setMinPrice` is called.
     */
    private var minPrice = 0

    /**
     * Does not notify the adapter, so rows already on screen keep the old value until they are
     * bound again.
     */
    fun setMinPrice(price: Int) {
        this.minPrice = price
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DaysUnitLiteCalendarViewHolder {
        return DaysUnitLiteCalendarViewHolder(
            ItemUnitDayCalendarLayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DaysUnitLiteCalendarViewHolder, position: Int) {
        holder.bind(getItem(position), actions, minPrice)
    }

    class DaysUnitCalendarDiffCallback : DiffUtil.ItemCallback<DayUnitCalendarUiModel>() {
        override fun areItemsTheSame(
            oldItem: DayUnitCalendarUiModel,
            newItem: DayUnitCalendarUiModel
        ): Boolean {
            // Two models with the same date count as the same row, so a changed price on that date
            // updates the row rather than replacing it.
            return oldItem.date == newItem.date
        }

        override fun areContentsTheSame(
            oldItem: DayUnitCalendarUiModel,
            newItem: DayUnitCalendarUiModel
        ): Boolean {
            // Relies on the model's `equals`. A field that `equals` ignores will not trigger a
            // redraw.
            return oldItem == newItem
        }
    }


}
