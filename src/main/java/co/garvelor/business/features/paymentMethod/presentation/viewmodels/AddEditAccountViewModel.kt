/*
 * Collects form input for adding or editing a bank account or a mobile-number payout entry, sends
 * it through use cases, and publishes progress as state flows. Setters and change handlers only
 * store values in plain fields; saveAccount, saveStcPay and deleteIbanOrStcPay read those fields
 * when they run, so the matching setters must be called first. Saves report to uiState and
 * deletion reports to deleteUiState. Both flows start at Idle, switch to Loading when work begins,
 * and end at Success or Error.
 */
package co.garvelor.business.features.paymentMethod.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.features.paymentMethod.domain.model.APIResult
import co.garvelor.business.features.paymentMethod.domain.model.AddBankAccountParams
import co.garvelor.business.features.paymentMethod.domain.model.AddSTCPayParams
import co.garvelor.business.features.paymentMethod.domain.model.toMultipartMap
import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditAccountUseCase
import co.garvelor.business.features.paymentMethod.domain.usecase.AddEditStcPayUseCase
import co.garvelor.business.features.paymentMethod.domain.usecase.DeleteIbanOrStcPayUseCase
import co.garvelor.business.features.paymentMethod.presentation.state.AddEditAccountUiState
import co.garvelor.business.features.paymentMethod.presentation.state.DeleteMobileUiState
import co.garvelor.business.helper.SaudiIBANValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AddEditAccountViewModel @Inject constructor(
    private val addEditAccountUseCase: AddEditAccountUseCase,
    private val addEditStcPayUseCase: AddEditStcPayUseCase,
    private val deleteIbanOrStcPayUseCase: DeleteIbanOrStcPayUseCase,

    ) : ViewModel() {

    private val _uiState = MutableStateFlow<AddEditAccountUiState>(AddEditAccountUiState.Idle)
    val uiState: StateFlow<AddEditAccountUiState> = _uiState

    private val _deleteUiState = MutableStateFlow<DeleteMobileUiState>(DeleteMobileUiState.Idle)
    val deleteUiState: StateFlow<DeleteMobileUiState> = _deleteUiState

    /**
     * Public, so it can be set directly as well as through setSelectedBank; saveAccount does
     * nothing while it is empty.
     */
    var bankId: String = ""
    private var accountName: String = ""
    private var accountIban: String = ""
    private var mobileNumber: String = ""
    private var isValidIban: Boolean = false
    /**
     * Starts empty, and deleteIbanOrStcPay passes whatever is stored, so setAccountId must run
     * before a delete.
     */
    private var accountId: String = ""


    // Delete IBAN or STC Pay
    fun deleteIbanOrStcPay() {
        viewModelScope.launch {
            _deleteUiState.value = DeleteMobileUiState.Loading

            try {
                // The result carries a success flag and a message, and the same message goes into
                // either outcome.
                val response = deleteIbanOrStcPayUseCase(accountId)

                if (response.isSuccess) {
                    _deleteUiState.value = DeleteMobileUiState.Success(response.message)
                } else {
                    _deleteUiState.value = DeleteMobileUiState.Error(response.message)
                }

            } catch (e: Exception) {
                _deleteUiState.value = DeleteMobileUiState.Error(
                    e.message ?: "Unknown error"
                )
            }
        }
    }

    fun onAccountNameChanged(name: String) {
        accountName = name
    }

    fun onIbanChanged(iban: String) {
        accountIban = iban
        isValidIban = SaudiIBANValidator.validate(iban).first != null
    }

    fun saveAccount() {
        // isEmpty rejects only zero-length text, so a name of " " passes this check. When any
        // field is empty, the method returns without touching uiState, and the screen stays in its
        // previous state.
        if (bankId.isEmpty() || accountName.isEmpty() || accountIban.isEmpty()) return

        viewModelScope.launch {
            _uiState.value = AddEditAccountUiState.Loading

            val params =
                AddBankAccountParams(bankId = bankId, accountName = accountName, accountIban = accountIban)

            // The params are turned into a multipart map before the call, so the use case receives
            // form parts rather than the params object.
            val result = addEditAccountUseCase(params.toMultipartMap())

            // Each APIResult branch maps one-to-one onto a UI state. Exceptions are not caught
            // here, unlike in deleteIbanOrStcPay.
            when (result) {
                is APIResult.Success -> _uiState.value = AddEditAccountUiState.Success(result.data)
                is APIResult.Error -> _uiState.value =
                    AddEditAccountUiState.Error(result.message)
            }
        }
    }

    /**
     * No emptiness check here, so if setMobileNumber was never called, an empty mobile value is
     * sent.
     */
    fun saveStcPay() {
        viewModelScope.launch {
            _uiState.value = AddEditAccountUiState.Loading

            val params = AddSTCPayParams(mobile = mobileNumber)

            val result = addEditStcPayUseCase(params.toMultipartMap())

            when (result) {
                is APIResult.Success -> _uiState.value = AddEditAccountUiState.Success(result.data)
                is APIResult.Error -> _uiState.value =
                    AddEditAccountUiState.Error(result.message)
            }
        }
    }

    fun setAccountId(id: String) {
        accountId = id
    }

    fun setMobileNumber(mobile: String) {
        mobileNumber = mobile
    }

    fun setSelectedBank(id: String) {
        bankId = id
    }
}
