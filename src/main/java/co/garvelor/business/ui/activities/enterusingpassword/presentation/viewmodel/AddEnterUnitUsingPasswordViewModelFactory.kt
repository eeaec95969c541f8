/*
 * Builds AddEnterUnitUsingPasswordViewModel from the two repositories given to the factory, so
 * that a ViewModelProvider can create the ViewModel with constructor arguments. The factory serves
 * only this one ViewModel type.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.enterusingpassword.domain.AddEnterUnitUsingPasswordInstructionsRepository
import co.garvelor.business.ui.activities.enterusingpassword.domain.GetEnterUnitUsingPasswordInstructionsRepository

class AddEnterUnitUsingPasswordViewModelFactory(private val addEnterUnitUsingPasswordInstructionsRepository: AddEnterUnitUsingPasswordInstructionsRepository,
                                                private val getEnterUnitUsingPasswordInstructionsRepository: GetEnterUnitUsingPasswordInstructionsRepository) :
    ViewModelProvider.Factory {
    /**
     * The cast is unchecked because T is erased at runtime, but it holds because of the
     * isAssignableFrom test.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This test passes for AddEnterUnitUsingPasswordViewModel and for any supertype of it,
        // such as ViewModel.
        if (modelClass.isAssignableFrom(AddEnterUnitUsingPasswordViewModel::class.java)) {
            return AddEnterUnitUsingPasswordViewModel(
                addEnterUnitUsingPasswordInstructionsRepository,getEnterUnitUsingPasswordInstructionsRepository
            ) as T
        }
        // Any other requested class ends here with an IllegalArgumentException.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
