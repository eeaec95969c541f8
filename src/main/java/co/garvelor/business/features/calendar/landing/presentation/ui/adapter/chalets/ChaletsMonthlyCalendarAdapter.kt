/*
 * Shows the chalet models in a RecyclerView, building each row from an inflated item binding and
 * passing the model together with the shared actions to the holder's bind. List updates go through
 * ListAdapter's diffing with the callback below.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.chalets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.garvelor.business.databinding.ItemChaletsMonthlyCalanderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions

/** The chalets of the monthly calendar, each with its units' month rows. */
class ChaletsMonthlyCalendarAdapter(private val actions: ChaletMonthlyCalendarActions) :
    ListAdapter<ChaletMonthlyCalendarUiModel, ChaletMonthlyCalendarViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChaletMonthlyCalendarViewHolder =
        ChaletMonthlyCalendarViewHolder(ItemChaletsMonthlyCalanderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChaletMonthlyCalendarViewHolder, position: Int) {
        // Every holder gets the same actions object, on every bind.
        holder.bind(getItem(position), actions)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChaletMonthlyCalendarUiModel>() {
        /**
         * Rows are matched by id, so a chalet whose other fields change is updated in place
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ChaletMonthlyCalendarUiModel, newItem: ChaletMonthlyCalendarUiModel) = oldItem.id == newItem.id

        /**
         * Relies on the model's equals to decide whether a matched row has to be rebound.
         */
        override fun areContentsTheSame(oldItem: ChaletMonthlyCalendarUiModel, newItem: ChaletMonthlyCalendarUiModel) = oldItem == newItem
    }
}
