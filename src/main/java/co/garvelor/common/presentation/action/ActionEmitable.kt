/*
 * Contract for anything that can push a view action, possibly suspending.
 */
package co.garvelor.common.presentation.action

interface ActionEmitable {
    suspend fun emitAction(action: ViewAction)
}
