/*
 * Shows the chalet pricing rows in a RecyclerView. The ListAdapter compares each submitted list
 * with the previous one using DiffCallback on a background thread. Each view holder gets its own
 * inflated row binding, and each bound row receives its model and the shared actions.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemChaletPricingBinding
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel

/** The chalets to choose from for pricing. */
class ChaletsPricingAdapter(private val actions: ChaletsPricingActions) :
    ListAdapter<ChaletsUnitsPricingUiModel, ChaletsPricingViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaletsPricingViewHolder =
        ChaletsPricingViewHolder(ItemChaletPricingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChaletsPricingViewHolder, position: Int) {
        // Every row is bound with the same actions object that was given to the adapter.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChaletsUnitsPricingUiModel>() {
        /**
         * Rows are matched by id, so a chalet whose other fields change is rebound in place rather
         * than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: ChaletsUnitsPricingUiModel, newItem: ChaletsUnitsPricingUiModel) = oldItem.id == newItem.id

        /**
         * For rows with the same id, equals decides whether the row needs rebinding.
         */
        override fun areContentsTheSame(oldItem: ChaletsUnitsPricingUiModel, newItem: ChaletsUnitsPricingUiModel) = oldItem == newItem
    }
}
