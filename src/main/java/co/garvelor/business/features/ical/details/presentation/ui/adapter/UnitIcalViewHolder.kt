package co.garvelor.business.features.ical.details.presentation.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemIcalBinding
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel

/**
 * View holder for displaying and binding unit ical items.
 *
 * @param binding The binding object, which holds references to the item's views.
 */
class UnitIcalViewHolder(val binding: ItemIcalBinding) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(
        model: ICalItemUiModel,
        actions: UnitIcalActions
    ) {
        // Bind data to views using the binding object
        binding.apply {
            textIcalTitle.text = model.platformTitle
            // The listener is set again on every bind so a recycled holder reports the model it
            // shows now.
            imageHeaderOptions.setOnClickListener {
                actions.onOptionClicked(model)
            }
            // The status supplies resource ids for both the icon and the title text.
            imageSyncStatus.setImageResource(model.status.icon)
            textSyncStatusTitle.text = itemView.context.getString(model.status.title)
        }
    }
}
