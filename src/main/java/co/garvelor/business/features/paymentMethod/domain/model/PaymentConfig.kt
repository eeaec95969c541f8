/*
 * Bundles mobile payment methods, banks, and payment info as text, HTML and hint.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class PaymentConfig(
    val mobileMethods: List<StcMobile>,
    val paymentInfo: String,
    val paymentInfoHtml: String,
    val paymentHint: String,
    val banks: List<Bank>,
)
