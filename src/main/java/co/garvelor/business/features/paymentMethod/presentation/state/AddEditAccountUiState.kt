/*
 * Holds the add or edit account flow in one of four sealed states, so a when can match each.
 */
package co.garvelor.business.features.paymentMethod.presentation.state

import co.garvelor.business.features.paymentMethod.domain.model.StcMobile

sealed class AddEditAccountUiState {
    data object Idle : AddEditAccountUiState()
    data object Loading : AddEditAccountUiState()
    data class Success(val mobile: StcMobile) : AddEditAccountUiState()
    data class Error(val message: String) : AddEditAccountUiState()
}
