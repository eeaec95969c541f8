/*
 * Supplies ViewModelProvider with an EditWiFiForUnitViewModel built from both repositories and
 * rejects any other requested class.
 */
package co.garvelor.business.ui.dialog.editwifi.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.dialog.addwifi.domain.AddWifiForUnitRepository
import co.garvelor.business.ui.dialog.editwifi.domain.GetWifiForUnitRepository

class EditWiFiForUnitViewModelFactory(
    private val addWifiForUnitRepository: AddWifiForUnitRepository,
    private val getWifiForUnitRepository: GetWifiForUnitRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a request for a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(EditWiFiForUnitViewModel::class.java)) {
            // The repositories are passed in the view model's parameter order, which is the
            // reverse of this factory's.
            @Suppress("UNCHECKED_CAST")
            return EditWiFiForUnitViewModel(getWifiForUnitRepository, addWifiForUnitRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
