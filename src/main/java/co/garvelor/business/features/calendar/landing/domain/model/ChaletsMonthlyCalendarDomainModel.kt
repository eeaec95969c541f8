/*
 * Top-level calendar result: a list of chalets, each with its units.
 */
package co.garvelor.business.features.calendar.landing.domain.model

data class ChaletsMonthlyCalendarDomainModel(
    val chalet: List<ChaletMonthlyCalendarDomainModel>
)
