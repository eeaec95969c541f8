/*
 * Request body for changing availability state; unitId is serialized as unit_id, and dates keeps
 * its own name.
 */
package co.garvelor.business.features.pricing.multiple.data.remote.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChangeAvailabilityStateBodyRemoteModel(
    @Json(name = "unit_id")
    val unitId: Long,
    val dates: List<String>
)
