/*
 * Loads the payment configuration when fetchPaymentMethods is called and exposes the outcome as a
 * read-only state flow.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.features.paymentMethod.domain.usecase.GetPaymentConfigurationUseCase
import co.garvelor.business.features.paymentMethod.presentation.state.PaymentMethodUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    private val getPaymentConfigurationUseCase: GetPaymentConfigurationUseCase
) : ViewModel() {

    /**
     * Starts at Loading rather than Idle, so the screen shows loading before the first fetch. A
     * later fetch does not reset to Loading, so the old result stays visible until the new one
     * arrives.
     */
    private val _state = MutableStateFlow<PaymentMethodUiState>(PaymentMethodUiState.Loading)
    val state: StateFlow<PaymentMethodUiState> = _state.asStateFlow()

    fun fetchPaymentMethods() {
        viewModelScope.launch {
            try {
                val response = getPaymentConfigurationUseCase()
                _state.value = PaymentMethodUiState.Success(response)
            } catch (e: Exception) {
                // Any exception from the use case becomes Error, with a fixed fallback when the
                // exception has no message.
                _state.value = PaymentMethodUiState.Error(e.message ?: "Something went wrong")
            }
        }
    }
}
