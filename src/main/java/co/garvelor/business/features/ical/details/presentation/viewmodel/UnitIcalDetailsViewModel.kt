/*
 * Loads or syncs a unit's iCal details on an IO coroutine and publishes Loading, Error, Success or
 * SyncSuccess states through LiveData. Both operations post LoadingState first, except a load
 * called with showLoading false. A failed use case result ends the coroutine with an ErrorState
 * holding the error.
 */
package co.garvelor.business.features.ical.details.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.ical.details.domain.usecase.GetUnitIcalDetailsUseCase
import co.garvelor.business.features.ical.details.domain.usecase.SyncUnitIcalUseCase
import co.garvelor.business.features.ical.details.presentation.mapper.toUiModel
import co.garvelor.business.features.ical.details.presentation.model.IcalDetailsState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UnitIcalDetailsViewModel @Inject constructor(
    private val getUnitIcalDetailsUseCase: GetUnitIcalDetailsUseCase,
    private val syncUnitIcalUseCase: SyncUnitIcalUseCase
) : CoroutineViewModel() {

    private val _icalDetailsState = MutableLiveData<IcalDetailsState>()
    val icalDetailsState: LiveData<IcalDetailsState> get() = _icalDetailsState

    /**
     * Every state change passes through renderState instead of assigning the LiveData directly
     * from the IO block.
     */
    private fun updateState(events: IcalDetailsState) {
        renderState { _icalDetailsState.value = events }
    }

    /**
     * With showLoading false, no LoadingState is posted, and observers go straight from the
     * current state to Success or Error.
     */
    fun getUnitIcalDetails(unitId: Long, showLoading: Boolean = true) {
        if (showLoading) updateState(IcalDetailsState.LoadingState)
        operationOnIo {
            getUnitIcalDetailsUseCase(unitId).getOrElse {
                // On failure, return@operationOnIo leaves the block early, so toUiModel and
                // SuccessState are skipped.
                return@operationOnIo updateState(IcalDetailsState.ErrorState(it))
            }.toUiModel().let { result ->
                updateState(
                    IcalDetailsState.SuccessState(result)
                )
            }
        }
    }

    fun syncUnitIcal(unitId: Long) {
        updateState(IcalDetailsState.LoadingState)
        operationOnIo {
            syncUnitIcalUseCase(unitId).getOrElse {
                return@operationOnIo updateState(IcalDetailsState.ErrorState(it))
            }.let {
                // The sync result value is ignored; SyncSuccessState carries no details.
                updateState(
                    IcalDetailsState.SyncSuccessState
                )
            }
        }
    }
}
