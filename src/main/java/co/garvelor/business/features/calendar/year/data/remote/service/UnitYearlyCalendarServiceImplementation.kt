/*
 * Builds the calendar endpoints once, at injection, from the Retrofit instance that
 * RestfulAPIHandler supplies.
 */
package co.garvelor.business.features.calendar.year.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class UnitYearlyCalendarServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler,
) : UnitYearlyCalendarService {

    /**
     * Created eagerly in the constructor, so every use of endPoints shares one Retrofit proxy.
     */
    override val endPoints: UnitYearlyCalendarEndPoints =
        restfulAPIHandler.retrofit().create(UnitYearlyCalendarEndPoints::class.java)
}
