/*
 * Converts the yearly calendar domain tree into the matching UI tree, one level at a time: years,
 * then months, then days. Each level builds its own UI object and calls toUiModel on its children
 * through map, so every child list keeps its order and size. Only the day level changes data,
 * turning its integer status into UnitDayYearlyStatus. All other fields are copied unchanged.
 */
package co.garvelor.business.features.calendar.year.presentation.mapper

import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDetailsDomainModel
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyCalendarDomainModel
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyDayDomainModel
import co.garvelor.business.features.calendar.year.domain.model.UnitYearlyMonthDomainModel
import co.garvelor.business.features.calendar.year.presentation.model.UnitDayYearlyStatus
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyCalendarDetailsUiModel
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyCalendarUiModel
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyDayUiModel
import co.garvelor.business.features.calendar.year.presentation.model.UnitYearlyMonthUiModel

fun UnitYearlyCalendarDomainModel.toUiModel(): UnitYearlyCalendarUiModel =
    UnitYearlyCalendarUiModel(years = years.map { it.toUiModel() })

fun UnitYearlyCalendarDetailsDomainModel.toUiModel(): UnitYearlyCalendarDetailsUiModel =
    UnitYearlyCalendarDetailsUiModel(
        name = name,
        months = months.map { it.toUiModel() }
    )

fun UnitYearlyMonthDomainModel.toUiModel(): UnitYearlyMonthUiModel =
    UnitYearlyMonthUiModel(
        month = month,
        nameAR = nameAR,
        nameEN = nameEN,
        days = days.map { it.toUiModel() }
    )

fun UnitYearlyDayDomainModel.toUiModel(): UnitYearlyDayUiModel =
    UnitYearlyDayUiModel(
        date = date,
        status = when (status) {
            // Codes 0 to 4 map in order to Inactive, Available, Busy, Reserved and EXTERNAL_BUSY.
            // Any other code, such as 7 or -1, falls back to Inactive, just like 0.
            0 -> UnitDayYearlyStatus.Inactive
            1 -> UnitDayYearlyStatus.Available
            2 -> UnitDayYearlyStatus.Busy
            3 -> UnitDayYearlyStatus.Reserved
            4 -> UnitDayYearlyStatus.EXTERNAL_BUSY
            else -> UnitDayYearlyStatus.Inactive
        },
        isToday = isToday,
        isSeason = isSeason
    )
