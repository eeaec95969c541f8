/*
 * Lets the booking-terms dialog save and load a unit's terms through the repository, running each
 * call in viewModelScope. Results come back only through LiveData: wifiAddedLiveData carries
 * whether a save succeeded, and wifiLiveData carries the loaded PropertyObj or null.
 */
package co.garvelor.business.ui.dialog.bookingterms.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.ui.dialog.bookingterms.domain.GetBookingTermsRepository

import kotlinx.coroutines.launch

class BookingTermsViewModel(private val getWifiForUnitRepository: GetBookingTermsRepository) :
    ViewModel() {

    private val _wifiAddedMutableLiveData = MutableLiveData<Boolean>()
    val wifiAddedLiveData: LiveData<Boolean> = _wifiAddedMutableLiveData

    private val _wifiMutableLiveData = MutableLiveData<PropertyObj?>()
    val wifiLiveData: LiveData<PropertyObj?> = _wifiMutableLiveData

    fun addBookingTerms(
        unitId: String,
        bookingTerm: String,
        hasInsurance: String,
        insuranceAmount: String? = null
    ) {
        viewModelScope.launch {
            // With a null insuranceAmount nothing is sent and wifiAddedLiveData gets no value, so
            // the default argument never reaches the repository.
            insuranceAmount?.let {
                try {
                    getWifiForUnitRepository.addBookingTerms(
                        unitId, bookingTerm, hasInsurance, insuranceAmount
                    )
                    _wifiAddedMutableLiveData.postValue(true)
                } catch (e: Exception) {
                    // Any exception from the repository, such as a failed request, is reported as
                    // false instead of escaping the coroutine.
                    _wifiAddedMutableLiveData.postValue(false)
                }
            }
        }

    }

    fun getBookingTerms(unitId: String) {
        viewModelScope.launch {
            // A null result (a failed request or no data) is posted too, so observers stop
            // waiting for the terms.
            _wifiMutableLiveData.postValue(getWifiForUnitRepository.getBookingTerms(unitId))
        }

    }
}
