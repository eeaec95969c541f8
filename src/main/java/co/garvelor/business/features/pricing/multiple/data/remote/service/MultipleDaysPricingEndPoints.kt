package co.garvelor.business.features.pricing.multiple.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.pricing.multiple.data.remote.model.ChangeAvailabilityStateBodyRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.model.MultipleDaysPricingResponseModel
import co.garvelor.business.features.pricing.multiple.data.remote.model.UpdateMultiplePriceBodyRemoteModel
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingURLS.ACTIVATE_MULTIPLE_DAYS_AVAILABILITY
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingURLS.DEACTIVATE_MULTIPLE_DAYS_AVAILABILITY
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingURLS.GET_CALENDAR_MULTIPLE_PRICING
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingURLS.QUERY_PARAM_MULTIPLE_DATES
import co.garvelor.business.features.pricing.multiple.data.remote.service.MultipleDaysPricingURLS.UPDATE_MULTIPLE_DAYS_PRICE
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Retrofit interface whose paths are absolute URLs, so they replace the base URL of the Retrofit
 * instance. Suspend calls with no return type discard the response body, and a non-2xx status is
 * thrown as an HttpException. With encoded = true, the "dates[]" name and each value are sent as
 * they are, with no percent-encoding. Each list item becomes its own pair, as in
 * ?unit_id=5&dates[]=a&dates[]=b. An empty list adds no dates[] pair.
 */
interface MultipleDaysPricingEndPoints {

    /**
     * [getMultiplePricing] function will be used to get the price details for multiple days
     *
     * @param unitId the unit id of the selected unit
     *
     * @param dates the selected dates
     *
     * return the [BaseResponseModel] that wraps the [MultipleDaysPricingResponseModel]
     *
     */
    @GET(GET_CALENDAR_MULTIPLE_PRICING)
    suspend fun getMultiplePricing(
        @Query("unit_id")
        unitId: Long,

        @Query(QUERY_PARAM_MULTIPLE_DATES, encoded = true)
        dates: List<String>
    ): BaseResponseModel<MultipleDaysPricingResponseModel>


    /**
     * [updateMultiplePrice] function will be used to update the price for multiple days
     *
     */
    @PUT(UPDATE_MULTIPLE_DAYS_PRICE)
    suspend fun updateMultiplePrice(
        @Body
        updateMultiplePrice: UpdateMultiplePriceBodyRemoteModel
    )

    /**
     * [deActivateAvailabilityState] function will be used to deactivate multiple dates
     *
     */
    @POST(ACTIVATE_MULTIPLE_DAYS_AVAILABILITY)
    suspend fun deActivateAvailabilityState(
        @Body
        changeAvailabilityState: ChangeAvailabilityStateBodyRemoteModel
    )

    /**
     * [activateAvailabilityState] function will be used to activate multiple dates
     *
     */
    @HTTP(method = "DELETE", hasBody = true, path = DEACTIVATE_MULTIPLE_DAYS_AVAILABILITY)
    suspend fun activateAvailabilityState(
        @Body
        changeAvailabilityState: ChangeAvailabilityStateBodyRemoteModel
    )

}
