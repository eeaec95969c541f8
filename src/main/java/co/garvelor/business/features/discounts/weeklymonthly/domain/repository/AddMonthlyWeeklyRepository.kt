/*
 * Domain contract for creating a weekly or monthly discount from a request model.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.repository

import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel

interface AddMonthlyWeeklyRepository {
    /**
     * Failures are reported by throwing, and the use case turns them into a Result.
     */
    suspend fun addWeeklyORMonthly(body: WeeklyMonthlyRequestBodyDomainModel)
}
