/*
 * Builds BookingTermsViewModel with the given repository when a ViewModelProvider asks for that
 * class.
 */
package co.garvelor.business.ui.dialog.bookingterms.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.garvelor.business.ui.dialog.bookingterms.domain.GetBookingTermsRepository

class BookingTermsViewModelFactory(private val getWifiForUnitRepository: GetBookingTermsRepository) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is rejected with IllegalArgumentException instead of being
        // created.
        if (modelClass.isAssignableFrom(BookingTermsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BookingTermsViewModel(getWifiForUnitRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
