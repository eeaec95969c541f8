/*
 * Bank entry from the network, in which id is required and name and code may be null.
 */
package co.garvelor.business.features.paymentMethod.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BankModel(
    val id: Int,
    val name: String?,
    val code: String?
)
