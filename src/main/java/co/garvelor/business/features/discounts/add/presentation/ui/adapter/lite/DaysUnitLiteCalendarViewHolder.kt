/*
 * Binds one day cell of a lightweight unit calendar used in the add-discount feature. bind either
 * shows a shimmer placeholder while the day is loading, or fills in the day number, price,
 * colours, status icons and a click handler. The content path decides whether a day is bookable
 * from its status, reservation, discount and busy flags, and from its price compared with
 * minPrice. Clicks on bookable days go to onDayUnitCalendarClick, and other clicks report a
 * SelectErrorType through onDaySelectionError. Because holders are recycled, the content path sets
 * each view's visibility, colour, background and listener on every bind.
 */
package co.garvelor.business.features.discounts.add.presentation.ui.adapter.lite

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemUnitDayCalendarLayoutBinding
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarStatusUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel
import co.garvelor.business.features.discounts.add.presentation.model.SelectErrorType
import co.garvelor.business.utils.DateUtils

class DaysUnitLiteCalendarViewHolder(
    val binding: ItemUnitDayCalendarLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A null model hides both the content and the loading layer, leaving the cell blank. A
     * non-null model goes to showLoading while isLoading is set, and to hideLoading otherwise.
     */
    @SuppressLint("SetTextI18n")
    fun bind(
        model: DayUnitCalendarUiModel?,
        actions: DaysUnitCalendarLiteActions,
        minPrice: Int
    ) {
        // Data is not null
        if (model != null) {
            // Check is loading
            if (model.isLoading)
                showLoading(binding, model)
            else
                hideLoading(binding, model, actions, minPrice)
        }
        // Data is null
        else {
            binding.itemContent.root.isVisible = false
            binding.itemLoading.root.isVisible = false
        }
    }

    /**
     * Shows only the loading layer and starts its shimmer. The title gets the raw model.date
     * string, not the month day that the content layer shows.
     */
    private fun showLoading(
        binding: ItemUnitDayCalendarLayoutBinding,
        model: DayUnitCalendarUiModel
    ) {
        binding.itemLoading.root.isVisible = true
        binding.itemContent.root.isVisible = false
        binding.itemLoading.root.startShimmer()
        binding.itemLoading.textDayTitle.text = model.date
    }

    /**
     * Stops the shimmer before showing the content layer. Every branch below writes its view, so
     * nothing from a previously bound day stays visible.
     */
    private fun hideLoading(
        binding: ItemUnitDayCalendarLayoutBinding,
        model: DayUnitCalendarUiModel,
        actions: DaysUnitCalendarLiteActions,
        minPrice: Int
    ) {
        binding.itemLoading.root.isVisible = false
        binding.itemLoading.root.stopShimmer()
        // Set content
        binding.itemContent.root.isVisible = true
        // A one-character day is padded with a space on each side, so 7 becomes " 7 ". This widens
        // the text that sits on the circle background set below.
        if (DateUtils.getMonthDay(model.date).length == 1)
            binding.itemContent.textDayTitle.text = " ${DateUtils.getMonthDay(model.date)} "
        else
            binding.itemContent.textDayTitle.text = DateUtils.getMonthDay(model.date)
        binding.itemContent.textDayPrice.text = model.price
        // A day counts as bookable only when it is AVAILABLE, has no reservation, and has
        // hasDiscount null or false. isBusy must be exactly false, so a null isBusy makes the day
        // look inactive.
        if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE &&
            model.reservation == null &&
            model.hasDiscount != true &&
            model.isBusy == false
        ) {
            binding.itemContent.textDayTitle.setTextColor(
                ContextCompat.getColor(
                    binding.itemContent.root.context,
                    R.color.color_black
                )
            )
            binding.itemContent.textDayPrice.setTextColor(
                ContextCompat.getColor(
                    binding.itemContent.root.context,
                    R.color.color_price_available
                )
            )
            binding.itemContent.root.setBackgroundResource(DayUnitCalendarStatusUiModel.AVAILABLE.iconRes)
        } else {
            binding.itemContent.textDayTitle.setTextColor(
                ContextCompat.getColor(
                    binding.itemContent.root.context,
                    R.color.color_row_divider
                )
            )
            binding.itemContent.textDayPrice.setTextColor(
                ContextCompat.getColor(
                    binding.itemContent.root.context,
                    R.color.color_row_divider
                )
            )
            // Every non-bookable day gets the divider colour for both texts and the INACTIVE
            // background.
            binding.itemContent.root
                .setBackgroundResource(DayUnitCalendarStatusUiModel.INACTIVE.iconRes)
        }
        // Today marker
        val isToday = model.isToday == true
        // This runs after the colours above, so today's title is always white on the red circle,
        // even on an inactive day.
        if (isToday) {
            binding.itemContent.textDayTitle.setBackgroundResource(R.drawable.ic_red_circle_mini)
            binding.itemContent.textDayTitle
                .setTextColor(
                    ContextCompat.getColor(
                        binding.itemContent.root.context,
                        R.color.white
                    )
                )
        } else {
            binding.itemContent.textDayTitle.setBackgroundResource(R.drawable.ic_green_circle_mini)
        }

        // Both branches apply the same rule: a selected bookable day replaces the AVAILABLE
        // background with the selected one.
        if (isToday) {
            if (model.isSelected &&
                model.status == DayUnitCalendarStatusUiModel.AVAILABLE &&
                model.reservation == null &&
                model.hasDiscount != true && model.isBusy == false
            )
                binding.itemContent.root.setBackgroundResource(R.drawable.bg_calendar_background_red_white_store)

        } else {
            if (model.isSelected &&
                model.status == DayUnitCalendarStatusUiModel.AVAILABLE &&
                model.reservation == null &&
                model.hasDiscount != true && model.isBusy == false
            )
                binding.itemContent.root.setBackgroundResource(R.drawable.bg_calendar_background_red_white_store)
        }

        // The reservation icon wins over the busy icon, so a day that is both reserved and busy
        // shows its reservation status.
        if (model.reservation != null) {
            binding.itemContent.dayStatus.isVisible = true
            binding.itemContent.dayStatus.setImageResource(model.reservation.status.icon)
        } else if (model.isBusy == true) {
            binding.itemContent.dayStatus.isVisible = true
            binding.itemContent.dayStatus.setImageResource(ReservationDayUnitTypeUiModel.BUSY.icon)
        } else {
            binding.itemContent.dayStatus.isVisible = false
        }
        // Set season
        if (model.includeSeason != null) {
            val isSeason = model.includeSeason
            if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE) {
                binding.itemContent.imageDaySeason.setImageResource(R.drawable.ic_sun)
            } else {
                binding.itemContent.imageDaySeason.setImageResource(R.drawable.ic_sun_room_status)
            }
            binding.itemContent.imageDaySeason.isVisible = isSeason == true
        } else {
            binding.itemContent.imageDaySeason.isVisible = false
        }
        // Discount
        if (model.hasDiscount != null) {
            val isDiscount = model.hasDiscount
            binding.itemContent.imageDayDiscount.isVisible = isDiscount == true
        } else {
            binding.itemContent.imageDayDiscount.isVisible = false
        }

        // Bookable days are routed by price. With minPrice 100, "120.5" parses to 120.5, which is
        // above 100, so the day is selectable. "100" parses to the Int 100, which equals minPrice,
        // so a MIN_PRICE error is reported. "99" clears the listener. "100.0" is not above 100 and
        // fails toIntOrNull, which falls back to 0, so it is also cleared unless minPrice is 0. A
        // null price counts as 0.
        if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE &&
            model.reservation == null &&
            model.hasDiscount != true &&
            model.isBusy == false
        ) {
            if ((model.price?.toDoubleOrNull() ?: 0.0) > minPrice) {
                binding.itemContent.root.setOnClickListener { onDayClick(actions, model, it) }
            } else if ((model.price?.toIntOrNull() ?: 0) == minPrice) {
                binding.itemContent.root.setOnClickListener { onMinPriceDayClick(actions, it) }
            } else {
                binding.itemContent.root.setOnClickListener(null)
            }
        } else if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.hasDiscount == true) {
            // The branches are checked in order, so a discounted day reports HAS_DISCOUNT even if
            // it is also reserved or busy.
            binding.itemContent.root.setOnClickListener { onDiscountDayClick(actions, it) }
        } else if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.reservation != null) {
            // A reserved day reports a reservation error before the busy check is reached.
            binding.itemContent.root.setOnClickListener { onReservedDayClick(actions, it) }
        } else if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE && model.isBusy == true) {
            binding.itemContent.root.setOnClickListener { onBusyDayClick(actions, it) }
        } else if (model.status == DayUnitCalendarStatusUiModel.AVAILABLE &&
            (model.price?.toIntOrNull() ?: 0) == minPrice
        ) {
            // This branch is reached only when an AVAILABLE day has no reservation or discount but
            // a null isBusy. In that case a price equal to minPrice still gives the MIN_PRICE
            // error.
            binding.itemContent.root.setOnClickListener { onMinPriceDayClick(actions, it) }
        } else {
            // Non-AVAILABLE days, and any case left over, get no click handler.
            binding.itemContent.root.setOnClickListener(null)
        }
    }

    /**
     * Each helper turns a click into one actions call. Only onDayClick forwards the model, and
     * none of them reads the clicked view.
     */
    private companion object {
        fun onDayClick(
            actions: DaysUnitCalendarLiteActions,
            model: DayUnitCalendarUiModel,
            view: View
        ) {
            actions.onDayUnitCalendarClick(model)
        }

        fun onDiscountDayClick(actions: DaysUnitCalendarLiteActions, view: View) {
            actions.onDaySelectionError(SelectErrorType.HAS_DISCOUNT)
        }

        fun onMinPriceDayClick(actions: DaysUnitCalendarLiteActions, view: View) {
            actions.onDaySelectionError(SelectErrorType.MIN_PRICE)
        }

        fun onReservedDayClick(actions: DaysUnitCalendarLiteActions, view: View) {
            actions.onDaySelectionError(SelectErrorType.HAS_ALREADY_RESERVATION)
        }

        fun onBusyDayClick(actions: DaysUnitCalendarLiteActions, view: View) {
            actions.onDaySelectionError(SelectErrorType.IS_BUSY)
        }
    }
}
