/*
 * Implements UpdateMonthlyWeeklyRepository by passing the given id, along with the body converted
 * by toRemoteModel, to updateWeeklyMonthly on the service's endPoints.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.mapper.toRemoteModel
import co.garvelor.business.features.discounts.weeklymonthly.data.remote.service.WeeklyMonthlyService
import co.garvelor.business.features.discounts.weeklymonthly.domain.model.WeeklyMonthlyRequestBodyDomainModel
import co.garvelor.business.features.discounts.weeklymonthly.domain.repository.UpdateMonthlyWeeklyRepository
import javax.inject.Inject

class UpdateWeeklyMonthlyRepositoryImplementation @Inject constructor(
    private val service: WeeklyMonthlyService,
) : UpdateMonthlyWeeklyRepository {

    /**
     * The id is passed separately because the remote model has no id field. The call's result is
     * dropped and its exceptions are not caught.
     */
    override suspend fun updateWeeklyORMonthly(id: Int,body: WeeklyMonthlyRequestBodyDomainModel) {
        service.endPoints.updateWeeklyMonthly(
            id,
            body.toRemoteModel()
        )
    }
}
