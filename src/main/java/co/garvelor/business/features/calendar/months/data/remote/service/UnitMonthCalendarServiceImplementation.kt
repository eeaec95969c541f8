/*
 * Supplies the unit month calendar endpoints by having the Retrofit instance from the injected
 * RestfulAPIHandler build an implementation of UnitMonthCalendarEndPoints.
 */
package co.garvelor.business.features.calendar.months.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

/**
 * Implementation for the unit month calendar remote service.
 */
@StabilityInferred(parameters = 0)
class UnitMonthCalendarServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler
) : UnitMonthCalendarService {

    /**
     * Created once at construction, so all callers of this instance share one proxy.
     */
    override val endPoints: UnitMonthCalendarEndPoints =
        restfulAPIHandler.retrofit().create(UnitMonthCalendarEndPoints::class.java)
}
