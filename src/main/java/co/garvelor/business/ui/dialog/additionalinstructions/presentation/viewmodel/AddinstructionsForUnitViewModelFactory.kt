/*
 * Builds AddInstructionsForUnitViewModel with the two repositories passed to this factory, for use
 * with ViewModelProvider.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.dialog.additionalinstructions.domain.AddInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.additionalinstructions.domain.GetInstructionsForUnitRepository

class AddinstructionsForUnitViewModelFactory(private val addInstructionsForUnitRepository: AddInstructionsForUnitRepository,private  val getInstructionsForUnitRepository: GetInstructionsForUnitRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself and
        // returns this model for it; any other class falls through to the exception below.
        if (modelClass.isAssignableFrom(AddInstructionsForUnitViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AddInstructionsForUnitViewModel(addInstructionsForUnitRepository,getInstructionsForUnitRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
