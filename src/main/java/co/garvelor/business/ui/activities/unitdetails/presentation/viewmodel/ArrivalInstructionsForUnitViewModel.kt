/*
 * Holds arrival instructions for a unit as observable state. getInstructionsForUnit runs the
 * repository call in viewModelScope and posts any non-null result to instructionsListLiveData,
 * while flush posts null so that observers see the data cleared.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.Data
import co.garvelor.business.ui.activities.unitdetails.domain.GetArrivalInstructionsForUnitRepository

import kotlinx.coroutines.launch

class ArrivalInstructionsForUnitViewModel(private val getArrivalInstructionsForUnitRepository:GetArrivalInstructionsForUnitRepository):ViewModel() {
    private val _instructionsListMutableLiveData = MutableLiveData<Data?>()
    val instructionsListLiveData: LiveData<Data?> = _instructionsListMutableLiveData

    fun flush(){
        _instructionsListMutableLiveData.postValue(null)
    }

    fun getInstructionsForUnit(unitId:String){
        viewModelScope.launch {
           val data= getArrivalInstructionsForUnitRepository.getArrivalInstructionsForUnit(unitId)
            // A null result posts nothing, so observers keep the previous value, or null after
            // flush.
            data?.let { _instructionsListMutableLiveData.postValue(it) }
        }
    }
}
