/*
 * Holds the license verification reply read from JSON, with end_date mapped to endDate, and copies
 * success, message and endDate unchanged into the domain model.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.verify.domain.model.VerifyLicenseDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class VerifyLicenseResponse(
    val success: Boolean,
    val message: String?,
    @Json(name = "end_date") val endDate : String?
){
    fun toDomainModel() = VerifyLicenseDomainModel(
        success = success,
        message =  message,
        endDate = endDate
    )
}
