/*
 * Request body for editing an iCal entry; unlike the add body, it sends no unit id.
 */
package co.garvelor.business.features.ical.add.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EditUnitICalBodyRemoteModel(
    @SerialName("ical_link")
    val link: String,

    @SerialName("platform_name")
    val platform: String
)
