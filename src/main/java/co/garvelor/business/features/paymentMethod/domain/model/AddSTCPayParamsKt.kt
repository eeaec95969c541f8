/*
 * Wraps the mobile number as one text/plain multipart part under the key "mobile", for the add STC
 * Pay request.
 */
package co.garvelor.business.features.paymentMethod.domain.model

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun AddSTCPayParams.toMultipartMap(): Map<String, RequestBody> {
    val map = mutableMapOf<String, RequestBody>()
    map["mobile"] = mobile.toPlainRequestBody()
    return map
}

private fun String.toPlainRequestBody(): RequestBody =
    toRequestBody("text/plain".toMediaType())
