/*
 * Declares the Retrofit calls for adding and editing a discount: a monthly calendar lookup,
 * recommendations for chosen dates, discount details, and creating or updating a discount. The
 * three reads return a nullable BaseResponseModel wrapper. The two writes return Unit and discard
 * any response body.
 */
package co.garvelor.business.features.discounts.add.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.discounts.add.data.remote.model.AddDiscountRequestBodyRemoteModel
import co.garvelor.business.features.discounts.add.data.remote.model.CalendarMonthLiteResponseModel
import co.garvelor.business.features.discounts.add.data.remote.model.DiscountDetailsResponseModel
import co.garvelor.business.features.discounts.add.data.remote.model.DiscountSettingsResponseModel
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsURLS.ADD_UNIT_DISCOUNT
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsURLS.GET_UNIT_DISCOUNT_DETAILS
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsURLS.GET_UNIT_DISCOUNT_RECOMMENDATION
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsURLS.GET_UNIT_MONTH_LITE_DETAILS
import co.garvelor.business.features.discounts.add.data.remote.service.AddEditUnitDiscountsURLS.UPDATE_UNIT_DISCOUNT

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path is an absolute URL constant, so Retrofit uses it in place of the base URL of
 * whichever instance creates this interface.
 */
interface AddEditUnitDiscountsEndPoints {
    /**
     * The unit id fills the {unit_id} path segment and year_month is sent as a query string. In
     * the next call, each entry of the dates list becomes its own "dates[]" query parameter, and
     * Retrofit does not encode the values.
     */
    @GET(GET_UNIT_MONTH_LITE_DETAILS)
    suspend fun getCalendarMonthLiteDetails(
        @Path("unit_id") unitId: Long,
        @Query("year_month") yearMonth: String
    ): BaseResponseModel<CalendarMonthLiteResponseModel>?

    @GET(GET_UNIT_DISCOUNT_RECOMMENDATION)
    suspend fun getSelectedDatesDiscountSettings(
        @Query("unit_id") unitId: Long,
        @Query("dates[]", encoded = true) dates: List<String>,
    ): BaseResponseModel<DiscountSettingsResponseModel>?

    @GET(GET_UNIT_DISCOUNT_DETAILS)
    suspend fun getDiscountDetails(
        @Path("id") id: Int,
    ): BaseResponseModel<DiscountDetailsResponseModel>?

    @POST(ADD_UNIT_DISCOUNT)
    suspend fun addUnitDiscount(
        @Body body: AddDiscountRequestBodyRemoteModel,
    )

    @PUT(UPDATE_UNIT_DISCOUNT)
    suspend fun updateUnitDiscount(
        @Path("id") id: Int,
        @Body body: AddDiscountRequestBodyRemoteModel,
    )
}
