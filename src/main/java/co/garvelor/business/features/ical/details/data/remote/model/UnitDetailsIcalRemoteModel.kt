/*
 * Binds the unit iCal info JSON, whose keys such as "name" and "photo" differ from the property
 * names, and copies every field unchanged into the domain model.
 */
package co.garvelor.business.features.ical.details.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.ical.details.domain.model.UnitDetailsIcalDomainModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UnitDetailsIcalRemoteModel(
    @SerialName("name") val title: String,
    @SerialName("photo") val image: String,
    @SerialName("code") val code: String,
    @SerialName("address") val address: String,
    @SerialName("ical_link") val icalLink: String,
) {
    fun toDomainModel() = UnitDetailsIcalDomainModel(
        title = title, image = image, code = code, address = address, icalLink = icalLink
    )
}
