/*
 * Loads chalets and units through GetChaletsAndUnitsUseCase and publishes the outcome as
 * ChaletsUnitsState on LiveData. getChaletsUnits may first push LoadingState, then runs the use
 * case inside operationOnIo and pushes either SuccessState with mapped UI models or ErrorState
 * with the exception; every push goes through renderState.
 */
package co.garvelor.business.features.pricing.chaletsunits.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.pricing.chaletsunits.domain.usecase.GetChaletsAndUnitsUseCase
import co.garvelor.business.features.pricing.chaletsunits.presentation.mapper.toUiModel
import co.garvelor.business.features.pricing.chaletsunits.presentation.model.ChaletsUnitsState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UnitsChaletsPricingViewModel @Inject constructor(
    val chaletsAndUnitsUseCase: GetChaletsAndUnitsUseCase
) : CoroutineViewModel() {

    private val _chaletsUnitsState = MutableLiveData<ChaletsUnitsState>()
    val chaletsUnitsState: LiveData<ChaletsUnitsState> get() = _chaletsUnitsState

    private fun updateState(events: ChaletsUnitsState) = renderState {
        _chaletsUnitsState.value = events
    }

    fun getChaletsUnits(showLoading: Boolean = true) {
        // Passing false skips LoadingState, so observers keep the last state until the result
        // replaces it.
        if (showLoading) updateState(ChaletsUnitsState.LoadingState)
        operationOnIo {
            val resultRes = chaletsAndUnitsUseCase()
            val exception = resultRes.exceptionOrNull()
            if (exception == null) {
                // The exception was null, so getOrThrow returns the list here without throwing;
                // each item is mapped with toUiModel.
                updateState(ChaletsUnitsState.SuccessState(resultRes.getOrThrow().map { it.toUiModel() }))
            }
            else {
                updateState(ChaletsUnitsState.ErrorState(exception))
            }
        }
    }
}
