/*
 * Success flag and message from an API reply, read and written through Moshi.
 */
package co.garvelor.business.features.paymentMethod.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BaseApiResponse(
    val success: Boolean,
    val message: String
)
