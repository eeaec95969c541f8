/*
 * Binds a chalet row, showing its title and passing a tap on the row, with its model, to
 * ChaletsPricingActions.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.chalets

import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.databinding.ItemChaletPricingBinding
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsPricingUiModel

class ChaletsPricingViewHolder(
    val binding: ItemChaletPricingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ChaletsUnitsPricingUiModel, actions: ChaletsPricingActions) {
        binding.textChaletTitle.text = model.title
        // Set anew on each bind so a recycled holder reports the model it now shows.
        binding.root.setOnClickListener {
            actions.onChaletClicked(model)
        }
    }
}
