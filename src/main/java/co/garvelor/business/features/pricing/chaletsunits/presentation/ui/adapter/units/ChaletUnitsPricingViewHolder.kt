/*
 * Fills a unit row from its model, routes row and code taps to ChaletUnitsPricingActions, and
 * loads the image with Glide.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.ui.adapter.units

import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.databinding.ItemUnitChaletPricingBinding
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletUnitPricingUiModel

import com.bumptech.glide.Glide

class ChaletUnitsPricingViewHolder(
    val binding: ItemUnitChaletPricingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ChaletUnitPricingUiModel, actions: ChaletUnitsPricingActions) {
        binding.textUnitTitle.text = model.title
        binding.textUnitChaletTitle.text = model.chaletTitle
        binding.textUnitCode.text = model.code
        binding.root.setOnClickListener {
            actions.onUnitClicked(model)
        }
        // A clickable code view takes its own taps, so they copy the code rather than open the
        // unit.
        binding.textUnitCode.setOnClickListener {
            actions.onUnitCopyCodeClicked(model.code)
        }
        // Reloaded on every bind; Glide replaces the earlier request on this view, so a recycled
        // row does not keep the old image.
        binding.root.context?.let {
            Glide.with(it).load(model.image).into(binding.unitImage)
        }
    }
}
