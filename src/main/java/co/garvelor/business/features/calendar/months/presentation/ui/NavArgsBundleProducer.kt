/*
 * Returns the fragment's arguments bundle, throwing IllegalStateException that names the fragment
 * when it was created without arguments.
 */
package co.garvelor.business.features.calendar.months.presentation.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProducer(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke() = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
