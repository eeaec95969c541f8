/*
 * Converts the domain models of a unit's month calendar into UI models. The month-details mapper
 * is the entry point. It pads the day list with leading null cells so the first day lands under
 * its weekday. It maps days, reservations, busy ranges and seasons with the single-object mappers
 * below, builds the guest reservation list from the mapped reservations and busy ranges, and
 * attaches the full indicator legend. Status enums are translated with when expressions used as
 * values, so they must cover every domain status or the code does not compile.
 */
package co.garvelor.business.features.calendar.months.presentation.mapper

import co.garvelor.business.features.calendar.months.domain.model.BusyDayUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DayReservationDayUnitCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DaySeasonUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DayUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.DayUnitCalendarStatusDomainModel
import co.garvelor.business.features.calendar.months.domain.model.ReservationDayUnitCalendarDomainModel
import co.garvelor.business.features.calendar.months.domain.model.ReservationDayUnitTypeDomainModel
import co.garvelor.business.features.calendar.months.domain.model.SeasonUnitCalendarMonthDomainModel
import co.garvelor.business.features.calendar.months.domain.model.UnitCalendarSettingsDomainModel
import co.garvelor.business.features.calendar.months.domain.model.UnitMonthDetailsCalendarDomainModel
import co.garvelor.business.features.calendar.months.presentation.model.BusyDayMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayIndicatorUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayReservationDayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DaySeasonUnitCalendarMonthUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarStatusUiModel
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayMonthCalendarUiModel
import co.garvelor.business.features.calendar.months.presentation.model.ReservationDayUnitTypeUiModel
import co.garvelor.business.features.calendar.months.presentation.model.SeasonUiMonthCalendarModel
import co.garvelor.business.features.calendar.months.presentation.model.UnitCalendarSettingsUiModel
import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthDetailsCalendarUiModel
import co.garvelor.business.utils.DateUtils
import java.util.Calendar

/**
 * Lists every indicator type in the same order as the slots used by toUiIndicatorsList, giving a
 * legend that does not depend on the month's data.
 */
fun getAllIndicators(): List<DayIndicatorUiModel> {
    return listOf(
        DayIndicatorUiModel(DayIndicatorTypeUiModel.AVAILABLE),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.PAST),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.HIGH_DEMAND),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.DISCOUNT),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.PAST_BOOKED),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.UPCOMING_BOOKED),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.OUT_GARVELOR_BOOKING),
        DayIndicatorUiModel(DayIndicatorTypeUiModel.PENDING_PAYMENT),
    )
}

/**
 * Returns only the padding cells, never the days themselves; the caller appends the mapped days
 * after them.
 */
fun getCalendarBlankDaysList(currentDate: String): ArrayList<DayUnitCalendarUiModel?> {
    val calendarItemsList = arrayListOf<DayUnitCalendarUiModel?>()

    // Month and year of the given date
    val (month, year) = DateUtils.getMonthAndYear(currentDate)
    val monthInt = month.toInt()
    val yearInt = year.toInt()

    // Starts from the current moment and overwrites month, year and day of month; Calendar months
    // are zero-based, hence monthInt - 1, so a month of 3 becomes index 2.
    val calendar = Calendar.getInstance().apply {
        set(Calendar.MONTH, monthInt - 1)
        set(Calendar.YEAR, yearInt)
        set(Calendar.DAY_OF_MONTH, 1)
    }

    // Calculate how many blank cells are needed
    val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) // 1 = Sunday, 7 = Saturday
    // The grid starts on Sunday, so the weekday number minus one is the count of empty cells: a
    // month starting on Wednesday (4) gets 3 nulls, one starting on Sunday (1) gets none, and at
    // most 6 are added.
    val blanksBefore = firstDayOfWeek - 1

    // Add blank entries for grid padding
    repeat(blanksBefore) {
        calendarItemsList.add(null)
    }

    return calendarItemsList
}

/**
 * Copies each settings field unchanged; no values are derived here.
 */
fun UnitCalendarSettingsDomainModel.toUiModel(): UnitCalendarSettingsUiModel {
    return UnitCalendarSettingsUiModel(
        unitId = unitId,
        chaletId = chaletId,
        unitTitle = unitTitle,
        chaletTitle = chaletTitle,
        coverImage = coverImage,
        startDate = startDate,
        numberOfMonths = numberOfMonths,
        isPriceApplied = isPriceApplied,
        minPrice = minPrice
    )
}

