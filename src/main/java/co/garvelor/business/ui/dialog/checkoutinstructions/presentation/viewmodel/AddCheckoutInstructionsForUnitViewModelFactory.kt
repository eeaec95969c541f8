/*
 * Builds AddCheckoutInstructionsForUnitViewModel for ViewModelProvider by handing it the two
 * repositories held here. Any other requested class is rejected with IllegalArgumentException.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.dialog.checkoutinstructions.domain.AddCheckoutInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.GetCheckoutInstructionsForUnitRepository

class AddCheckoutInstructionsForUnitViewModelFactory(
    private val addCheckoutInstructionsForUnitRepository: AddCheckoutInstructionsForUnitRepository,
    private val getCheckoutInstructionsForUnitRepository: GetCheckoutInstructionsForUnitRepository,
    ) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when modelClass is this view model or one of its supertypes, such as ViewModel, so
        // the cast below holds.
        if (modelClass.isAssignableFrom(AddCheckoutInstructionsForUnitViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddCheckoutInstructionsForUnitViewModel(
                addCheckoutInstructionsForUnitRepository,
                getCheckoutInstructionsForUnitRepository
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
