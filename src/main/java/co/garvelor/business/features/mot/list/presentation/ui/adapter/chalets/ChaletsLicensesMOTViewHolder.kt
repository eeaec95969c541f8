/*
 * Binds one chalet row to its title, its unit count, a nested list of its units, and a tap that
 * asks the shared actions to toggle expansion. The same actions object is passed down to the
 * nested unit adapter, so unit clicks reach the same handler as the chalet tap.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.chalets

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemMotLicenseBinding
import co.garvelor.business.features.mot.list.presentation.model.MOTChaletUiModel
import co.garvelor.business.features.mot.list.presentation.model.MOTUnitUiModel
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions
import co.garvelor.business.features.mot.list.presentation.ui.adapter.units.UnitLicenseMOTAdapter
import co.garvelor.business.features.mot.list.presentation.ui.adapter.units.UnitLicenseMOTViewHolder

class ChaletsLicensesMOTViewHolder(val binding: ItemMotLicenseBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        model: MOTChaletUiModel,
        licensesMOTActions: MOTUnitLicenseActions
    ) {
        binding.chaletTitle.text = model.title
        // The count comes from the size of the units list, followed by a space and a fixed label.
        binding.chaletUnitsCount.text = model.units.size.toString() + " " + "وحدات"
        val adapter: ListAdapter<MOTUnitUiModel, UnitLicenseMOTViewHolder> =
            UnitLicenseMOTAdapter(licensesMOTActions)
        binding.chaletUnitsRecyclerView.adapter = adapter
        adapter.submitList(model.units)
        // This only reports the tap; visibility changes on the next bind with an updated
        // isExpanded.
        binding.root.setOnClickListener {
            licensesMOTActions.changeChaletExpandState(model.id)
        }
        // When collapsed, the nested list is hidden and the arrow turns 180 degrees; when
        // expanded, the list shows and the arrow sits at 0.
        if (model.isExpanded) {
            binding.chaletUnitsRecyclerView.visibility = View.VISIBLE
            binding.imageArrow.rotation = 0f
        } else {
            binding.chaletUnitsRecyclerView.visibility = View.GONE
            binding.imageArrow.rotation = 180f
        }
    }
}
