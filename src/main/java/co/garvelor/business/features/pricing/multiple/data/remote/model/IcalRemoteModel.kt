/*
 * Carries the required message string from the ical part of the pricing response and maps it
 * one-to-one into IcalDomainModel.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.multiple.domain.model.IcalDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class IcalRemoteModel(
    val message: String,
) {

    fun toDomain(): IcalDomainModel {
        return IcalDomainModel(message)
    }

}
