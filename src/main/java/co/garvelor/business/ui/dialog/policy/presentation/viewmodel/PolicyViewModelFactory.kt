/*
 * Creates PolicyViewModel instances around the repository given to the constructor, so
 * ViewModelProvider can build the view model with that repository.
 */
package co.garvelor.business.ui.dialog.policy.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.ui.dialog.policy.domain.GetPolicyRepository

class PolicyViewModelFactory(private val getWifiForUnitRepository: GetPolicyRepository) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so asking for ViewModel::class.java still
        // yields a PolicyViewModel; any other class throws.
        if (modelClass.isAssignableFrom(PolicyViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PolicyViewModel(getWifiForUnitRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
