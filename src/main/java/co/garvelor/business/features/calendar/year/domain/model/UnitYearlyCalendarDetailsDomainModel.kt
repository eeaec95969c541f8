/*
 * One year: its number, held in name, and its months.
 */
package co.garvelor.business.features.calendar.year.domain.model

data class UnitYearlyCalendarDetailsDomainModel(

    val name: Int, //year int
    val months: List<UnitYearlyMonthDomainModel>
)
