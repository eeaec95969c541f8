/*
 * Fetches the chalets' monthly calendar from the remote service and maps it to the domain model.
 * The endpoint call runs on the IO dispatcher supplied by DispatcherProvider, so callers can
 * invoke it from a main-thread coroutine.
 */
package co.garvelor.business.features.calendar.landing.data.remote

import co.garvelor.business.core.dispatchers.DispatcherProvider
import co.garvelor.business.features.calendar.landing.data.remote.service.ChaletsMonthlyCalendarService
import co.garvelor.business.features.calendar.landing.domain.model.ChaletsMonthlyCalendarDomainModel
import co.garvelor.business.features.calendar.landing.domain.repository.GetChaletsMonthlyCalendarRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetChaletsMonthlyRepositoryImplementation @Inject constructor(private val service: ChaletsMonthlyCalendarService,
private val dispatcherProvider: DispatcherProvider) :
    GetChaletsMonthlyCalendarRepository {

    override suspend fun getChaletsMonthlyCalendar(): ChaletsMonthlyCalendarDomainModel {
        return withContext(dispatcherProvider.io) {
            service.endPoints.getChaletMonthlyCalendar().data
                .toDomainModel()
        }



    }


}
