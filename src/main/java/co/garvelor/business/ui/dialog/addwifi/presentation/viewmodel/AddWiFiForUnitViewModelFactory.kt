/*
 * Builds AddWiFiForUnitViewModel instances for ViewModelProvider, giving each one the repository
 * passed to this factory.
 */
package co.garvelor.business.ui.dialog.addwifi.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.ui.dialog.addwifi.domain.AddWifiForUnitRepository

// Custom factory for the AddWiFiForUnitViewModel
class AddWiFiForUnitViewModelFactory(private val addWifiForUnitRepository: AddWifiForUnitRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(AddWiFiForUnitViewModel::class.java)) {
            AddWiFiForUnitViewModel(addWifiForUnitRepository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
