/*
 * Declares the suspend Retrofit calls for unit pricing, so each must run inside a coroutine: a GET
 * that returns a unit's price list in the shared response wrapper, a POST and a PUT that send the
 * same update body, and a POST that validates a price change.
 */
package co.garvelor.business.features.pricing.home.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.pricing.home.data.remote.model.UnitPricingRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.model.UpdatePricingUnitBodyRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.model.ValidatePricingBodyRemoteModel
import co.garvelor.business.features.pricing.home.data.remote.model.ValidatePricingResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface UnitPricingEndPoints {


    @GET(UnitPricingHomeURLS.GET_UNIT_PRICING)
    suspend fun getUnitPricing(
        @Query("unit_id")
        unitId: Long
    ): BaseResponseModel<List<UnitPricingRemoteModel>>


    /**
     * Returns Unit, so the response body is not read; a non-success HTTP status still throws.
     */
    @POST(UnitPricingHomeURLS.SET_PRICING_UNIT)
    suspend fun setUnitPricingHome(
        @Body
        body: UpdatePricingUnitBodyRemoteModel
    )

    @PUT(UnitPricingHomeURLS.UPDATE_PRICING_UNIT)
    suspend fun updateUnitPricingHome(
        @Body
        body: UpdatePricingUnitBodyRemoteModel
    )

    @POST(UnitPricingHomeURLS.VALIDATE_PRICE_DROP)
    suspend fun validatePriceDrop(
        @Body
        body: ValidatePricingBodyRemoteModel
    ): ValidatePricingResponseModel

}
