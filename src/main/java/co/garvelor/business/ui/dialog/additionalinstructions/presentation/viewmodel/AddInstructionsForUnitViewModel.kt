/*
 * Saves and loads a unit's additional instructions through two repositories, each call in its own
 * coroutine on viewModelScope. Results reach the UI through two LiveData streams: a Boolean
 * success flag after saving, and a PropertyObj after loading. Values are set with postValue, so
 * observers receive them on the main thread.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.additionalinstructions.domain.AddInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.additionalinstructions.domain.GetInstructionsForUnitRepository

import kotlinx.coroutines.launch

class AddInstructionsForUnitViewModel(val addInstructionsForUnitRepository: AddInstructionsForUnitRepository, val getInstructionsForUnitRepository: GetInstructionsForUnitRepository) :
    ViewModel() {
    /**
     * Holds no value until the first addInstructionsForUnit call finishes, so observers see
     * nothing before then.
     */
    private val _instructionsMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    val instructionsLiveData: LiveData<Boolean>
        get() {
            return _instructionsMutableLiveData
        }

    private val _instructionsListMutableLiveData: MutableLiveData<PropertyObj?> =
        MutableLiveData()
    val instructionsListLiveData: LiveData<PropertyObj?>
        get() {
            return _instructionsListMutableLiveData

        }

    fun addInstructionsForUnit(unitId: String, instructions: String) {
        viewModelScope.launch {
            try {
                addInstructionsForUnitRepository.addInstructionsForUnit(unitId, instructions)
                // Posts true only after the repository call returns; if it throws, false is
                // posted instead.
                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }
        }
    }

    fun getInstructionsForUnit(unitId: String) {
        viewModelScope.launch {
            val res: PropertyObj? = getInstructionsForUnitRepository.getInstructionsForUnit(unitId)
            // A null result posts nothing, so observers keep the last loaded value; unlike the
            // save call, exceptions from this repository call are not caught here.
            res?.let { _instructionsListMutableLiveData.postValue(res) }
        }
    }
}
