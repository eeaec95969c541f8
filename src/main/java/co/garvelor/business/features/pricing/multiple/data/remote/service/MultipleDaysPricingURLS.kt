/*
 * Holds the query key and absolute endpoint addresses used by the multiple-day pricing endpoints.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.service

object MultipleDaysPricingURLS {

    /**
     * Retrofit repeats this key for each date, and encoded = true sends the brackets unescaped.
     */
    const val QUERY_PARAM_MULTIPLE_DATES = "dates[]"

    const val GET_CALENDAR_MULTIPLE_PRICING =
        "https://msapi.pricing.example/pricing/api/v1/pricing/multiple"

    const val UPDATE_MULTIPLE_DAYS_PRICE =
        "https://msapi.pricing.example/pricing/api/v1/pricing/dates/update"

    const val ACTIVATE_MULTIPLE_DAYS_AVAILABILITY =
        "https://msapi.pricing.example/pricing/api/v1/busy/bulk"

    const val DEACTIVATE_MULTIPLE_DAYS_AVAILABILITY =
        "https://msapi.pricing.example/pricing/api/v1/busy/bulk"

}
