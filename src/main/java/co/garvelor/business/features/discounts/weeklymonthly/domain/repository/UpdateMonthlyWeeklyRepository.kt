/*
 * Domain contract for replacing the weekly or monthly discount that is identified by id.
 */
package co.garvelor.business.features.discounts.weeklymonthly.domain.repository

import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel

interface UpdateMonthlyWeeklyRepository {
    suspend fun updateWeeklyORMonthly(id:Int,body: WeeklyMonthlyRequestBodyDomainModel)
}
