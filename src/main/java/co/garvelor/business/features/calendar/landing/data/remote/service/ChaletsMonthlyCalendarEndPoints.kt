package co.garvelor.business.features.calendar.landing.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.calendar.landing.data.remote.model.ChaletsMonthlyCalendarResponseModel
import retrofit2.http.GET

/**
 * End points interface for monthly calendar
 */
interface ChaletsMonthlyCalendarEndPoints {

    /**
     * get chalets calendar response
     */
    @GET(ChaletsMonthlyCalendarURLS.GET_CHALET_CALENDAR)
    suspend fun getChaletMonthlyCalendar(): BaseResponseModel<ChaletsMonthlyCalendarResponseModel>
}
