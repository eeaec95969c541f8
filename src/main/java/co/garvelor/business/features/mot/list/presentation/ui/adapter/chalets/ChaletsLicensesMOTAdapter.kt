/*
 * Shows chalets in a RecyclerView, one row per chalet built from a single item layout, and hands
 * the same actions object to every row it binds. Each submitted list is diffed against the current
 * one, so only rows whose chalet changed are rebound.
 */
package co.garvelor.business.features.mot.list.presentation.ui.adapter.chalets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemMotLicenseBinding
import co.garvelor.business.features.mot.list.presentation.model.MOTChaletUiModel
import co.garvelor.business.features.mot.list.presentation.ui.adapter.MOTUnitLicenseActions

/** Chalets with the tourism licences of their units. */
class ChaletsLicensesMOTAdapter(private val actions: MOTUnitLicenseActions) :
    ListAdapter<MOTChaletUiModel, ChaletsLicensesMOTViewHolder>(DiffCallback()) {

    /**
     * viewType is ignored because all rows share one layout; passing false leaves attaching the
     * row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaletsLicensesMOTViewHolder =
        ChaletsLicensesMOTViewHolder(ItemMotLicenseBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChaletsLicensesMOTViewHolder, position: Int) {
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<MOTChaletUiModel>() {
        /**
         * Rows match by id, so a chalet that keeps its id but changes a field is updated in place
         * rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: MOTChaletUiModel, newItem: MOTChaletUiModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: MOTChaletUiModel, newItem: MOTChaletUiModel) = oldItem == newItem
    }
}
