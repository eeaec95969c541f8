package co.garvelor.business.ui.dialog.policy.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.business.dataModel.Data
import co.garvelor.business.ui.dialog.policy.domain.GetPolicyRepository
import kotlinx.coroutines.launch

/**
 * Holds only the latest result of each call; a failed load leaves the previous value unchanged
 * and a failed save posts false.
 */
class PolicyViewModel(private val getWifiForUnitRepository: GetPolicyRepository) : ViewModel() {

    private val _wifiAddedMutableLiveData = MutableLiveData<Boolean>()
    val wifiAddedLiveData: LiveData<Boolean>
        // Expose LiveData for the policy-added flag
        get() = _wifiAddedMutableLiveData

    private val _wifiMutableLiveData = MutableLiveData<Data>()
    val wifiLiveData: LiveData<Data>
        // Expose LiveData for the policy data
        get() = _wifiMutableLiveData


    /**
     * Posts true only after the repository call returns. If it throws, false is posted.
     */
    fun addPolicy(unitId: String, policy: String) {
        viewModelScope.launch {
            try {
                getWifiForUnitRepository.addPolicy(unitId, policy)
                _wifiAddedMutableLiveData.postValue(true)
            } catch (e: Exception) {
                _wifiAddedMutableLiveData.postValue(false)
            }
        }
    }

    fun getPolicy(unitId: String) {
        viewModelScope.launch {
            // Call the suspending function within the coroutine
            val wifiData = getWifiForUnitRepository.getPolicy(unitId)
            // A null result posts nothing, so observers keep the last policy they received.
            if (wifiData != null) {
                _wifiMutableLiveData.postValue(wifiData)
            }
        }
    }
}
