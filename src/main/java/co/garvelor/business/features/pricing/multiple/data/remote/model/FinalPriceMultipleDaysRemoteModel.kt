/*
 * Holds the minimum and maximum final price as nullable strings, exactly as they arrive in JSON.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep
import co.garvelor.business.features.pricing.multiple.domain.model.FinalPriceMultipleDaysDomainModel
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FinalPriceMultipleDaysRemoteModel(
    val min: String?,
    val max: String?,
) {

    /**
     * Copies both values unchanged with no parsing, so null or non-numeric text reaches the domain
     * model as is.
     */
    fun toDomain(): FinalPriceMultipleDaysDomainModel {
        return FinalPriceMultipleDaysDomainModel(min, max)
    }

}
