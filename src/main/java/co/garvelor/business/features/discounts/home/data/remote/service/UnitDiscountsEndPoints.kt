/*
 * Declares the two Retrofit suspend calls for unit discounts: one fetches a unit's discount
 * listing wrapped in BaseResponseModel, and one sends a status change as a JSON body. Each
 * annotation holds an absolute URL, which Retrofit uses in place of the base URL.
 */
package co.garvelor.business.features.discounts.home.data.remote.service

import co.garvelor.business.core.network.api.data.BaseResponseModel
import co.garvelor.business.features.discounts.home.data.remote.model.UnitDiscountsHomeResponseModel
import co.garvelor.business.features.discounts.home.data.remote.model.UpdateDiscountStatusBodyRemoteModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Interface defining API endpoints for unit discount-related operations.
 */
interface UnitDiscountsEndPoints {

  /**
   * Each element of dates becomes its own unencoded parameter, so ["a","b"] yields
   * dates[]=a&dates[]=b. A null list leaves the parameter out.
   */
  @GET("https://api.example/pricing/api/v1/discount/listing")
  suspend fun getUnitDiscountsHome(
    @Query("unit_id") unitId: Long,
    @Query(value = "dates[]", encoded = true) dates:List<String>?): BaseResponseModel<UnitDiscountsHomeResponseModel>

  /**
   * The call returns Unit, so the response body is ignored.
   */
  @PUT("https://api.example/pricing/api/v1/discount/status")
  suspend fun updateDiscountStatus(@Body body:UpdateDiscountStatusBodyRemoteModel)

}
