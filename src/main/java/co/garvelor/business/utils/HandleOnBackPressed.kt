/*
 * Adds an enabled back-press callback tied to the fragment's view lifecycle, so it is removed with
 * the view. A null action swallows back presses.
 */
package co.garvelor.business.utils

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

fun Fragment.handleOnBackPressed(action: (() -> Unit)?) {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action?.invoke()
        }
    }

    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)


}
