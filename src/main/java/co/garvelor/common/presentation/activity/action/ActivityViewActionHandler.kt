/*
 * Root of the handler chain for activities: it has no parent, finishes the activity on an
 * unhandled Back, and sends other actions to the default, which throws.
 */
package co.garvelor.common.presentation.activity.action

import androidx.activity.ComponentActivity
import co.garvelor.common.presentation.action.CommonNavigationAction
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.action.ViewActionHandler

interface ActivityViewActionHandler : ViewActionHandler {
    override val parentHandler: ViewActionHandler? get() = null
    override fun handleAction(action: ViewAction) { when (action) {
        is CommonNavigationAction.Back -> {
            // Implementers must be a ComponentActivity or the cast fails; a Back already handled
            // is ignored.
            if (!action.isHandled)
                (this as ComponentActivity).finish()
        }

        else -> super.handleAction(action)
    } }
}
