/*
 * Holds one chalet unit as it arrives in JSON, maps is_new from snake case for both
 * kotlinx.serialization and Moshi, and converts the unit to the domain model.
 */
package co.garvelor.business.features.pricing.chaletsunits.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.chaletsunits.domain.model.ChaletUnitDomainModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
@Keep
data class ChaletUnitRemoteModel(
    val id: Long,
    val title: String,
    val code: String,
    @SerialName("is_new") @Json(name = "is_new") val isNew: Int,
    val image: String
) {
    /**
     * Arguments are passed by position, so their order must match the ChaletUnitDomainModel
     * constructor; isNew becomes a Boolean there.
     */
    fun toDomainModel(): ChaletUnitDomainModel = ChaletUnitDomainModel(
        id,
        title,
        code,
        isNew != 1,
        image
    )
}
