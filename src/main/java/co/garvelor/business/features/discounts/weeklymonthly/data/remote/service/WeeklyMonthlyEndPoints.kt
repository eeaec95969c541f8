/*
 * Retrofit interface with two suspend calls that send a discount body: POST creates a discount,
 * and PUT updates the one named by id.
 */
package co.garvelor.business.features.discounts.weeklymonthly.data.remote.service

import co.garvelor.business.features.discounts.weeklymonthly.data.remote.model.WeeklyMonthlyRequestBodyRemoteModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface WeeklyMonthlyEndPoints {

    /**
     * The results are Unit, so the response body is not read, and an unsuccessful HTTP status
     * surfaces as an exception.
     */
    @POST(UnitWeeklyMonthlyURLS.ADD_WEEKLY_MONTHLY_DISCOUNT)
    suspend fun addWeeklyMonthly(
        @Body body: WeeklyMonthlyRequestBodyRemoteModel
    )

    @PUT(UnitWeeklyMonthlyURLS.UPDATE_WEEKLY_MONTHLY_DISCOUNT)
    suspend fun updateWeeklyMonthly(
        @Path("id") id: Int,
        @Body body: WeeklyMonthlyRequestBodyRemoteModel
    )
}
