/*
 * Request body for the skip call, which a generated Moshi adapter writes as one unit_id field.
 */
package co.garvelor.business.features.publishexperience.busy.data.remote.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SkipDeactivateStepRemoteBody(
    @Json(name = "unit_id")
    val unitId: Long
)
