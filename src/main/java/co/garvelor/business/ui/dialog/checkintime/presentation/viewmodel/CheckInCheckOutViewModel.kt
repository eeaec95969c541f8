package co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.checkintime.domain.GetCheckInCheckOutRepository

import kotlinx.coroutines.launch

class CheckInCheckOutViewModel(private val getWifiForUnitRepository: GetCheckInCheckOutRepository): ViewModel() {

    private val _wifiAddedMutableLiveData = MutableLiveData<Boolean>()
    val wifiAddedLiveData : LiveData<Boolean> = _wifiAddedMutableLiveData

    private val _wifiMutableLiveData = MutableLiveData<PropertyObj?>()
    val wifiLiveData : LiveData<PropertyObj?> = _wifiMutableLiveData

    fun addCheckInCheckOut(unitId: String, wifiName: String, wifiPassword: String) {
        viewModelScope.launch {
            try {
                getWifiForUnitRepository.addCheckInCheckOut(unitId, wifiName, wifiPassword)
                // Posted only after the repository call returns; if it throws, false is posted
                // instead.
                _wifiAddedMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _wifiAddedMutableLiveData.postValue(false)
            }
        }
    }

    fun getCheckInCheckOut(unitId: String) {
        viewModelScope.launch {
            // A null result (a failed request or no data) is posted too, so observers stop
            // waiting for the times.
            _wifiMutableLiveData.postValue(getWifiForUnitRepository.getCheckInCheckOut(unitId))
        }
    }
}
