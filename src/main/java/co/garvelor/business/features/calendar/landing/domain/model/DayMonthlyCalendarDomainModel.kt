/*
 * One calendar day: its date text, an integer status, and today flag.
 */
package co.garvelor.business.features.calendar.landing.domain.model

data class DayMonthlyCalendarDomainModel(
    val date:String,
    val status:Int,
    val isToday:Boolean
)
