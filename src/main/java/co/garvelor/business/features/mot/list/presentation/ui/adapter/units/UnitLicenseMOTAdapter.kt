/*
 * Lists the units of a chalet in a RecyclerView, binding each unit row with a shared actions
 * object. Submitted lists are diffed, so a row is rebound only when its unit differs from the
 * previous list.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitChaletMotLicenseBinding
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions

/** The units of one chalet with their tourism licence state. */
class UnitLicenseMOTAdapter(private val actions: MOTUnitLicenseActions) :
    ListAdapter<MOTUnitUiModel, UnitLicenseMOTViewHolder>(DiffCallback()) {

    /**
     * Every row uses the same layout, so viewType plays no part; false lets RecyclerView attach
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitLicenseMOTViewHolder =
        UnitLicenseMOTViewHolder(ItemUnitChaletMotLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitLicenseMOTViewHolder, position: Int) {
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<MOTUnitUiModel>() {
        /**
         * Same id with different contents counts as a change to that row; a new id counts as an
         * insertion.
         */
        override fun areItemsTheSame(oldItem: MOTUnitUiModel, newItem: MOTUnitUiModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MOTUnitUiModel, newItem: MOTUnitUiModel) = oldItem == newItem
    }
}
