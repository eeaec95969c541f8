/*
 * Holds the relative endpoint path as a const, since the @GET annotation argument must be a
 * compile-time constant.
 */
package co.garvelor.business.features.mot.list.data.remote.service

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
object MOTLicensesURLS {
    const val GET_LICENSES = "chalet/index-mot"

}
