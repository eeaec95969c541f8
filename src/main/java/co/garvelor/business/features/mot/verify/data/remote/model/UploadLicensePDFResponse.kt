/*
 * Holds the license PDF upload reply read from JSON and converts it into the domain model for the
 * layers above.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.verify.domain.model.UploadLicensePDFDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UploadLicensePDFResponse(
    val success: Boolean,
    val message: String?,
    val data: UploadLicensePDFRemote?
){
    /**
     * A null data stays null; only a present payload is converted.
     */
    fun toDomainModel() = UploadLicensePDFDomainModel(
        success = success,
        message = message,
        data = data?.toDomainModel()
    )
}
