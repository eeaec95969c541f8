/*
 * Saves and loads checkout instructions for a unit through two repositories, each call running as
 * a coroutine in viewModelScope and reporting back only through LiveData. Saving reports success
 * or failure as a Boolean on instructionsLiveData, while loading publishes the fetched PropertyObj
 * on instructionsListLiveData. The two calls share no state, so they may run in any order or
 * overlap.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.AddCheckoutInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.GetCheckoutInstructionsForUnitRepository

import kotlinx.coroutines.launch

class AddCheckoutInstructionsForUnitViewModel(
    val addCheckoutInstructionsForUnitRepository: AddCheckoutInstructionsForUnitRepository,
    val getCheckoutInstructionsForUnitRepository: GetCheckoutInstructionsForUnitRepository,
) : ViewModel() {
    /**
     * Kept private so only this class posts results, and observers see the read-only view below.
     */
    private val _instructionsMutableLiveData = MutableLiveData<Boolean>()
    val instructionsLiveData: LiveData<Boolean> = _instructionsMutableLiveData

    private val _instructionsListMutableLiveData = MutableLiveData<PropertyObj>()
    val instructionsListLiveData: LiveData<PropertyObj> = _instructionsListMutableLiveData

    fun addInstructionsForUnit(unitId: String, instructions: String) {
        // Work is cancelled when the ViewModel is cleared; the false then posted reaches no
        // observer.
        viewModelScope.launch {
            try {
                addCheckoutInstructionsForUnitRepository.addCheckoutInstructionsForUnit(unitId, instructions)
                // True is posted whenever the add call returns without throwing, false when it
                // throws.
                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }
        }
    }

    fun getInstructionsForUnit(unitId: String) {
        viewModelScope.launch {
            // A failure in this call is not caught here, unlike the add path.
            val instructions = getCheckoutInstructionsForUnitRepository.getCheckoutInstructionsForUnit(unitId)
            // A null result posts nothing, so observers keep whatever value they last received.
            if(instructions != null) {
                _instructionsListMutableLiveData.postValue(instructions)
            }
        }
    }
}
