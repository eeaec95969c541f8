/*
 * Builds the endpoint proxy from the shared Retrofit instance that RestfulAPIHandler provides.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import javax.inject.Inject

class WeeklyMonthlyServiceImplementation @Inject constructor(
    restfulAPIHandler: RestfulAPIHandler,
) : WeeklyMonthlyService {

    /**
     * The proxy is created once per instance, when the object is constructed.
     */
    override val endPoints: WeeklyMonthlyEndPoints = restfulAPIHandler.retrofit().create(WeeklyMonthlyEndPoints::class.java)
}
