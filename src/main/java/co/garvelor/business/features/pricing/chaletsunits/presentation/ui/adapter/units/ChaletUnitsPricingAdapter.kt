/*
 * Lists the units of one chalet for pricing. The ListAdapter diffs each new list against the old
 * one with DiffCallback off the main thread. onCreateViewHolder inflates a fresh unit row binding
 * per holder, and onBindViewHolder passes the row's model and the single actions instance to the
 * holder.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitChaletPricingBinding
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel

/** The units of the chosen chalet for pricing. */
class ChaletUnitsPricingAdapter(private val actions: ChaletUnitsPricingActions) :
    ListAdapter<ChaletUnitPricingUiModel, ChaletUnitsPricingViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaletUnitsPricingViewHolder =
        ChaletUnitsPricingViewHolder(ItemUnitChaletPricingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChaletUnitsPricingViewHolder, position: Int) {
        // The actions object is shared by all rows; only the model changes per position.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChaletUnitPricingUiModel>() {
        /**
         * Identity is the id alone: a unit keeps its row across updates while its id stays the
         * same.
         */
        override fun areItemsTheSame(oldItem: ChaletUnitPricingUiModel, newItem: ChaletUnitPricingUiModel) = oldItem.id == newItem.id

        /**
         * Content equality uses equals on the model; a false result rebinds that row.
         */
        override fun areContentsTheSame(oldItem: ChaletUnitPricingUiModel, newItem: ChaletUnitPricingUiModel) = oldItem == newItem
    }
}
