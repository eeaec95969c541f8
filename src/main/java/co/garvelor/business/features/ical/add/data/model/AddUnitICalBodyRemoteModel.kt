/*
 * Request body for attaching an iCal link to a unit, filled from the add domain model by
 * toRemoteModel.
 */
package co.garvelor.business.features.ical.add.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are the SerialName snake_case names.
 */
@Serializable
internal data class AddUnitICalBodyRemoteModel(
    @SerialName("unit_id")
    val unitId: Long,

    @SerialName("ical_link")
    val link: String,

    @SerialName("platform_name")
    val platform: String
)
