/*
 * Holds one MOT details object decoded from JSON and converts it field by field into the domain
 * model. Every field is nullable except status, and MOTUnitRemoteModel nests this object under its
 * mot key.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.list.domain.model.MOTUnitDetailsDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MOTUnitDetailsRemoteModel(
    @Json(name = "start_date") val startDate: String?,
    @Json(name = "end_date") val endDate: String?,
    @Json(name = "is_company") val isCompany: Int?,
    @Json(name = "licence_id") val licenseId: String?,
    @Json(name = "cr_number") val commercialNumber: String?,
    @Json(name = "identity_id") val identityId: String?,
    val status: String
) {
    /**
     * Copies each value unchanged, so null dates or ids from the server stay null in the domain
     * model.
     */
    fun toDomainModel() =
        MOTUnitDetailsDomainModel(
            startDate = startDate,
            endDate = endDate,
            isCompany = isCompany,
            licenseId = licenseId,
            commercialNumber = commercialNumber,
            identityId = identityId,
            status = status,
        )
}
