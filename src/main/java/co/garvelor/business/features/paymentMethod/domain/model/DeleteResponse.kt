/*
 * Holds a delete outcome as a success flag and a message.
 */
package co.garvelor.business.features.paymentMethod.domain.model

data class DeleteResponse(
    val isSuccess: Boolean,
    val message: String
)
