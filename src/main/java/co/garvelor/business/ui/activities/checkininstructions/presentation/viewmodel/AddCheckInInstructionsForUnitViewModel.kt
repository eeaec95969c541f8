/*
 * Runs check-in instruction saves and loads for a unit in viewModelScope and reports the results
 * through LiveData. Both save methods pass their arguments to the add repository and share one
 * Boolean result stream, so an observer can't tell which save a value came from. The load method
 * posts the fetched PropertyObj on its own stream. Each call starts a new coroutine, and these
 * coroutines are cancelled when the ViewModel is cleared.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.activities.checkininstructions.domain.AddCheckInInstructionsForUnitRepository
import co.garvelor.business.ui.activities.checkininstructions.domain.GetCheckInInstructionsForUnitRepository

import java.io.File

import kotlinx.coroutines.launch

/**
 * Both repositories come in through the constructor; AddCheckInInstructionsForUnitViewModelFactory
 * supplies them.
 */
class AddCheckInInstructionsForUnitViewModel(
    val addInstructionsForUnitRepository: AddCheckInInstructionsForUnitRepository,
    val getInstructionsForUnitRepository: GetCheckInInstructionsForUnitRepository,
) : ViewModel() {

    /**
     * One flag serves both save calls. It is true after a save returns, and false when a save
     * throws. postValue may merge quick successive results into the last one.
     */
    private val _instructionsMutableLiveData = MutableLiveData<Boolean>()
    val instructionsLiveData: LiveData<Boolean> get() = _instructionsMutableLiveData

    /**
     * Holds the last loaded property and stays unset until getInstructionsForUnit first posts.
     */
    private val _instructionsListMutableLiveData = MutableLiveData<PropertyObj?>()
    val instructionsListLiveData: LiveData<PropertyObj?> get() = _instructionsListMutableLiveData

    /**
     * Each photo is optional and is passed on as given, null included; outerToggle may also be
     * null.
     */
    fun addInstructionsForUnit(
        unitId: String,
        floorNumber: String,
        apartmentNumber: String,
        buildingPhoto: File? = null,
        entrancePhoto: File? = null,
        innerDoorPhoto: File? = null,
        outerDoorPhoto: File? = null,
        outerToggle: Boolean? = false,
    ) {
        // launch returns at once, and the result reaches observers later through postValue, which
        // hands the value to the main thread.
        viewModelScope.launch {
            try {
                addInstructionsForUnitRepository.addCheckInInstructionsForUnit(
                    unitId,
                    floorNumber,
                    apartmentNumber,
                    buildingPhoto,
                    entrancePhoto,
                    innerDoorPhoto,
                    outerDoorPhoto,
                    outerToggle
                )

                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }
        }
    }

    /**
     * Posts to the same result stream as addInstructionsForUnit, but only the text fields and the
     * toggle reach the repository, with no photos.
     */
    fun addToggleInstructionsForUnit(
        unitId: String,
        floorNumber: String,
        apartmentNumber: String,
        outerToggle: Boolean? = false,
    ) {
        viewModelScope.launch {
            try {

                addInstructionsForUnitRepository.addToggleCheckInInstructionsForUnit(
                    unitId,
                    floorNumber,
                    apartmentNumber,
                    outerToggle
                )

                _instructionsMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _instructionsMutableLiveData.postValue(false)
            }

        }
    }

    /**
     * Overlapping calls race, so the value posted last comes from whichever load finishes last,
     * which need not be the latest unitId.
     */
    fun getInstructionsForUnit(unitId: String) {
        viewModelScope.launch {
            val property = getInstructionsForUnitRepository.getCheckInInstructionsForUnit(unitId)
            // A null result (a failed request or no data) is posted too, so observers stop
            // waiting for the instructions.
            _instructionsListMutableLiveData.postValue(property)

        }

    }
}
