/*
 * Drives an add/edit iCal form screen: it checks a link, enables or disables the submit button,
 * and submits add or edit requests through two use cases. Every outcome is published as one
 * AddEditUnitICalState on a single LiveData, so each new state replaces the previous one. Each
 * submit first emits a loading state, then runs its use case inside operationOnIo and emits
 * success or error from the returned Result.
 */
package co.garvelor.business.features.ical.add.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.garvelor.business.core.bases.viewmodel.CoroutineViewModel
import co.garvelor.business.core.network.api.data.ApiException
import co.garvelor.business.features.ical.add.domain.usecase.AddUnitIcalUseCase
import co.garvelor.business.features.ical.add.domain.usecase.EditUnitIcalUseCase
import co.garvelor.business.features.ical.add.presentation.mapper.toDomainModel
import co.garvelor.business.features.ical.add.presentation.model.AddEditUnitICalState
import co.garvelor.business.features.ical.add.presentation.model.AddUnitICalBodyUiModel
import co.garvelor.business.features.ical.add.presentation.model.EditUnitICalBodyUiModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AddEditIcalUnitViewModel @Inject constructor(
    private val addIcalUnitUseCase: AddUnitIcalUseCase,
    private val editIcalUseCase: EditUnitIcalUseCase
) :
    CoroutineViewModel() {

    /**
     * Nullable so the state can hold null; observers of addEditICalState only ever get the latest
     * value written here.
     */
    private val _addEditICalState: MutableLiveData<AddEditUnitICalState?> = MutableLiveData()
    val addEditICalState: LiveData<AddEditUnitICalState?>
        get() = _addEditICalState

    fun isValidInput(link: String) {
        val result = isLikelyICalLink(link)
        updateState(
            AddEditUnitICalState.CheckingInputStateEdit(
                result
            )
        )
    }

    private fun isLikelyICalLink(url: String): Boolean {

        val regex = Regex("^https?://.+", RegexOption.IGNORE_CASE)
        return regex.matches(url)
    }

    private fun updateState(events: AddEditUnitICalState?) {
        // Called both before and inside operationOnIo blocks, so every state change goes through
        // renderState rather than setting the value at each call site.
        renderState { _addEditICalState.value = events }
    }

    fun addICal(body: AddUnitICalBodyUiModel) {
        // Emitted before the IO work starts, so the UI shows loading even if the call fails at
        // once.
        updateState(AddEditUnitICalState.LoadingStateEdit)
        operationOnIo {
            val result = addIcalUnitUseCase(body.toDomainModel())
            result.fold(
                onSuccess = {
                    updateState(AddEditUnitICalState.SuccessAddStateEdit)
                },
                onFailure = { error ->
                    if (error is ApiException)
                        updateState(AddEditUnitICalState.ErrorStateEdit(msg = error.message))
                    else
                        updateState(AddEditUnitICalState.ErrorStateEdit())
                }
            )
        }
    }

    /**
     * Follows the same path as addICal, but success emits SuccessEditStateEdit so the UI can tell
     * an edit from an add.
     */
    fun editICal(body: EditUnitICalBodyUiModel) {
        updateState(AddEditUnitICalState.LoadingStateEdit)
        operationOnIo {
            val result = editIcalUseCase(body.toDomainModel())
            result.fold(
                onSuccess = {
                    updateState(AddEditUnitICalState.SuccessEditStateEdit)
                },
                onFailure = { error ->
                    if (error is ApiException)
                        updateState(AddEditUnitICalState.ErrorStateEdit(msg = error.message))
                    else
                        updateState(AddEditUnitICalState.ErrorStateEdit())
                }
            )
        }
    }

    fun enableButton(title: String, link: String) {
        // True only when neither field is blank: title " " with any link gives false.
        updateState(AddEditUnitICalState.EnableButtonStateEdit(title.isNotBlank() && link.isNotBlank()))
    }
}
