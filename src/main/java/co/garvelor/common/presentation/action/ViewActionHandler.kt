/*
 * Passes unhandled actions up a chain of parent handlers, throwing once the chain ends.
 */
package co.garvelor.common.presentation.action

interface ViewActionHandler {
    val parentHandler: ViewActionHandler?

    fun handleAction(action: ViewAction) {
        parentHandler?.handleAction(action)
            ?: throw IllegalStateException("parentHandler not defined for $action")
    }
}
