/*
 * Declares one suspending Retrofit GET call to the GET_LICENSES path whose response body is parsed
 * into MOTLicensesResponseModel.
 */
package co.garvelor.business.features.mot.list.data.remote.service

import co.garvelor.business.features.mot.list.data.remote.model.MOTLicensesResponseModel
import co.garvelor.business.features.mot.list.data.remote.service.MOTLicensesURLS.GET_LICENSES

import retrofit2.http.GET

interface MOTLicensesEndPoints {
    @GET(GET_LICENSES)
    suspend fun getLicenses(
    ): MOTLicensesResponseModel
}
