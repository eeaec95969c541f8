/*
 * Lets an activity handle shared display actions itself, passing every other action to the
 * inherited ActivityViewActionHandler behavior.
 */
package co.garvelor.business.shared.presentation.action

import android.content.Context

import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.activity.action.ActivityViewActionHandler

interface CommonActivityActionHandler : ActivityViewActionHandler {

    override fun handleAction(action: ViewAction) {
        // The implementer must be a Context, or this cast throws.
        when (action) {
            is CommonDisplayAction -> (this as Context).handleCommonDisplayAction(action)
            else -> super.handleAction(action)
        }
    }
}
