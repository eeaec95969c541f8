/*
 * Holds the server's split of chalets into the JSON arrays valid and invalid, and converts both
 * lists into the licenses domain model.
 */
package co.garvelor.business.features.mot.list.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.mot.list.domain.model.MOTLicensesDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MOTLicensesResponseModel(
    @Json(name = "valid")
    val validLicenses: List<MOTChaletRemoteModel>,
    @Json(name = "invalid")
    val inValidLicenses: List<MOTChaletRemoteModel>
) {
    /**
     * Valid chalets are passed first and invalid second, and each list keeps its original order.
     */
    fun toDomainModel() = MOTLicensesDomainModel(
        validLicenses.map(MOTChaletRemoteModel::toDomainModel),
        inValidLicenses.map(MOTChaletRemoteModel::toDomainModel)
    )
}
