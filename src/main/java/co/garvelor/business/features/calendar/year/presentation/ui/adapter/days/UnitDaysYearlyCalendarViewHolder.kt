/*
 * Draws one day cell of a month grid, or an invisible blank when given null. A day marked today
 * always gets the today background with white text, whatever its status. Any other day takes its
 * text color and background from its status. The season icon shows only for Available days that
 * have isSeason set, and is hidden for every other status.
 */
package co.garvelor.business.features.calendar.year.presentation.ui.adapter.days

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDayYearlyCalenderBinding
import co.garvelor.business.features.calendar.year.presentation.model.UnitDayYearlyStatus
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyDayUiModel
import co.garvelor.business.utils.DateUtils

class UnitDaysYearlyCalendarViewHolder(val binding: ItemUnitDayYearlyCalenderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: UnitYearlyDayUiModel?) {
        if (model == null)
            // INVISIBLE rather than GONE keeps the blank's space, so the leading nulls push the
            // first real day into its weekday column.
            binding.root.visibility = View.INVISIBLE
        else {
            // Needed because a recycled holder may have been hidden by an earlier null item.
            binding.root.visibility = View.VISIBLE
            when {
                (model.isToday) -> {
                    binding.root.setBackgroundResource(R.drawable.background_unit_day_yearly_item_today)
                    binding.textDayTitle.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                }

                else -> {
                    // textColorRes goes through Color.parseColor, so it must hold a color string
                    // that parseColor accepts; any other value throws IllegalArgumentException.
                    binding.textDayTitle.setTextColor(Color.parseColor(model.status.textColorRes))
                    binding.root.setBackgroundResource(model.status.backgroundRes)
                }

            }
            binding.textDayTitle.text = DateUtils.getMonthDay(model.date)
            binding.textDayTitle.setFontBold()

            // The season flag is ignored unless the status is Available.
            if (model.status == UnitDayYearlyStatus.Available)
                binding.imageSeason.visibility = if (model.isSeason) View.VISIBLE else View.GONE
            else  binding.imageSeason.visibility =  View.GONE
        }
    }
}
