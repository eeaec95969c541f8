/*
 * Supplies the host activity's ViewModelStore, so view models obtained through it are scoped to
 * the activity, not the fragment.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
