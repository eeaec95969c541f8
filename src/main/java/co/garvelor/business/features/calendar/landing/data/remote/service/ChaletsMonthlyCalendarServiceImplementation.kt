package co.garvelor.business.features.calendar.landing.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

/**
 * Implementation of the service
 * @param restfulAPIHandler provides the Retrofit instance the end points are created from
 */
@StabilityInferred(parameters = 0)
class ChaletsMonthlyCalendarServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler
) : ChaletsMonthlyCalendarService {

    /**
     * Built once, when this implementation is constructed, from the handler's Retrofit instance.
     */
    override val endPoints: ChaletsMonthlyCalendarEndPoints =
        restfulAPIHandler.retrofit().create(ChaletsMonthlyCalendarEndPoints::class.java)
}
