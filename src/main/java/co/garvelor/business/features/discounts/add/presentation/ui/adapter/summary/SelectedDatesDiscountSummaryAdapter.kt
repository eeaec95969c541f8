/*
 * Shows a discount's summary as rows of title, middle text and last text. Rows are matched by
 * title across list updates.
 */
package co.garvelor.business.features.discounts.add.presentation.ui.adapter.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemSelectedNightsDiscountDetailsBinding
import co.garvelor.business.features.discounts.add.presentation.model.DiscountSummaryUiModel

/** Rows of a discount's summary: title, middle text and last text. */
class SelectedDatesDiscountSummaryAdapter :
    ListAdapter<DiscountSummaryUiModel, SelectedDatesDiscountSummaryViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedDatesDiscountSummaryViewHolder =
        SelectedDatesDiscountSummaryViewHolder(ItemSelectedNightsDiscountDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SelectedDatesDiscountSummaryViewHolder, position: Int) {
        // Each row is bound from the model at its position in the current list.
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<DiscountSummaryUiModel>() {
        /**
         * Two rows with the same title count as one item when diffing. A row that keeps its title
         * but changes other fields is rebound in place, once equals reports the change.
         */
        override fun areItemsTheSame(oldItem: DiscountSummaryUiModel, newItem: DiscountSummaryUiModel) = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: DiscountSummaryUiModel, newItem: DiscountSummaryUiModel) = oldItem == newItem
    }
}
