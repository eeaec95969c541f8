/*
 * Holds the endpoint addresses as compile-time constants, as Retrofit annotations require; because
 * they are absolute, they override the Retrofit instance's base URL.
 */
package co.garvelor.business.features.pricing.home.data.remote.service

object UnitPricingHomeURLS {
    const val GET_UNIT_PRICING = "https://msapi.rentals.example/pricing/api/v1/pricing/current-week"
    const val SET_PRICING_UNIT = "https://msapi.rentals.example/pricing/api/v1/pricing/create-year"
    const val UPDATE_PRICING_UNIT = "https://msapi.rentals.example/pricing/api/v1/pricing/bulk/update"
    const val VALIDATE_PRICE_DROP = "https://msapi.rentals.example/pricing/api/v1/pricing/validate"
}
