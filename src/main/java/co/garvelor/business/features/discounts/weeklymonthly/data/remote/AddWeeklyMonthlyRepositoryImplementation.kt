/*
 * Implements AddMonthlyWeeklyRepository by converting the domain request body with toRemoteModel
 * and handing it to addWeeklyMonthly on the service's endPoints.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyService
import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.AddMonthlyWeeklyRepository
import javax.inject.Inject

class AddWeeklyMonthlyRepositoryImplementation @Inject constructor(
    private val service: WeeklyMonthlyService,
) : AddMonthlyWeeklyRepository {

    /**
     * The endpoint call's return value is discarded. Nothing is caught, so any exception it throws
     * reaches the caller of this suspend function.
     */
    override suspend fun addWeeklyORMonthly(body: WeeklyMonthlyRequestBodyDomainModel) {
        service.endPoints.addWeeklyMonthly(
            body.toRemoteModel()
        )
    }
}
