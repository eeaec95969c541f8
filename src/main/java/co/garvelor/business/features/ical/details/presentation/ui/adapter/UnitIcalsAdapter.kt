/*
 * Shows a list of ICalItemUiModel rows, each bound to an ItemIcalBinding view holder together with
 * the shared action callback. ListAdapter diffs each submitted list against the previous one using
 * DiffCallback.
 */
package co.garvelor.business.features.ical.details.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemIcalBinding
import co.garvelor.business.features.ical.details.presentation.model.ICalItemUiModel

/** A unit's linked iCal calendars. */
class UnitIcalsAdapter(private val unitIcalAction: UnitIcalActions) :
    ListAdapter<ICalItemUiModel, UnitIcalViewHolder>(DiffCallback()) {

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitIcalViewHolder =
        UnitIcalViewHolder(ItemIcalBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: UnitIcalViewHolder, position: Int) {
        holder.bind(getItem(position), unitIcalAction)
    }

    class DiffCallback : DiffUtil.ItemCallback<ICalItemUiModel>() {
        /**
         * Rows match by id and are redrawn only when equals reports a change, so an edited item
         * with the same id updates in place.
         */
        override fun areItemsTheSame(oldItem: ICalItemUiModel, newItem: ICalItemUiModel) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ICalItemUiModel, newItem: ICalItemUiModel) = oldItem == newItem
    }
}
