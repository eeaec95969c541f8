/*
 * Binds one chalet row: it sets the chalet title and fills a nested list with the chalet's units.
 * The click callback it receives is handed down to the units adapter, so taps on unit rows reach
 * it.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.chalets

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemChaletsMonthlyCalanderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.ChaletMonthlyCalendarActions
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.units.UnitsMonthlyCalendarAdapter
import co.garvelor.business.features.calendar.landing.presentation.ui.adapter.units.UnitsMonthlyCalendarViewHolder

class ChaletMonthlyCalendarViewHolder(
    val binding: ItemChaletsMonthlyCalanderBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        model: ChaletMonthlyCalendarUiModel,
        actions: ChaletMonthlyCalendarActions
    ) {
        binding.chaletsTitle.text = model.title
        // A fresh units adapter is created on every bind, so a recycled holder never reuses the
        // previous chalet's adapter or diff state. The list is submitted only after the adapter is
        // attached to the RecyclerView.
        val unitsAdapter: ListAdapter<UnitMonthlyCalendarUiModel, UnitsMonthlyCalendarViewHolder> =
            UnitsMonthlyCalendarAdapter(actions)
        binding.chaletsUnitsRecyclerView.adapter = unitsAdapter
        unitsAdapter.submitList(model.units)
    }

}
