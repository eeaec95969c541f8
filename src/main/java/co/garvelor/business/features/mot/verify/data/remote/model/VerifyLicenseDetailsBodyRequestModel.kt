/*
 * Request body for verifying license details, mapping each Kotlin property to its snake_case JSON
 * key; unitId, isCompany and licenseId are required, and the rest may be null.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyLicenseDetailsBodyRequestModel(
    @Json(name = "unit_id") val unitId: Long,
    @Json(name = "is_company") val isCompany: Boolean,
    @Json(name = "license_id") val licenseId: String,
    @Json(name = "identity_id") val identityId: String?,
    @Json(name = "financial_number") val financialNumber: String?,
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "mot_file" ) val motFile : UploadLicensePDFRemote?
){

}
