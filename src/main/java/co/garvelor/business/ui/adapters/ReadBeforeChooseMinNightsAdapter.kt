/*
 * Shows a list of key–value pairs, each in one inflated row. GeneralAdapter handles the list, and
 * this class supplies the binding and the text setting.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.garvelor.business.dataModel.KeyValueOnly
import co.garvelor.business.databinding.ReadBeforeChooseMinNightsItemBinding

/**
 * The list may be null; handling of null is left to GeneralAdapter.
 */
class ReadBeforeChooseMinNightsAdapter(items: ArrayList<KeyValueOnly>?) : GeneralAdapter<KeyValueOnly, ReadBeforeChooseMinNightsItemBinding>(items) {

    public override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: KeyValueOnly
    ) {
        // The key goes to the discountWeeklyOrMonthly view and the value to unitName, whatever
        // those view names suggest.
        holder.binding.discountWeeklyOrMonthly.text = model.key
        holder.binding.unitName.text = model.value
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = ReadBeforeChooseMinNightsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Only the root view is given to the holder's view list.
        val customViewHolder = CustomViewHolder(binding, arrayListOf<View>(binding.root))
        return customViewHolder
    }
}