fun UnitMonthDetailsCalendarDomainModel.toUiModel(
    currentDate: String
): UnitMonthDetailsCalendarUiModel {
    // The day part -01 is appended to currentDate before the padding is computed. On the
    // right-hand side, days still refers to the receiver's domain list, which this new local
    // shadows. The result is the null padding followed by one UI cell per domain day.
    val days = getCalendarBlankDaysList("$currentDate-01") + days.map { it.toUiModel() }
    val reservationDays = reservationDays.map { it.toUiModel() }
    val busyDays = busyDays.map { it.toUiModel() }
    // The guest mapper receives fresh mutable copies of the mapped reservation and busy lists, not
    // the lists built just above.
    val guestsList = GuestReservationsMapper.toUiGuestList(
        currentDate = currentDate,
        reservationsList = reservationDays.toMutableList(),
        busyList = busyDays.toMutableList()
    )
    // All eight indicators are shown whatever statuses appear in this month.
    val indicatorsList = getAllIndicators()
    val months = seasons.map { it.toUiModel() }

    return UnitMonthDetailsCalendarUiModel(
        days = days,
        guestReservations = guestsList,
        seasons = months,
        indicators = indicatorsList
    )
}

/**
 * Copies the day fields one to one, renaming inSeason to includeSeason; a null season or
 * reservation stays null instead of being mapped.
 */
fun DayUnitCalendarMonthDomainModel.toUiModel(): DayUnitCalendarUiModel {
    return DayUnitCalendarUiModel(
        id = id,
        date = date,
        isToday = isToday,
        price = price,
        status = when (status) {
            DayUnitCalendarStatusDomainModel.AVAILABLE -> DayUnitCalendarStatusUiModel.AVAILABLE
            DayUnitCalendarStatusDomainModel.INACTIVE -> DayUnitCalendarStatusUiModel.INACTIVE
        },
        isBusy = isBusy,
        hasDiscount = hasDiscount,
        includeSeason = inSeason,
        hasReservation = hasReservation,
        season = season?.toUiModel(),
        reservation = reservation?.toUiModel()
    )
}

/**
 * Carries only the id and status of the day's reservation; the status translation matches the one
 * in the full reservation mapper below.
 */
fun DayReservationDayUnitCalendarDomainModel.toUiModel(): DayReservationDayUnitCalendarUiModel {
    return DayReservationDayUnitCalendarUiModel(
        id = id,
        status = when (status) {
            ReservationDayUnitTypeDomainModel.PAST -> ReservationDayUnitTypeUiModel.PAST
            ReservationDayUnitTypeDomainModel.UPCOMING -> ReservationDayUnitTypeUiModel.UPCOMING
            ReservationDayUnitTypeDomainModel.PENDING -> ReservationDayUnitTypeUiModel.PENDING
            ReservationDayUnitTypeDomainModel.OUT_OF_GARVELOR -> ReservationDayUnitTypeUiModel.OUT_OF_GARVELOR
        }
    )
}

fun DaySeasonUnitCalendarMonthDomainModel.toUiModel(): DaySeasonUnitCalendarMonthUiModel {
    return DaySeasonUnitCalendarMonthUiModel(
        title = title,
        color = color,
        borderColor = borderColor
    )
}

/**
 * Keeps just the start and end dates of a busy range.
 */
fun BusyDayUnitCalendarMonthDomainModel.toUiModel(): BusyDayMonthCalendarUiModel {
    return BusyDayMonthCalendarUiModel(
        startDate = startDate,
        endDate = endDate
    )
}

/**
 * Besides copying the dates, builds a display subtitle from the start and end dates with
 * DateUtils.formatDatesToRange and moves color into backgroundColor.
 */
fun SeasonUnitCalendarMonthDomainModel.toUiModel(): SeasonUiMonthCalendarModel {
    return SeasonUiMonthCalendarModel(
        title = title,
        subTitle = DateUtils.formatDatesToRange(startDate, endDate),
        startDate = startDate,
        endDate = endDate,
        borderColor = borderColor,
        backgroundColor = color,
        activeDates = activeDates
    )
}

/**
 * Maps a whole reservation with its dates and client name; its status goes through the same
 * four-way translation as the day reservation mapper.
 */
fun ReservationDayUnitCalendarDomainModel.toUiModel(): ReservationDayMonthCalendarUiModel {
    return ReservationDayMonthCalendarUiModel(
        id = id,
        startDate = startDate,
        endDate = endDate,
        clientName = clientName,
        status = when (status) {
            ReservationDayUnitTypeDomainModel.PAST -> ReservationDayUnitTypeUiModel.PAST
            ReservationDayUnitTypeDomainModel.UPCOMING -> ReservationDayUnitTypeUiModel.UPCOMING
            ReservationDayUnitTypeDomainModel.PENDING -> ReservationDayUnitTypeUiModel.PENDING
            ReservationDayUnitTypeDomainModel.OUT_OF_GARVELOR -> ReservationDayUnitTypeUiModel.OUT_OF_GARVELOR
        },
    )
}
