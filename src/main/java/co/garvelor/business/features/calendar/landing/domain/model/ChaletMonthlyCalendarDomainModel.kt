/*
 * One chalet's id and title, plus its units' monthly days.
 */
package co.garvelor.business.features.calendar.landing.domain.model

data class ChaletMonthlyCalendarDomainModel(
    val id:Long,
    val title:String,
    val units:List<UnitMonthlyCalendarDomainModel>,
)
