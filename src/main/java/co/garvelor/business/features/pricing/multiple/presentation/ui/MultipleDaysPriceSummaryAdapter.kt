/*
 * Feeds a RecyclerView with price-summary rows through ListAdapter. Each submitted list is diffed
 * against the previous one with DiffCallback, and only rows reported as changed are bound again
 * through the view holder.
 */
package co.garvelor.business.features.pricing.multiple.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemMultipleDayPriceSummaryBinding
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceDetailsMultipleDaysUiModel

/** Key and value rows of a price summary; the last row is drawn as the total. */
class MultipleDaysPriceSummaryAdapter :
    ListAdapter<PriceDetailsMultipleDaysUiModel, MultipleDaysPriceSummaryViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultipleDaysPriceSummaryViewHolder =
        MultipleDaysPriceSummaryViewHolder(ItemMultipleDayPriceSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: MultipleDaysPriceSummaryViewHolder, position: Int) {
        // Only the position equal to itemCount - 1 gets true, so in a list of 4 rows position 3 is
        // drawn as the total. An empty list binds nothing.
        holder.bind(getItem(position), position == itemCount - 1)
    }

    class DiffCallback : DiffUtil.ItemCallback<PriceDetailsMultipleDaysUiModel>() {
        /**
         * Rows count as the same item when their keys match. areContentsTheSame then compares the
         * whole model, so a changed value under an unchanged key rebinds that row in place rather
         * than removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: PriceDetailsMultipleDaysUiModel, newItem: PriceDetailsMultipleDaysUiModel) = oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: PriceDetailsMultipleDaysUiModel, newItem: PriceDetailsMultipleDaysUiModel) = oldItem == newItem
    }
}
