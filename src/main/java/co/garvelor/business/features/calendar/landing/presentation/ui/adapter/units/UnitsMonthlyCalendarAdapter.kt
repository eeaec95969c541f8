/*
 * Lists a chalet's units in a nested RecyclerView, with one inflated unit row per item. Each row
 * is bound together with the click callback given when the adapter is built. Updates go through
 * DiffUtil: rows match by unitID and are rebound only when the models are not equal.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemUnitsMonthlyCalenderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions

class UnitsMonthlyCalendarAdapter(private val actions: ChaletMonthlyCalendarActions) :
    ListAdapter<UnitMonthlyCalendarUiModel, UnitsMonthlyCalendarViewHolder>(
        UnitsMonthlyCalendarDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UnitsMonthlyCalendarViewHolder {
        // attachToParent is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params come from it.
        return UnitsMonthlyCalendarViewHolder(
            ItemUnitsMonthlyCalenderBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    override fun onBindViewHolder(holder: UnitsMonthlyCalendarViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, actions)
    }

    //----------------------------------------------------------------------------------------------
    // Nested DiffCallback Class
    //----------------------------------------------------------------------------------------------

    class UnitsMonthlyCalendarDiffCallback :
        DiffUtil.ItemCallback<UnitMonthlyCalendarUiModel>() {

        override fun areItemsTheSame(
            oldItem: UnitMonthlyCalendarUiModel,
            newItem: UnitMonthlyCalendarUiModel

        ): Boolean {
            // Identity is unitID alone. A unit whose other fields change is treated as the same
            // item, updated in place rather than removed and inserted.
            return oldItem.unitID == newItem.unitID
        }

        override fun areContentsTheSame(
            oldItem: UnitMonthlyCalendarUiModel,
            newItem: UnitMonthlyCalendarUiModel
        ): Boolean {
            // Relies on the model's equals. A change that equals does not detect leaves the old
            // row bound.
            return oldItem == newItem
        }
    }
}
