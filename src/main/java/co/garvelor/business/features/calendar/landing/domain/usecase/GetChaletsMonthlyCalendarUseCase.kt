/*
 * Loads the chalets' monthly calendar and reports any failure through a Result instead of
 * throwing.
 */
package co.garvelor.business.features.calendar.landing.domain.usecase

import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel

interface GetChaletsMonthlyCalendarUseCase {
    suspend operator fun invoke(): Result<ChaletsMonthlyCalendarDomainModel>
}
