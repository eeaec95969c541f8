/*
 * Lets an implementer satisfy both emitting and monitoring by forwarding each to the Actioner it
 * exposes.
 */
package co.garvelor.common.presentation.action

import kotlinx.coroutines.flow.Flow

interface Actionable : ActionEmitable, ActionMonitorable {
    val actioner: Actioner
    override suspend fun emitAction(action: ViewAction) = actioner.emitAction(action)
    override val actions: Flow<ViewAction> get() = actioner.actions
}
