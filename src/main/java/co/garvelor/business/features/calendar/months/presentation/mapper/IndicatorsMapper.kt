/*
 * Builds the legend of day indicators for a month calendar from four feature flags plus the
 * statuses of the month's reservations. Results go into eight fixed slots, each tied to one
 * indicator type, and unset slots are dropped at the end, so the legend keeps the same relative
 * order however the reservations are ordered.
 */
package co.garvelor.business.features.calendar.months.presentation.mapper

import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel

fun List<ReservationDayMonthCalendarUiModel>.toUiIndicatorsList(
    isHasAvailableDays: Boolean,
    isHasPastDays: Boolean,
    isHasHighDemandDays: Boolean,
    isHasDiscountDays: Boolean
): List<DayIndicatorUiModel> {

    // Slots 0 to 3 hold the flag-driven indicators and slots 4 to 7 the reservation-driven ones;
    // DEFAULT marks a slot that was never set and is filtered out on return.
    val finalList = MutableList(8) {
        DayIndicatorUiModel(DayIndicatorTypeUiModel.DEFAULT)
    }

    if (isHasAvailableDays) {
        finalList[0] = DayIndicatorUiModel(DayIndicatorTypeUiModel.AVAILABLE)
    }
    if (isHasPastDays) {
        finalList[1] = DayIndicatorUiModel(DayIndicatorTypeUiModel.PAST)
    }
    if (isHasHighDemandDays) {
        finalList[2] = DayIndicatorUiModel(DayIndicatorTypeUiModel.HIGH_DEMAND)
    }
    if (isHasDiscountDays) {
        finalList[3] = DayIndicatorUiModel(DayIndicatorTypeUiModel.DISCOUNT)
    }



    // Each status overwrites its own slot, so repeated statuses collapse to one entry: with only
    // isHasPastDays true and reservations UPCOMING, UPCOMING, PENDING the result is PAST,
    // UPCOMING_BOOKED, PENDING_PAYMENT. An empty receiver leaves just the flag indicators.
    this.forEach {
        when (it.status) {
            ReservationDayUnitTypeUiModel.BUSY -> {
                // Busy days have no indicator
            }

            ReservationDayUnitTypeUiModel.PAST -> {
                finalList[4] = DayIndicatorUiModel(DayIndicatorTypeUiModel.PAST_BOOKED)
            }

            ReservationDayUnitTypeUiModel.UPCOMING -> {
                finalList[5] = DayIndicatorUiModel(DayIndicatorTypeUiModel.UPCOMING_BOOKED)
            }

            ReservationDayUnitTypeUiModel.OUT_OF_GARVELOR -> {
                finalList[6] = DayIndicatorUiModel(DayIndicatorTypeUiModel.OUT_GARVELOR_BOOKING)
            }

            ReservationDayUnitTypeUiModel.PENDING -> {
                finalList[7] = DayIndicatorUiModel(DayIndicatorTypeUiModel.PENDING_PAYMENT)
            }
        }
    }

    // Keep only the indicators that were set
    return finalList.filter { it.type != DayIndicatorTypeUiModel.DEFAULT }
}
