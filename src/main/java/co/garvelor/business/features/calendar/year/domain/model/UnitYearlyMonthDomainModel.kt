/*
 * One month: its number, two name strings and its list of days.
 */
package co.garvelor.business.features.calendar.year.domain.model

data class UnitYearlyMonthDomainModel(

    val month: Int,
    val nameAR: String,
    val nameEN: String,
    val days: List<UnitYearlyDayDomainModel>,

)
