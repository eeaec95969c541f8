/*
 * Holds the state for the share-pin-code screen. Repository calls run in viewModelScope, and their
 * outcomes are posted to LiveData that the UI observes. getSharePinCode fills the nullable model
 * stream, and flush resets that stream to null. sendPinCode and updatePinCode each report success
 * as true and any exception as false, each on its own Boolean stream. The remaining methods are
 * synchronous helpers that format a SharePinCode for display and touch no shared state.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.R
import co.garvelor.business.dataModel.sharepincode.SharePinCode
import co.garvelor.business.dataModel.sharepincode.SharePinCodeModel
import co.garvelor.business.dataModel.sharepincode.Unit
import co.garvelor.business.dataModel.sharepincode.User
import co.garvelor.business.ui.activities.sharepincode.domain.SharePinCodeRepository

import kotlinx.coroutines.launch

class SharePinCodeViewModel(private val sharePinCodeRepository: SharePinCodeRepository) :
    ViewModel() {

    /**
     * This is nullable so that flush can clear it, which means observers must handle a null model.
     */
    private val _sharePinCodeListLiveDataListMutableLiveData =
        MutableLiveData<SharePinCodeModel?>()
    val sharePinCodeListLiveData: LiveData<SharePinCodeModel?> get() = _sharePinCodeListLiveDataListMutableLiveData


    /**
     * This is set to true once the repository send call returns without throwing, and to false if
     * the call threw.
     */
    private val _sendPinCodeLiveData =
        MutableLiveData<Boolean>()
    val sendPinCodeLiveData: LiveData<Boolean> get() = _sendPinCodeLiveData


    private val _updatePinMutableLiveData = MutableLiveData<Boolean>()
    val updatePinLiveData: LiveData<Boolean> get() = _updatePinMutableLiveData

    /**
     * postValue hands the value to the main thread later, so if another value is posted before
     * delivery, observers see only the last one.
     */
    fun flush() {
      _sharePinCodeListLiveDataListMutableLiveData.postValue(null)
    }

    fun getSharePinCode() {
        viewModelScope.launch {
            // A null result posts nothing, so observers keep the previous value, or null after
            // flush.
            sharePinCodeRepository.getSharePinCodeData()?.let {

                _sharePinCodeListLiveDataListMutableLiveData.postValue(it)
            }
        }
    }

    fun sendPinCode(reservationId: String) {
        viewModelScope.launch {
            try {
                sharePinCodeRepository.sendPinCode(reservationId)
                _sendPinCodeLiveData.postValue(true)

            } catch (exception: Exception) {
                _sendPinCodeLiveData.postValue(false)
            }
        }
    }


    /**
     * This builds four fixed SharePinCode entries with mixed pinCodeSent and nights values,
     * without using the repository or any LiveData.
     */
    fun setDummyData(): ArrayList<SharePinCode> {
        val listOfSharePinCode = ArrayList<SharePinCode>()
        val firstSharePinCode = SharePinCode().apply {
            pinCode = "8937494"
            pinCodeSent = false
            nights = 1
            // Unit here is the imported data-model class, not Kotlin's Unit type.
            unit = Unit(0, "abcd title", "abcd description")
            user = User(0, "user name")

        }
        listOfSharePinCode.add(firstSharePinCode)

        val secondSharePinCode = SharePinCode().apply {
            pinCode = "9999"
            pinCodeSent = true
            nights = 3
            unit = Unit(0, "abcd title", "abcd description")
            user = User(0, "user name")
        }
        listOfSharePinCode.add(secondSharePinCode)

        val thirdSharePinCode = SharePinCode().apply {
            pinCode = "73823628323"
            pinCodeSent = false
            nights = 3
            unit = Unit(0, "abcd title", "abcd description")
            user = User(0, "user name")

        }
        listOfSharePinCode.add(thirdSharePinCode)

        val fourSharePinCode = SharePinCode().apply {
            pinCode = "3242343534123435"
            pinCodeSent = false
            nights = 3
            unit = Unit(0, "abcd title", "abcd description")
            user = User(0, "user name")

        }
        listOfSharePinCode.add(fourSharePinCode)

        return listOfSharePinCode
    }

    /**
     * This returns the unit title, or null when the reservation has no unit.
     */
    fun setUnitDetails(reservationDetail: SharePinCode): String? {
        var unitDetails: String? = null

        if (reservationDetail.unit != null) {
            unitDetails = reservationDetail.unit!!.title

        }

        return unitDetails
    }

    fun setUserDetails(context: Context, reservationDetail: SharePinCode): SpannableString {

        // Nights of 1 and 2 use their own strings, while any other value, including 0, falls to
        // the last branch. For example, 3 nights gives "3 " followed by the num_of_3_to_10_night
        // text.
        val duration = if (reservationDetail.nights == 1) {
            context.getString(R.string.num_of_1_night)
        } else if (reservationDetail.nights == 2) {
            context.getString(R.string.num_of_2_night)
        } else {
            "${reservationDetail.nights} ${context.getString(R.string.num_of_3_to_10_night)}"

        }
        // When there is no user or no name, the text begins with " - ". For example, the name
        // "user name" with 3 nights puts the bold span over characters 0 to 9.
        val spannable =
            SpannableString("${reservationDetail.user?.name.orEmpty()} - $duration")
        // Bold the user name part only when a name is present
        reservationDetail.user?.name?.length?.let { nameLength ->
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                nameLength,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        return spannable
    }

    /**
     * This works like sendPinCode but reports on updatePinLiveData, independently of the send
     * stream.
     */
    fun updatePinCode(unitId: String,pinCode:String) {
        viewModelScope.launch {
            try {
                sharePinCodeRepository.updatePinCode(unitId, pinCode)
                _updatePinMutableLiveData.postValue(true)

            } catch (exception: Exception) {
                _updatePinMutableLiveData.postValue(false)
            }
        }
    }
}
