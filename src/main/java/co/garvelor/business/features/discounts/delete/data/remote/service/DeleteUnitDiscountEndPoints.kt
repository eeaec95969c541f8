/*
 * Declares the Retrofit DELETE call, where the discount id fills the {discount_id} placeholder in
 * the URL.
 */
package co.garvelor.business.features.discounts.delete.data.remote.service

import retrofit2.http.DELETE
import retrofit2.http.Path

interface DeleteUnitDiscountEndPoints {
    @DELETE(DeleteUnitDiscountsURLS.DELETE_UNIT_DISCOUNT_STATUS)
    suspend fun deleteDiscount(
        @Path("discount_id") discountId: Int
    )
}
