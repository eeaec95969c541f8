/*
 * Serializable login reply holding a success flag; messages default to null when the payload
 * leaves them out.
 */
package co.garvelor.business.features.entry.data.regandlogin.mobilenumber.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MobileNumberLoginResponse(
    val success: Boolean,
    val message: List<String>? = null,
)
