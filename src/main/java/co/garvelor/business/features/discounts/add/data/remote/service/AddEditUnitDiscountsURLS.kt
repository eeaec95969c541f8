/*
 * Holds the absolute endpoint URLs used in the endpoint annotations, which is why each one must be
 * a compile-time constant. Braced segments such as {unit_id} and {id} are filled from @Path
 * parameters.
 */
package co.garvelor.business.features.discounts.add.data.remote.service

object AddEditUnitDiscountsURLS {
    const val GET_UNIT_MONTH_LITE_DETAILS = "https://api.stays-platform.example/pricing/api/v1/calendar/{unit_id}/monthly-lite"
    const val GET_UNIT_DISCOUNT_RECOMMENDATION = "https://api.stays-platform.example/pricing/api/v1/discount/recommendation"
    const val GET_UNIT_DISCOUNT_DETAILS= "https://api.stays-platform.example/pricing/api/v1/discounts/{id}"
    const val ADD_UNIT_DISCOUNT = "https://api.stays-platform.example/pricing/api/v1/discounts"
    const val UPDATE_UNIT_DISCOUNT = "https://api.stays-platform.example/pricing/api/v1/discounts/{id}"
}
