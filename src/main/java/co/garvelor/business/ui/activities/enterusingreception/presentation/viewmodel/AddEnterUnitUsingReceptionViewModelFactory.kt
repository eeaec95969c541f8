/*
 * Builds the reception-instructions ViewModel from the two repositories it is given, so
 * ViewModelProvider can create a ViewModel whose constructor takes arguments.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.enterusingreception.domain.AddEnterUnitUsingReceptionInstructionsRepository
import co.garvelor.business.ui.activities.enterusingreception.domain.GetEnterUnitUsingReceptionInstructionsRepository

class AddEnterUnitUsingReceptionViewModelFactory(
    private val addEnterUnitUsingReceptionInstructionsRepository: AddEnterUnitUsingReceptionInstructionsRepository,
    private val getEnterUnitUsingReceptionInstructionsRepository: GetEnterUnitUsingReceptionInstructionsRepository
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for that exact class or any supertype of it, such as ViewModel itself.
        // Any other requested class skips this branch and gets the exception below.
        if (modelClass.isAssignableFrom(AddEnterUnitUsingReceptionViewModel::class.java)) {
            return AddEnterUnitUsingReceptionViewModel(
                addEnterUnitUsingReceptionInstructionsRepository,
                getEnterUnitUsingReceptionInstructionsRepository,
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
