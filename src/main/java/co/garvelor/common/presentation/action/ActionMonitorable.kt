/*
 * Contract exposing a flow that observers collect to receive view actions.
 */
package co.garvelor.common.presentation.action

import kotlinx.coroutines.flow.Flow

interface ActionMonitorable {
    val actions: Flow<ViewAction>
}
