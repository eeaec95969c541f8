/*
 * Turns bank account params into a multipart map. Each value becomes a text/plain part under the
 * server's snake_case field names.
 */
package co.garvelor.business.features.paymentMethod.domain.model

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun AddBankAccountParams.toMultipartMap(): Map<String, RequestBody> {
    val map = mutableMapOf<String, RequestBody>()
    map["account_iban"] = accountIban.toPlainRequestBody()
    map["bank_id"] = bankId.toPlainRequestBody()
    map["account_name"] = accountName.toPlainRequestBody()
    return map
}

/**
 * Private to this file, so it does not clash with the helper of the same name in the STC Pay file.
 */
private fun String.toPlainRequestBody(): RequestBody =
    toRequestBody("text/plain".toMediaType())
