/*
 * Renders one day cell of a month calendar inside a RecyclerView item, switching between a shimmer
 * placeholder, the styled content, or neither. bind chooses the state from the model, and the
 * content path colours and decorates the cell from status, today flag, selection, season,
 * reservation and discount. Because holders are reused for other days, most checks set the view in
 * both branches rather than only when a flag is on. Click handling is attached on every content
 * bind and routed to the actions through handleClick.
 */
package co.garvelor.business.features.calendar.months.presentation.ui.adapter.days

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.design.components.custombottomnavigation.toDP
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarStatusUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel
import co.garvelor.business.utils.DateUtils

class DaysUnitCalendarViewHolder(
    val binding: ItemUnitDayCalendarLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows the content layer and styles it from the model; status colours are applied first so
     * the today branch can then override the title with white.
     */
    private fun ItemUnitDayCalendarLayoutBinding.hideLoading(
        model: DayUnitCalendarUiModel,
        actions: DaysUnitCalendarActions
    ) {
        itemLoading.root.isVisible = false
        itemLoading.root.stopShimmer()
        itemContent.root.isVisible = true
        // Available days get the main title colour and normal price colour; every other status,
        // including null, is greyed with the hint colour.
        if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
            itemContent.textDayTitle.setTextColor(ContextCompat.getColor(itemContent.root.context, R.color.main))
            itemContent.textDayPrice.setTextColor(ContextCompat.getColor(itemContent.root.context, R.color.text_color))
        } else {
            itemContent.textDayTitle.setTextColor(
                ContextCompat.getColor(
                    itemContent.root.context,
                    R.color.text_color_hint
                )
            )
            itemContent.textDayPrice.setTextColor(
                ContextCompat.getColor(
                    itemContent.root.context,
                    R.color.text_color_hint
                )
            )
        }
        // isToday is nullable, so only true takes this branch; the else branch restores the 14dp
        // margin, spacer and shadowed oval that a reused today cell would otherwise keep.
        if (model.isToday == true) {
            itemContent.textDayTitle.setBackgroundResource(R.drawable.shape_oval_main)
            itemContent.textDayTitle.setTextColor(
                ContextCompat.getColor(
                    itemContent.root.context,
                    R.color.white
                )
            )
            itemContent.textDayTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = itemContent.root.context.toDP(18)
            }
            itemContent.space.isVisible = false
        } else {
            itemContent.textDayTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = itemContent.root.context.toDP(14)
            }
            itemContent.space.isVisible = true
            itemContent.textDayTitle.setBackgroundResource(R.drawable.shape_oval_white_with_shadow)
        }
        // Single-digit day numbers are padded with a space on each side, e.g. "5" becomes " 5 ",
        // while "15" is shown unchanged.
        if (DateUtils.getMonthDay(model.date).length == 1) { // TODO move it to UiModel
            itemContent.textDayTitle.text = " ${DateUtils.getMonthDay(model.date)} "
        } else {
            itemContent.textDayTitle.text = DateUtils.getMonthDay(model.date)
        }
        itemContent.textDayPrice.text = model.price
        // A selected day always gets the selection background, so neither the status background
        // nor season colouring applies to it.
        if (model.isSelected) {
            itemContent.root.setBackgroundResource(R.drawable.shape_rect_day_day_selected)
        } else {
            // If status or its iconRes is null, no background is set here.
            model.status?.iconRes?.let { itemContent.root.setBackgroundResource(it) }
            if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
                // Season colouring needs an available day with no reservation, a season, and
                // isToday exactly false; a null isToday skips it.
                if (model.reservation == null && model.isToday == false && model.season != null) {
                    // Builds a rounded rectangle with 8dp corners and a 1dp border;
                    // Color.parseColor throws IllegalArgumentException if a season colour string
                    // cannot be parsed.
                    val radius = itemContent.root.context.toDP(8).toFloat()
                    val shape = GradientDrawable()
                    shape.shape = GradientDrawable.RECTANGLE
                    shape.cornerRadius = radius
                    shape.setStroke(
                        itemContent.root.context.toDP(1),
                        Color.parseColor(model.season.borderColor)
                    )
                    shape.setColor(Color.parseColor(model.season.color)) //TODO enhance with adding colors in color.xml
                    // Replaces the status background that was set just above.
                    itemContent.root.background = shape
                }
            }
        }

        // Status icon priority: the reservation's own status icon first, then the busy icon when
        // isBusy is exactly true, otherwise the icon is hidden.
        if (model.reservation != null) {
            itemContent.dayStatus.isVisible = true
            itemContent.dayStatus.setImageResource(model.reservation.status.icon)
        } else if (model.isBusy == true) {
            itemContent.dayStatus.isVisible = true
            itemContent.dayStatus.setImageResource(ReservationDayUnitTypeUiModel.BUSY.icon)
        } else {
            itemContent.dayStatus.isVisible = false
        }
        // The season icon is red for any status other than available; its visibility follows
        // includeSeason, and null hides it.
        if (model.includeSeason != null) {
            val include = model.includeSeason
            if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
                itemContent.imageDaySeason.setImageResource(R.drawable.ic_seansson)
            } else itemContent.imageDaySeason.setImageResource(R.drawable.ic_seansson_red)
            itemContent.imageDaySeason.isVisible = include
        } else {
            itemContent.imageDaySeason.isVisible = false
        }
        // A null hasDiscount hides the discount icon; otherwise its value decides visibility.
        if (model.hasDiscount != null) {
            val has = model.hasDiscount
            itemContent.imageDayDiscount.isVisible = has
        } else {
            itemContent.imageDayDiscount.isVisible = false
        }
        // Listeners are reassigned on each content bind so they capture the current model rather
        // than one from an earlier bind.
        itemContent.root.setOnClickListener { view -> handleClick(model, actions, view) }

        // Long press fires only for available unreserved days, but always returns true, so the
        // press is consumed even when no callback runs.
        itemContent.root.setOnLongClickListener { view ->
            if (model.reservation == null) {
                if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
                    actions.onDayUnitCalendarLongClick(model)
                }
            }
            true
        }
    }

    /**
     * Shows the shimmer placeholder titled with the model's date as given, without the day-number
     * formatting used for content.
     */
    private fun ItemUnitDayCalendarLayoutBinding.showLoading(
        model: DayUnitCalendarUiModel
    ) {
        itemLoading.root.isVisible = true
        itemContent.root.isVisible = false
        itemLoading.root.startShimmer()
        itemLoading.textDayTitle.text = model.date
    }

    /**
     * A null model hides both layers, a loading model shows the shimmer, and any other model
     * renders the content.
     */
    fun bind(model: DayUnitCalendarUiModel?, actions: DaysUnitCalendarActions) =
        with(binding) {
            if (model != null) {
                if (model.isLoading) {
                    showLoading(model)
                } else {
                    hideLoading(model, actions)
                }
            } else {
                itemContent.root.isVisible = false
                itemLoading.root.isVisible = false
            }
        }

    companion object {
        /**
         * Available unreserved days trigger the day click, reserved days trigger the reservation
         * callback whatever their status, and unreserved non-available days do nothing.
         */
        private fun handleClick(model: DayUnitCalendarUiModel, actions: DaysUnitCalendarActions, view: View) {
            if (model.reservation == null) {
                if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
                    actions.onDayUnitCalendarClick(model)
                }
            } else{
                actions.onDayUnitCalendarClickReservation(model)
            }
        }
    }
}
