/*
 * Holds either a value or an error message, and Error fits any APIResult<T>.
 */
package co.garvelor.business.features.paymentMethod.domain.model

sealed class APIResult<out T> {
    data class Success<T>(val data: T) : APIResult<T>()
    data class Error(val message: String) : APIResult<Nothing>()
}
