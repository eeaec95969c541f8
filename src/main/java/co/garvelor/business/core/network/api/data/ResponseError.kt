/*
 * Serializable error body; status and success may be null, message may not.
 */
package co.garvelor.business.core.network.api.data

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ResponseError(
    val status: String?,
    val success: Boolean?,
    val message: String,
)
