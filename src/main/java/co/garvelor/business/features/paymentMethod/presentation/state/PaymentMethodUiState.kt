/*
 * Has three sealed states for loading the payment configuration; Success may still carry null
 * data, so readers must check it.
 */
package co.garvelor.business.features.paymentMethod.presentation.state

import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig

sealed class PaymentMethodUiState {
    data object Loading : PaymentMethodUiState()
    data class Error(val message: String) : PaymentMethodUiState()
    data class Success(val data: PaymentConfig?) : PaymentMethodUiState()
}
