/*
 * Holds the absolute delete URL, which replaces any Retrofit base URL.
 */
package co.garvelor.business.features.discounts.delete.data.remote.service

object DeleteUnitDiscountsURLS {

    const val DELETE_UNIT_DISCOUNT_STATUS = "https://msapi.host.example/pricing/api/v1/discounts/{discount_id}"

}
