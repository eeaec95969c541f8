/*
 * Declares the Retrofit call that fetches a unit's calendar for a given number of months, wrapped
 * in the shared response envelope.
 */
package co.garvelor.business.features.calendar.year.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.calendar.year.data.remote.model.UnitYearlyCalendarResponseModel
import retrofit2.http.GET
import retrofit2.http.Query

interface UnitYearlyCalendarEndPoints {

    /**
     * The annotation holds a full URL, so Retrofit ignores its base URL for this call. The
     * declared result may also be null.
     */
    @GET(value = UnitYearlyCalendarURLS.GET_UNIT_YEARLY_CALENDAR)
    suspend fun getUnitYearlyCalendar(
        @Query(value = UnitYearlyCalendarURLS.QUERY_PARAM_UNIT_ID) unitId: Long,
        @Query(value = UnitYearlyCalendarURLS.QUERY_PARAM_NUMBER_OF_MONTHS) numberOfMonths: Int,
    ): BaseResponseModel<UnitYearlyCalendarResponseModel>?
}
