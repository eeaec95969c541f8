package co.garvelor.common.presentation.navcomponent

import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Provides details necessary for navigation or route execution.
 *
 * This interface defines the core data required to perform navigation actions, including:
 * - [route]: Specifies the target destination, which can be a route string, ID, or custom action.
 * - [navOptions]: Optional navigation options like launch modes, back stack handling, or transitions.
 * - [navigatorExtras]: Optional platform-specific navigation extras for advanced navigation handling.
 *
 * It also provides a companion object with a `default` helper to create minimal implementations
 * with only a route specified.
 *
 * ## Accessible Methods:
 * - [route]: Returns the destination value or identifier.
 * - [navOptions]: Optional; returns [NavOptions] for navigation behavior customization.
 * - [navigatorExtras]: Optional; returns [Navigator.Extras] for platform-specific navigation customization.
 *
 * ## Companion Methods:
 * - [default]: Creates a minimal [NavDetails] instance with the provided route.
 */
interface NavDetails {
    /**
     * Typed Any so a route string, a destination ID or an action object all fit; nothing here
     * checks which kind is passed.
     */
    fun route(): Any
    /**
     * Both properties default to null, so an implementation only has to supply route().
     */
    val navOptions: NavOptions?
        get() = null
    val navigatorExtras: Navigator.Extras?
        get() = null

    companion object {
        /**
         * The object captures route and returns that same value on every call; navOptions and
         * navigatorExtras stay null.
         */
        fun default(route: Any) = object :NavDetails{
            override fun route(): Any = route
        }
    }
}
