/*
 * Builds CheckInCheckOutViewModel instances for ViewModelProvider, giving each the repository this
 * factory was created with, and rejects any other requested class.
 */
package co.garvelor.business.ui.dialog.checkintime.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.dialog.checkintime.domain.GetCheckInCheckOutRepository

class CheckInCheckOutViewModelFactory(private val getWifiForUnitRepository: GetCheckInCheckOutRepository)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and the cast below
        // still holds in that case.
        if (modelClass.isAssignableFrom(CheckInCheckOutViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CheckInCheckOutViewModel(getWifiForUnitRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
