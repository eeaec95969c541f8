/*
 * Renders one day cell of a busy-days calendar, switching between a shimmer placeholder and the
 * day's content. bind picks the path from the model: a null model hides both layers, a loading
 * model shows the shimmer, and any other model goes to hideLoading. hideLoading styles the day and
 * decides whether it is clickable. A day counts as selectable only when its status is AVAILABLE,
 * it has no reservation and isBusy is exactly false. Only selectable days get the normal colors,
 * the selected background and a click listener that forwards the model to the actions interface.
 */
package co.garvelor.business.features.publishexperience.busy.presentation.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarStatusUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel
import co.garvelor.business.utils.DateUtils

class SelectBusyDaysUnitLiteCalendarViewHolder(val binding: ItemUnitDayCalendarLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Every branch sets the visibility of both layers, because view holders are recycled and a
     * previous day's layer would otherwise stay visible.
     */
    fun bind(model: DayUnitCalendarUiModel?, actions: SelectBusyDaysUnitCalendarLiteActions) {
        if (model != null) {
            if (model.isLoading)
                showLoading(binding, model)
            else
                hideLoading(binding, model, actions)

        } else {
            // A null model leaves the cell blank.
            binding.itemContent.root.visibility = View.GONE
            binding.itemLoading.root.visibility = View.GONE

        }
    }

    private fun showLoading(
        binding: ItemUnitDayCalendarLayoutBinding,
        model: DayUnitCalendarUiModel
    ) {
        with(binding) {
            itemLoading.root.visibility = View.VISIBLE
            itemContent.root.visibility = View.GONE
            itemLoading.root.startShimmer()
            // While shimmering, the placeholder shows the raw date string, not the formatted day
            // number.
            itemLoading.textDayTitle.text = model.date
        }
    }

    private fun hideLoading(
        binding: ItemUnitDayCalendarLayoutBinding,
        model: DayUnitCalendarUiModel,
        actions: SelectBusyDaysUnitCalendarLiteActions
    ) {
        with(binding) {
            itemLoading.root.visibility = View.GONE
            // The shimmer is stopped here because a recycled cell may have started it in
            // showLoading.
            itemLoading.root.stopShimmer()
            itemContent.root.visibility = View.VISIBLE

            // Single-digit days get one space on each side, so "5" becomes " 5 " while "15" is
            // shown unchanged.
            if (DateUtils.getMonthDay(model.date).length == 1)
                itemContent.textDayTitle.text = " ${DateUtils.getMonthDay(model.date)} "
            else
                itemContent.textDayTitle.text = DateUtils.getMonthDay(model.date)

            itemContent.textDayPrice.text = model.price

            // The same three conditions appear again in the selection and click checks below.
            // Changing one without the others would let a greyed-out day look selected or accept
            // clicks.
            if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.reservation == null
                && model.isBusy == false
            ) {
                itemContent.textDayTitle.setTextColor(
                    ContextCompat.getColor(
                        itemContent.root.context,
                        R.color.nightBlue1
                    )
                )
                itemContent.textDayPrice.setTextColor(
                    ContextCompat.getColor(
                        itemContent.root.context,
                        R.color.teal_200
                    )
                )
                // Selectable days use the background resource of their own status.
                binding.itemContent.root.setBackgroundResource(model.status.iconRes)
            } else {
                itemContent.textDayTitle.setTextColor(
                    ContextCompat.getColor(
                        itemContent.root.context,
                        R.color.grey4
                    )
                )
                itemContent.textDayPrice.setTextColor(
                    ContextCompat.getColor(
                        itemContent.root.context,
                        R.color.grey4
                    )
                )

                // Every other day gets the INACTIVE background, including AVAILABLE days that are
                // reserved or busy.
                binding.itemContent.root.setBackgroundResource(DayUnitCalendarStatusUiModel.INACTIVE.iconRes)
            }
            // Today overrides the title color set above with white on the selected-date shape,
            // whatever the day's status.
            if (model.isToday == true) {
                binding.itemContent.textDayTitle.setBackgroundResource(R.drawable.shape_selected_date)
                itemContent.textDayTitle.setTextColor(
                    ContextCompat.getColor(
                        itemContent.root.context,
                        R.color.white
                    )
                )
            } else {
                binding.itemContent.textDayTitle.setBackgroundResource(R.drawable.shape_unselected_date)
            }

            // Runs after the status background is set, so the selected shape replaces it.
            // isSelected has no effect on days that are not selectable.
            if (model.isSelected && model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.reservation == null
                && model.isBusy == false
            ) {
                binding.itemContent.root.setBackgroundResource(R.drawable.shape_selected_item_calendar)
            }

            // A null includeSeason hides the icon. true shows it, and false sets the image but
            // hides it. The icon variant depends only on whether the status is AVAILABLE, not on
            // whether the day is selectable.
            model.includeSeason?.let {
                if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE)
                    itemContent.imageDaySeason.setImageResource(R.drawable.ic_season_24)
                else
                    itemContent.imageDaySeason.setImageResource(R.drawable.ic_season_black_24)
                itemContent.imageDaySeason.visibility = if (it) View.VISIBLE else View.GONE
            } ?: run {
                itemContent.imageDaySeason.visibility = View.GONE
            }

            // Busy days show the busy status icon
            if (model.isBusy == true) {
                itemContent.dayStatus.visibility = View.VISIBLE
                itemContent.dayStatus.setImageResource(ReservationDayUnitTypeUiModel.BUSY.icon)
            } else {
                itemContent.dayStatus.visibility = View.GONE
            }

            // The listener is cleared on other days because a recycled view would otherwise keep
            // the click handler of a previously bound selectable day.
            if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.reservation == null
                && model.isBusy == false
            ) {
                itemContent.root.setOnClickListener {
                    actions.onDayUnitCalendarClick(model)
                }
            } else {
                itemContent.root.setOnClickListener(null)
            }
        }
    }
}
