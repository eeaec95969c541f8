/*
 * Holds the relative API path for the chalets-unit endpoint as a compile-time constant.
 */
package co.garvelor.business.features.pricing.chaletsunits.data.remote.service

object ChaletsUnitsURLS {

    const val GET_CHALET_UNITS = "api/v1/chalets-unit"

}
