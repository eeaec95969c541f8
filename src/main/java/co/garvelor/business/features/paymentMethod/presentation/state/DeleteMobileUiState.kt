/*
 * Tracks a mobile deletion as idle, loading, success with a message, or error with a string.
 */
package co.garvelor.business.features.paymentMethod.presentation.state

sealed class DeleteMobileUiState {
    data object Idle : DeleteMobileUiState()
    data object Loading : DeleteMobileUiState()
    data class Success(val message: String) : DeleteMobileUiState()
    data class Error(val error: String) : DeleteMobileUiState()
}
