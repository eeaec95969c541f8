/*
 * Builds AddEnterUnitUsingKeyViewModel for ViewModelProvider, handing it the two repositories this
 * factory was created with.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.enterusingkey.domain.AddEnterUnitUsingKeyInstructionsRepository
import co.garvelor.business.ui.activities.enterusingkey.domain.GetEnterUnitUsingKeyInstructionsRepository

class AddEnterUnitUsingKeyViewModelFactory (
    private val addEnterUnitUsingKeyInstructionsRepository: AddEnterUnitUsingKeyInstructionsRepository,
    private val getEnterUnitUsingKeyInstructionsRepository: GetEnterUnitUsingKeyInstructionsRepository
): ViewModelProvider.Factory
{

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True when the requested class is this ViewModel or one of its supertypes, so the
        // unchecked cast to T holds. Any other class makes create throw IllegalArgumentException.
        return if (modelClass.isAssignableFrom(AddEnterUnitUsingKeyViewModel::class.java)) {
            AddEnterUnitUsingKeyViewModel(
                addEnterUnitUsingKeyInstructionsRepository,
                getEnterUnitUsingKeyInstructionsRepository
            ) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
