/*
 * Wraps a list of year entries, each holding its own months.
 */
package co.garvelor.business.features.calendar.year.domain.model

data class UnitYearlyCalendarDomainModel(
    val years: List<UnitYearlyCalendarDetailsDomainModel>
)
