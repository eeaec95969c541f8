/*
 * Decodes the iCal details response for a unit and maps it field by field into the domain model.
 */
package co.garvelor.business.features.ical.details.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.ical.details.domain.model.IcalDetailsDomainModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, every key must be present when decoding, though latest_sync may be null; Keep
 * guards the class against shrinking.
 */
@Keep
@Serializable
data class IcalDetailsResponseModel(
    val unit: UnitDetailsIcalRemoteModel,
    val syncs: List<ICalItemRemoteModel>,

    @SerialName("latest_sync")
    val latestSync: String?,

    @SerialName("add_sync_button_enabled")
    val isAddButtonEnabled: Boolean,

    @SerialName("sync_button_enabled")
    val isSyncButtonEnabled: Boolean
) {
    /**
     * Nested models convert themselves, an empty syncs list stays empty, and a null latestSync
     * passes through unchanged.
     */
    fun toDomainModel(): IcalDetailsDomainModel = IcalDetailsDomainModel(
        unit = unit.toDomainModel(),
        syncs = syncs.map { it.toDomainModel() },
        latestSync = latestSync,
        isAddButtonEnabled = isAddButtonEnabled,
        isSyncButtonEnabled = isSyncButtonEnabled
    )
}
