/*
 * Loads and saves the Wi-Fi details of one unit for a dialog. Each repository call runs in
 * viewModelScope, so it is cancelled when the view model is cleared. getWifiForUnit feeds
 * wifiLiveData, which can fill in the current values. addWifiForUnit reports the outcome of a save
 * through wifiAddedLiveData. The two calls share no state and may run in any order.
 */
package co.garvelor.business.ui.dialog.editwifi.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.addwifi.domain.AddWifiForUnitRepository
import co.garvelor.business.ui.dialog.editwifi.domain.GetWifiForUnitRepository

import kotlinx.coroutines.launch

class EditWiFiForUnitViewModel(
    private val getWifiForUnitRepository: GetWifiForUnitRepository,
    private val addWifiForUnitRepository: AddWifiForUnitRepository
) : ViewModel() {

    /**
     * Holds no value until the first save attempt finishes, so observers get nothing before then;
     * each later attempt posts again.
     */
    private val _wifiAddedMutableLiveData = MutableLiveData<Boolean>()
    val wifiAddedLiveData: LiveData<Boolean> = _wifiAddedMutableLiveData

    private val _wifiMutableLiveData = MutableLiveData<PropertyObj>()
    val wifiLiveData: LiveData<PropertyObj> = _wifiMutableLiveData


    /**
     * wifiAddedLiveData gets true only after addWifiForUnit returns normally; if that call throws,
     * it gets false.
     */
    fun addWifiForUnit(unitId: String, wifiName: String, wifiPassword: String){
        viewModelScope.launch {
            try {
                addWifiForUnitRepository.addWifiForUnit(
                    unitId = unitId,
                    wifiName = wifiName,
                    wifiPassword = wifiPassword
                )
                _wifiAddedMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _wifiAddedMutableLiveData.postValue(false)
            }
        }
    }

    fun getWifiForUnit(unitId: String){
        viewModelScope.launch {
            // A null result posts nothing, so wifiLiveData keeps its earlier value or stays empty.
            getWifiForUnitRepository.getWifiForUnit(unitId)?.run {
                _wifiMutableLiveData.postValue(this)
            }
        }
    }

}
