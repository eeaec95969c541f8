/*
 * A single STC mobile or bank account entry from the payment reply, with snake_case JSON keys
 * mapped through @Json names.
 */
package co.garvelor.business.features.paymentMethod.data.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id, verified and type are non-null Ints; every other field accepts null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class StcMobileModel(
    val id: Int,
    @Json(name = "provider_id")
    val providerId: Int?,
    val mobile: String?,
    val verified: Int,
    val type: Int,
    @Json(name = "type_text")
    val typeText: String?,
    @Json(name = "bank_id")
    val bankId: Int?,
    @Json(name = "bank_name")
    val bankName: String?,
    @Json(name = "account_name")
    val accountName: String?,
    @Json(name = "account_iban")
    val accountIban: String?
)
