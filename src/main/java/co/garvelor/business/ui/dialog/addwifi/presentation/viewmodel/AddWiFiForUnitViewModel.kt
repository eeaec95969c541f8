/*
 * Runs the add-WiFi request for a unit in a coroutine and reports the outcome as a Boolean through
 * LiveData: true when the repository call returns, false when it throws.
 */
package co.garvelor.business.ui.dialog.addwifi.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.ui.dialog.addwifi.domain.AddWifiForUnitRepository
import kotlinx.coroutines.launch

class AddWiFiForUnitViewModel(val repository: AddWifiForUnitRepository) : ViewModel() {

    private val _wifiAddedMutableLiveData = MutableLiveData<Boolean>()
    val wifiAddedLiveData : LiveData<Boolean> = _wifiAddedMutableLiveData

    fun addWifiForUnit(
        unitId : String,
        wifiName : String,
        wifiPassword : String) {

        // Each call launches its own coroutine, so two quick calls can post two results, in the
        // order they finish.
        viewModelScope.launch {
            try {
                repository.addWifiForUnit(unitId,wifiName,wifiPassword)
                // Posted only after the repository call returns; if it throws, observers get
                // false.
                _wifiAddedMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _wifiAddedMutableLiveData.postValue(false)
            }
        }
    }


}
