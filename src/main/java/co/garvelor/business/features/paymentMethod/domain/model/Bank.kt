/*
 * Holds a bank's numeric id, name and code.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class Bank(
    val id: Int,
    val name: String,
    val code: String,
)
