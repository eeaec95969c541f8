/*
 * Reply to adding a bank account, in which any of the three fields may be null.
 */
package co.garvelor.business.features.paymentMethod.data.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class AddBankAccountResponse(
    val success: Boolean?,
    val message: String?,
    val data: StcMobileModel?
)
