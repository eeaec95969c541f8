/*
 * Lists a unit's discounts. Every row holder receives the same actions callback along with its
 * model on each bind.
 */
package co.garvelor.business.features.discounts.home.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitDiscountHomeBinding
import co.garvelor.business.features.discounts.home.presentation.model.UnitDiscountUiModel

/** A unit's discounts. */
class UnitDiscountHomeAdapter(private val actions: OnUnitDiscountsActions) :
    ListAdapter<UnitDiscountUiModel, UnitDiscountHomeViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitDiscountHomeViewHolder =
        UnitDiscountHomeViewHolder(ItemUnitDiscountHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitDiscountHomeViewHolder, position: Int) {
        // actions comes from the constructor, so every row reports to the same object.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<UnitDiscountUiModel>() {
        /**
         * Rows are matched by id. An edited discount keeps its row and is rebound when equals
         * reports a change.
         */
        override fun areItemsTheSame(oldItem: UnitDiscountUiModel, newItem: UnitDiscountUiModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UnitDiscountUiModel, newItem: UnitDiscountUiModel) = oldItem == newItem
    }
}
