/*
 * Saves and loads a unit's entering-via-reception instructions through two repositories, each call
 * run as a coroutine on viewModelScope so it stops with the ViewModel. Results reach the UI only
 * through two LiveData pairs: the save outcome as a Boolean and the loaded PropertyObj. Each
 * public LiveData is a read-only view of its private mutable field.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.activities.enterusingreception.domain.AddEnterUnitUsingReceptionInstructionsRepository
import co.garvelor.business.ui.activities.enterusingreception.domain.GetEnterUnitUsingReceptionInstructionsRepository

import java.io.File

import kotlinx.coroutines.launch

class AddEnterUnitUsingReceptionViewModel(
    val addEnterUnitUsingReceptionInstructionsRepository: AddEnterUnitUsingReceptionInstructionsRepository,
    val getEnterUnitUsingReceptionInstructionsRepository: GetEnterUnitUsingReceptionInstructionsRepository
) : ViewModel() {
    private val _instructionsMutableLiveData = MutableLiveData<Boolean>()
    val instructionsLiveData: LiveData<Boolean> = _instructionsMutableLiveData
    private val _instructionsListMutableLiveData = MutableLiveData<PropertyObj>()
    val instructionsListLiveData: LiveData<PropertyObj> = _instructionsListMutableLiveData

    fun addInstructionsForUnit(
        unitId: String,
        image: File?,
        extraInstructions: String
    ) {
        viewModelScope.launch {
            try {
                addEnterUnitUsingReceptionInstructionsRepository.addEnterUnitUsingReceptionInstructions(
                    unitId, image, extraInstructions
                )
                // This line runs only if the repository call returns without throwing. Any
                // Exception goes to the catch and posts false, so each save posts exactly one
                // Boolean.
                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }
        }
    }

    fun getInstructionsForUnit(unitId: String) {
        viewModelScope.launch {
            getEnterUnitUsingReceptionInstructionsRepository.getEnterUnitUsingReceptionInstructions(
                unitId
            )?.let {
                _instructionsListMutableLiveData.postValue(it)
            }
        }
    }
}
