/*
 * Lets ViewModelProvider build ArrivalInstructionsForUnitViewModel with the repository given to
 * this factory, because that view model takes a constructor argument.
 */
package co.garvelor.business.ui.activities.unitdetails.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.activities.unitdetails.domain.GetArrivalInstructionsForUnitRepository

class ArrivalInstructionsForUnitViewModelFactory(private val getArrivalInstructionsForUnitRepository: GetArrivalInstructionsForUnitRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ArrivalInstructionsForUnitViewModel::class.java)) {

            return ArrivalInstructionsForUnitViewModel(getArrivalInstructionsForUnitRepository) as T
        }
        // Reached for any requested class that ArrivalInstructionsForUnitViewModel cannot be
        // assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
