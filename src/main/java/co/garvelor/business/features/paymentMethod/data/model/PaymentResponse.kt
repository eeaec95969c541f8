/*
 * Payment options reply: STC mobile entries, payment text and HTML, a hint and banks, each null
 * when absent.
 */
package co.garvelor.business.features.paymentMethod.data.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentResponse(
    val data: List<StcMobileModel>? = null,
    val paymentInfo: String? = null,
    val paymentInfoHtml: String? = null,
    val paymentHint: String? = null,
    val banks: List<BankModel>? = null
)
