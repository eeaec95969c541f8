package co.garvelor.business.features.calendar.months.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.calendar.months.data.remote.model.UnitCalendarSettingsResponseModel
import co.garvelor.business.features.calendar.months.data.remote.model.UnitMonthDetailsCalendarResponseModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit api end points for the unit calendar feature.
 */
interface UnitMonthCalendarEndPoints {

    /**
     * Get unit calendar settings
     * @param [unitId] the id of the unit.
     */
    @GET(UnitMonthCalendarURLS.GET_UNIT_CALENDAR_SETTINGS)
    suspend fun getUnitCalendarSettings(
        @Query(UnitMonthCalendarURLS.QUERY_PARAM_UNIT_ID) unitId: Long,
    ): BaseResponseModel<UnitCalendarSettingsResponseModel>

    /**
     * Gets unit month details calendar details.
     * @param [unitId] the id of the unit that the month details (booking details) will be retrieved from.
     * @param [yearMonth]  the month that the unit or some units have details (booking details) in.
     */
    @GET(UnitMonthCalendarURLS.GET_UNIT_CALENDAR_MONTH_DETAILS)
    suspend fun getUnitCalendarMonthDetails(
        @Path(UnitMonthCalendarURLS.QUERY_PARAM_UNIT_ID) unitId: Long,
        @Query(UnitMonthCalendarURLS.QUERY_PARAM_YEAR_MONTH)
        yearMonth: String,
    ): BaseResponseModel<UnitMonthDetailsCalendarResponseModel>
}
