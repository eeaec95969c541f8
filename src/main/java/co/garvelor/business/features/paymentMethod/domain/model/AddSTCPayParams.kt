/*
 * Holds the mobile number sent when STC Pay is added.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class AddSTCPayParams(
    val mobile: String,
)
