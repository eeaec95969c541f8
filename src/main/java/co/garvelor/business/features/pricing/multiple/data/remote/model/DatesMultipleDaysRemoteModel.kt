/*
 * Holds a min date string and an optional max date string from the pricing response.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.pricing.multiple.domain.model.DatesMultipleDaysDomainModel

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class DatesMultipleDaysRemoteModel(
    val min: String,
    val max: String?
) {
    /**
     * Copies min and max as they are into the domain model.
     */
    fun toDomain() : DatesMultipleDaysDomainModel{
        return DatesMultipleDaysDomainModel(min, max)
    }
}
