package co.garvelor.business.shared.presentation.util.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController

/**
 * Navigates only when the current destination has the action, so a second tap that lands while
 * the first navigation is under way does nothing instead of throwing.
 */
fun Fragment.navigateSafe(directions: NavDirections) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions)
    }
}

/** navigateSafe with navigator extras (shared element transitions). */
fun Fragment.navigateSafely(directions: NavDirections, extras: Navigator.Extras) {
    val controller = findNavController()
    if (controller.currentDestination?.getAction(directions.actionId) != null) {
        controller.navigate(directions, extras)
    }
}
