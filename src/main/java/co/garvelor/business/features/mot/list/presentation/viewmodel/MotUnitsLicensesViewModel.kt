/*
 * Loads MOT licenses through the injected use case and publishes them as one LiveData state that
 * holds a valid list, an invalid list and which of the two is selected. getLicenses has to run
 * first, because the expand and pager methods act only when the current value is a SuccessState
 * and do nothing otherwise. Every state change goes through updateGetLicensesState. The selection
 * is kept both in a public field and inside each SuccessState, and each change rebuilds the whole
 * SuccessState from the previous one.
 */
package co.garvelor.business.features.mot.list.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.features.mot.list.domain.usecase.GetMOTLicensesUseCase
import co.garvelor.business.features.mot.list.presentation.mapper.toUiModel
import co.garvelor.business.features.mot.list.presentation.model.GetMOTLicensesState
import co.garvelor.business.features.mot.list.presentation.model.SelectedLicenseTypeModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MotUnitsLicensesViewModel @Inject constructor(
    private val getMOTLicensesUseCase: GetMOTLicensesUseCase,
) : CoroutineViewModel() {


    /**
     * Starts as INVALID. getLicenses and changePagerSelection overwrite it, and
     * changeChaletExpandState reads it to choose which list to change.
     */
    var selectedLicenseTypeModel = SelectedLicenseTypeModel.INVALID

    private fun updateGetLicensesState(events: GetMOTLicensesState) {
        renderState { _getLicenses.value = events }
    }

    /**
     * Only the selected list changes: the item whose id matches is toggled and every other item in
     * that list is collapsed, so at most one item stays expanded. For example, with ids 1
     * (expanded) and 2, passing 2 collapses 1 and expands 2, and passing 2 again leaves both
     * collapsed. An id that is not in the list collapses all of its items.
     */
    fun changeChaletExpandState(id: Long) {
        val state = _getLicenses.value
        if (state is GetMOTLicensesState.SuccessState) {
            updateGetLicensesState(
                GetMOTLicensesState.SuccessState(
                    selectedLicenseTypeModel,
                    state.isHaveTwoLicenseTypes,
                    if (selectedLicenseTypeModel == SelectedLicenseTypeModel.VALID) state.validLicenses.map { v ->
                        if (v.id == id) v.copy(isExpanded = !v.isExpanded) else v.copy(
                            isExpanded = false
                        )
                    } else state.validLicenses,
                    if (selectedLicenseTypeModel == SelectedLicenseTypeModel.INVALID) state.inValidLicenses.map { v ->
                        if (v.id == id) v.copy(isExpanded = !v.isExpanded) else v.copy(
                            isExpanded = false
                        )
                    } else state.inValidLicenses
                )

            )
        }
    }

    /**
     * Both lists are checked, not only the newly selected one. An empty list stays empty.
     */
    fun changePagerSelection() {
        val state = _getLicenses.value
        if (state is GetMOTLicensesState.SuccessState) {
            selectedLicenseTypeModel =
                if (selectedLicenseTypeModel == SelectedLicenseTypeModel.VALID) SelectedLicenseTypeModel.INVALID else SelectedLicenseTypeModel.VALID
            // When no item of a list is expanded, expand its first item
            updateGetLicensesState(
                GetMOTLicensesState.SuccessState(
                    selectedLicenseTypeModel,
                    state.isHaveTwoLicenseTypes,
                    if (state.validLicenses.any { it.isExpanded }) state.validLicenses else state.validLicenses.mapIndexed { i, v ->
                        v.copy(isExpanded = i == 0)
                    },
                    if (state.inValidLicenses.any { it.isExpanded }) state.inValidLicenses else state.inValidLicenses.mapIndexed { i, v ->
                        v.copy(isExpanded = i == 0)
                    }
                )
            )
        }
    }


    /**
     * Written only through updateGetLicensesState, so observers see every step in the order it is
     * emitted.
     */
    private val _getLicenses = MutableLiveData<GetMOTLicensesState>()
    val getLicenses: LiveData<GetMOTLicensesState>
        get() = _getLicenses

    fun getLicenses() {

        // Loading is shown before the IO work starts, so the UI reacts at once.
        updateGetLicensesState(GetMOTLicensesState.LoadingState(true))
        operationOnIo {
            val result = getMOTLicensesUseCase()
            result.onSuccess { mot ->
                updateGetLicensesState(GetMOTLicensesState.LoadingState(false))
                // If both lists are non-empty, INVALID is selected. If only the valid list has
                // items, VALID is selected. If only the invalid list has items, or both are empty,
                // the selection falls back to INVALID.
                val isLicenseTypes = mot.validLicenses.isNotEmpty() &&
                        mot.inValidLicenses.isNotEmpty()
                selectedLicenseTypeModel = if (isLicenseTypes)
                    SelectedLicenseTypeModel.INVALID else if (mot.validLicenses.isNotEmpty())
                    SelectedLicenseTypeModel.VALID else SelectedLicenseTypeModel.INVALID
                updateGetLicensesState(
                    GetMOTLicensesState.SuccessState(
                        selectedLicenseTypeModel = selectedLicenseTypeModel,
                        isHaveTwoLicenseTypes = isLicenseTypes,
                        validLicenses = mot.validLicenses.mapIndexed { i, v -> v.toUiModel(i == 0) },
                        inValidLicenses = mot.inValidLicenses.mapIndexed { i, v ->
                            v.toUiModel(
                                i == 0
                            )
                        }
                    )
                )
            }
            // As on success, loading is turned off before the error state is emitted.
            result.onFailure { error ->
                updateGetLicensesState(GetMOTLicensesState.LoadingState(false))
                updateGetLicensesState(GetMOTLicensesState.ErrorState(error))
            }
        }
    }

}
