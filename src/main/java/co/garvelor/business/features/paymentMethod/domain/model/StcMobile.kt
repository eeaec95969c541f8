/*
 * Holds one mobile payment entry; id, mobile and the three nullable bank fields can be reassigned.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class StcMobile(
    var id: Int,
    val providerId: Int,
    var mobile: String,
    val verified: Int,
    val type: Int,
    val typeText: String,
    val bankId: Int,
    var bankName: String?,
    var accountName: String?,
    var accountIban: String?
)
