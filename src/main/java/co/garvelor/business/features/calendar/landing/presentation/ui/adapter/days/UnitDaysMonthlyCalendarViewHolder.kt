/*
 * Draws one day cell of a unit's month grid. Null cells are padding and hide the icon; real days
 * pick a drawable from whether they are today and from their status.
 */
package co.garvelor.business.features.calendar.landing.presentation.ui.adapter.days

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDaysMonthlyCalenderBinding
import co.garvelor.business.features.calendar.landing.presentation.model.DayMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.UnitDayStatus

class UnitDaysMonthlyCalendarViewHolder (
    val binding: ItemUnitDaysMonthlyCalenderBinding,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        unitDay: DayMonthlyCalendarUiModel?,
    ) {
        // INVISIBLE rather than GONE keeps the padding cell's space in the layout.
        if (unitDay == null){
            binding.unitDayStateImage.visibility = View.INVISIBLE
        }else {

            // Recycled holders may have been hidden by a null bind, so visibility is reset here.
            binding.unitDayStateImage.visibility = View.VISIBLE
            // This must be tested before plain isToday, or a reserved today would get the ring.
            if (unitDay.isToday && unitDay.status == UnitDayStatus.Reserved) {
                binding.unitDayStateImage.setImageResource(R.drawable.pink_circle)
            } else if (unitDay.isToday) {
                binding.unitDayStateImage.setImageResource(R.drawable.oval_ring)
            } else {
                binding.unitDayStateImage.setImageResource(unitDay.status.backgroundRes)
            }
        }
    }
}
