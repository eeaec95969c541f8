/*
 * Deletes a discount through DeleteUnitDiscountUseCase and reports progress as a series of
 * DeleteUnitDiscountState values on one LiveData. A call posts a loading state, then runs the use
 * case inside operationOnIo. It then posts loading-off, followed by success or the failure. Each
 * state is wrapped in a SingleEvent and written through renderState.
 */
package co.garvelor.business.features.discounts.delete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.discounts.delete.domain.usecase.DeleteUnitDiscountUseCase
import co.garvelor.business.features.discounts.delete.presentation.model.DeleteUnitDiscountState
import co.garvelor.business.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeleteUnitDiscountViewModel @Inject constructor
    (private val deleteDiscountUseCase: DeleteUnitDiscountUseCase) : CoroutineViewModel() {
    private val _deleteDiscount = MutableLiveData<SingleEvent<DeleteUnitDiscountState>>()
    val deleteDiscount: LiveData<SingleEvent<DeleteUnitDiscountState>> get() = _deleteDiscount
    
    fun deleteDiscount(discountId: Int) {
        updateDeleteDiscountState(DeleteUnitDiscountState.LoadingState(true))
        
        operationOnIo {
            val result = deleteDiscountUseCase(discountId)
            // Both branches clear loading before the outcome, so the last state an observer gets
            // is SuccessState or ErrorState carrying the failure e.
            result.fold(
                onSuccess = {
                    updateDeleteDiscountState(DeleteUnitDiscountState.LoadingState(false))
                    updateDeleteDiscountState(DeleteUnitDiscountState.SuccessState)
                },
                onFailure = { e ->
                    updateDeleteDiscountState(DeleteUnitDiscountState.LoadingState(false))
                    updateDeleteDiscountState(DeleteUnitDiscountState.ErrorState(e))
                }
            )
        }
    }
    
    private fun updateDeleteDiscountState(state: DeleteUnitDiscountState) {
        renderState(operation = { _deleteDiscount.value = SingleEvent(state) })
    }
}
