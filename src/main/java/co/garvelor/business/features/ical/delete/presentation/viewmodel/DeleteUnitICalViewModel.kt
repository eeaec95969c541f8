/*
 * Deletes an iCal entry by id and reports progress to observers as SingleEvent-wrapped states on
 * one LiveData. deleteICal posts LoadingState(true), then calls the injected use case inside
 * operationOnIo and folds its Result. On either outcome it clears loading, then posts ErrorState
 * carrying the throwable or SuccessState.
 */
package co.garvelor.business.features.ical.delete.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.ical.delete.domain.usecase.DeleteIcalUseCase
import co.garvelor.business.features.ical.delete.presentation.model.DeleteUnitIcalState
import co.garvelor.business.utils.SingleEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DeleteUnitICalViewModel @Inject constructor(
    private val deleteICalUseCase: DeleteIcalUseCase
) : CoroutineViewModel() {

    private val _deleteIcal: MutableLiveData<SingleEvent<DeleteUnitIcalState>> = MutableLiveData()
    val deleteICal: LiveData<SingleEvent<DeleteUnitIcalState>> get() = _deleteIcal

    /**
     * Every state change goes through renderState and is wrapped in a new SingleEvent before being
     * set on the backing field.
     */
    private fun updateDeleteDiscountState(events: DeleteUnitIcalState) {
        renderState { _deleteIcal.value = SingleEvent(events) }
    }

    fun deleteICal(id: Long) {
        updateDeleteDiscountState(DeleteUnitIcalState.LoadingState(true))
        operationOnIo {
            val deleteEvents = deleteICalUseCase.invoke(id)
            // Observers always see LoadingState(false) before the outcome state, because the two
            // updates are posted in that order on both branches.
            deleteEvents.fold(
                onFailure = {
                    updateDeleteDiscountState(DeleteUnitIcalState.LoadingState(false))
                    updateDeleteDiscountState(DeleteUnitIcalState.ErrorState(throwable = it))
                },
                onSuccess = {
                    updateDeleteDiscountState(DeleteUnitIcalState.LoadingState(false))
                    updateDeleteDiscountState(DeleteUnitIcalState.SuccessState)
                }
            )
        }
    }
}
