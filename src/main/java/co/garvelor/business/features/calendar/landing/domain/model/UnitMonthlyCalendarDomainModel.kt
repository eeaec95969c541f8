/*
 * One unit inside a chalet, with its online flag and days.
 */
package co.garvelor.business.features.calendar.landing.domain.model

data class UnitMonthlyCalendarDomainModel(
    val unitID:Long,
    val title:String,
    val days:List<DayMonthlyCalendarDomainModel>,
    val isOnline:Boolean
)
