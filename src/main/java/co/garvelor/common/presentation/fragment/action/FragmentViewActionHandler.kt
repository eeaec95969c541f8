/*
 * Gives fragments a default way to handle view actions: a Back action is turned into navigation,
 * and every other action is passed to the parent fragment or the host activity. Handling runs
 * through doWithView on the fragment. onBack chooses among several back stacks and then reports
 * upward whether the Back was consumed.
 */
package co.garvelor.common.presentation.fragment.action

import androidx.fragment.app.Fragment

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.w
import co.garvelor.common.presentation.action.CommonNavigationAction
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.action.ViewActionHandler
import co.garvelor.common.presentation.activity.action.ActivityViewActionHandler
import co.garvelor.core.android.util.fragment.doWithView

public interface FragmentViewActionHandler : ViewActionHandler {

    /**
     * With no parent handler, for example when the fragment has neither a parent fragment nor an
     * activity, the action is only logged as a warning and then dropped.
     */
    private fun bubbleUp(fragment: FragmentViewActionHandler, action: ViewAction) {
        fragment.parentHandler?.handleAction(action)
            ?: GLog.moveStack().w("Not attached to Activity - missed action $action")
    }

    override fun handleAction(action: ViewAction) {
        (this as Fragment).doWithView {
            // A Back already marked handled is ignored, so the notices that onBack bubbles upward
            // do not trigger a second navigation; an unhandled Back from a child makes this
            // fragment run its own onBack.
            when (action) {
                is CommonNavigationAction.Back -> if (action.isHandled.not()) onBack()
                else -> bubbleUp(this@FragmentViewActionHandler, action)
            }
        }
    }

    public fun onBack() {
        val fragment = this as Fragment
        // Each branch that navigates first bubbles a Back with isHandled = true; only when no
        // branch applies is isHandled = false bubbled, so a parent can try its own back handling.
        when {
            fragment.parentFragmentManager.backStackEntryCount > 0 -> {
                bubbleUp(this, CommonNavigationAction.Back(isHandled = true))
                fragment.parentFragmentManager.popBackStack()
            }

            // Reached only when the parent manager's stack is empty; if this fragment has no child
            // entries either, the press goes to the activity's back dispatcher.
            fragment.childFragmentManager.backStackEntryCount == 0 -> {
                bubbleUp(this, CommonNavigationAction.Back(isHandled = true))
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }

            (fragment.activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 0 -> {
                // Reached when child entries exist and the activity's manager has entries; the
                // elvis check above ensures activity is non-null here.
                bubbleUp(this, CommonNavigationAction.Back(isHandled = true))
                fragment.activity!!.supportFragmentManager.popBackStack()
            }

            else -> bubbleUp(this, CommonNavigationAction.Back(isHandled = false))
        }
    }

    override val parentHandler: ViewActionHandler?
        get() {
            val fragment = this as Fragment
            return when {
                // A parent fragment takes precedence over the activity; a parent or host without
                // the matching handler interface makes error throw IllegalStateException, and null
                // is returned only when neither exists.
                fragment.parentFragment != null -> {
                    if (fragment.parentFragment is FragmentViewActionHandler) {
                        fragment.parentFragment as ViewActionHandler
                    } else {
                        null
                    } ?: error("Parent ${fragment.parentFragment} has to implement FragmentViewActionHandler")
                }

                fragment.activity != null -> {
                    (if (fragment.activity is ActivityViewActionHandler) {
                        fragment.activity
                    } else {
                        null
                    } as ViewActionHandler?) ?: error("Holding ${fragment.activity} has to implement ActivityViewActionHandler")
                }

                else -> null
            }
        }
}
