/*
 * Builds AddCheckInInstructionsForUnitViewModel for ViewModelProvider, handing it the two
 * repositories this factory was constructed with.
 */
package co.garvelor.business.ui.activities.checkininstructions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.checkininstructions.domain.AddCheckInInstructionsForUnitRepository
import co.garvelor.business.ui.activities.checkininstructions.domain.GetCheckInInstructionsForUnitRepository

class AddCheckInInstructionsForUnitViewModelFactory(
    private val addCheckInInstructionsForUnitRepository: AddCheckInInstructionsForUnitRepository,
    private val getCheckInInstructionsForUnitRepository: GetCheckInInstructionsForUnitRepository,
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is this view model's class or a supertype of it, so a request for
        // ViewModel::class.java also gets this view model, while any other class falls through to
        // the throw.
        if (modelClass.isAssignableFrom(AddCheckInInstructionsForUnitViewModel::class.java!!)) {
            @Suppress("UNCHECKED_CAST")
            return AddCheckInInstructionsForUnitViewModel(
                addCheckInInstructionsForUnitRepository,
                getCheckInInstructionsForUnitRepository
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
