/*
 * Declares the suspending source that supplies the monthly calendar of every chalet to the use
 * case layer.
 */
package co.garvelor.business.features.calendar.landing.domain.repository

import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel

interface GetChaletsMonthlyCalendarRepository {
    suspend fun getChaletsMonthlyCalendar(): ChaletsMonthlyCalendarDomainModel
}
