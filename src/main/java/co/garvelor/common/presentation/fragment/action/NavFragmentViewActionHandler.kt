/*
 * Extends fragment action handling so that NavGraphAction values go through the Navigation
 * component. A resolver turns the action into a route, options and navigator extras for the
 * fragment's NavController, and all other actions use the FragmentViewActionHandler behaviour.
 */
package co.garvelor.common.presentation.fragment.action

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.navcomponent.NavDetailsResolver
import co.garvelor.common.presentation.navcomponent.NavGraphAction
import co.garvelor.core.android.util.fragment.doWithView

public interface NavFragmentViewActionHandler : FragmentViewActionHandler {

    /**
     * Implementers may override this resolver to map actions differently.
     */
    public val navDetailsResolver: NavDetailsResolver
        get() = NavDetailsResolver.default

    override fun handleAction(action: ViewAction) {
        (this as Fragment).doWithView {
            when (action) {
                is NavGraphAction -> {
                    val details = navDetailsResolver.resolve(action)
                    (this as Fragment).findNavController()
                        .navigate(details.route(), details.navOptions, details.navigatorExtras)
                }
                else -> super.handleAction(action)
            }
        }
    }
}
