/*
 * Decodes a remote record whose snake_case keys are bound through SerialName, then converts it to
 * the domain model.
 */
package co.garvelor.business.features.ical.details.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.ical.details.domain.model.ICalItemDomainModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ICalItemRemoteModel(
    val id: Long,
    @SerialName("unit_id") val unitId: Long,
    @SerialName("platform_name") val platformTitle: String,
    @SerialName("ical_link") val icalLink: String,
    @SerialName("sync_status") val status: String
) {
    /**
     * Arguments are passed by position, so reordering the domain constructor's Long or String
     * parameters would silently swap values.
     */
    fun toDomainModel(): ICalItemDomainModel {
        return ICalItemDomainModel(id, unitId, platformTitle, icalLink, status)
    }
}
