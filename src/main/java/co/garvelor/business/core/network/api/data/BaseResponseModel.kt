/*
 * Serializable response envelope: status, success and message are nullable; data has type T.
 */
package co.garvelor.business.core.network.api.data

import kotlinx.serialization.Serializable

@Serializable
data class BaseResponseModel<T>(
    val status: Int?, val success: Boolean?, val message: String?, val data: T
)
