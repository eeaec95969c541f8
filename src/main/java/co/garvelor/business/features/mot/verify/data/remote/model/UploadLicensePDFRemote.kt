/*
 * Carries the file details returned for an uploaded license PDF and copies them unchanged into
 * LicensePDFDetailsDomainModel.
 */
package co.garvelor.business.features.mot.verify.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.mot.verify.domain.model.LicensePDFDetailsDomainModel

import com.squareup.moshi.JsonClass

/**
 * Every field except size may be null; size falls back to 0 when the JSON omits it.
 */
@Keep
@JsonClass(generateAdapter = true)
data class UploadLicensePDFRemote(
    val path: String?,
    val baseUrl: String?,
    val type: String?,
    val size: Long=0L,
    val name: String?
) {
    fun toDomainModel(): LicensePDFDetailsDomainModel {
        return LicensePDFDetailsDomainModel(
            path = path,
            baseUrl = baseUrl,
            type = type,
            size = size,
            name = name
        )
    }
}
