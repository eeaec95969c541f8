/*
 * Holds one discount as the server sends it, with Moshi mapping the JSON names, and converts it
 * for the domain layer.
 */
package co.garvelor.business.features.discounts.home.data.remote.model

import androidx.annotation.Keep

import co.garvelor.business.features.discounts.home.domain.model.UnitDiscountDomainModel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UnitDiscountRemoteModel(
    val id: Int,
    val title: String,
    val percent: Int,
    val status: Int,
    val dates: List<String>,
    @Json(name = "UsageStatus")val usageStatus: Int,
    @Json(name = "is_finished")val isExpired: Int
) {
    /**
     * Integer flags become booleans only on an exact 1. Status 1 gives isActive true, while 0, 2
     * or any other value gives false, and is_finished maps to isExpired the same way.
     */
    fun toDomainModel(): UnitDiscountDomainModel =
        UnitDiscountDomainModel(
            id = id,
            title = title,
            percent = percent,
            isActive = status == 1,
            dates = dates,
            usageStatus = usageStatus,
            isExpired = isExpired == 1

        )
}
