/*
 * Holds the fields sent when a bank account is added.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class AddBankAccountParams(
    val bankId: String,
    val accountName: String,
    val accountIban: String,
)
