/*
 * Creates SharePinCodeViewModel with the injected repository so a ViewModelProvider can build it;
 * any other requested class throws IllegalArgumentException.
 */
package co.garvelor.business.ui.activities.sharepincode.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.sharepincode.domain.SharePinCodeRepository

class SharePinCodeViewModelFactory(private val sharepincodeRepository: SharePinCodeRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The assignability check makes the unchecked cast below hold for the requested type.
        if (modelClass.isAssignableFrom(SharePinCodeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SharePinCodeViewModel(sharepincodeRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
