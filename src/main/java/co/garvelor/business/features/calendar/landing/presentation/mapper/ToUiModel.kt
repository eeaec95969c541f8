/*
 * Converts the calendar domain tree into UI models from the top down. Each chalet becomes a chalet
 * UI model whose units go through the unit mapper, and each unit's days go through the day mapper,
 * which turns integer status codes into UnitDayStatus values. The map calls keep list order at
 * every level.
 */
package co.garvelor.business.features.calendar.landing.presentation.mapper

import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.domain.model.DayMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.domain.model.UnitMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletsMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.DayMonthlyCalendarUiModel
import co.garvelor.business.features.calendar.landing.presentation.model.UnitDayStatus
import co.garvelor.business.features.calendar.landing.presentation.model.UnitMonthlyCalendarUiModel

/**
 * Copies each chalet's id and title and delegates its units, so an empty chalet list gives an
 * empty UI list.
 */
fun ChaletsMonthlyCalendarDomainModel.toUiModel(): ChaletsMonthlyCalendarUiModel {
    return ChaletsMonthlyCalendarUiModel(
        chalet = this.chalet.map {
            ChaletMonthlyCalendarUiModel(
                id = it.id,
                title = it.title,
                units = it.units.map { unit -> unit.toUiModel() }
            )
        }
    )
}

fun UnitMonthlyCalendarDomainModel.toUiModel(): UnitMonthlyCalendarUiModel {
    return UnitMonthlyCalendarUiModel(
        unitID = this.unitID,
        title = this.title,
        days = this.days.map { it.toUiModel() },
        isOnline = this.isOnline
    )
}

/**
 * Passes date and isToday through unchanged and translates only status.
 */
fun DayMonthlyCalendarDomainModel.toUiModel(): DayMonthlyCalendarUiModel {
    return DayMonthlyCalendarUiModel(
        date = this.date,
        status = when (this.status) {
            0 -> UnitDayStatus.Inactive
            1 -> UnitDayStatus.Available
            2 -> UnitDayStatus.Busy
            3 -> UnitDayStatus.Reserved
            4 -> UnitDayStatus.EXTERNAL_BUSY
            else -> UnitDayStatus.Inactive
        },
        isToday = this.isToday
    )
}
