/*
 * Delivers view actions to collectors through a shared flow, one instance per view model, waiting
 * briefly for a collector before emitting.
 */
package co.garvelor.common.presentation.action

import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

@ViewModelScoped
class Actioner @Inject constructor() : ActionEmitable, ActionMonitorable {
    private var counter = 0
    private val _actions = MutableSharedFlow<ViewAction>()

    override suspend fun emitAction(action: ViewAction) {
        if (_actions.subscriptionCount.value > 0) {
            counter = 0
            // With no replay or buffer, emit suspends until current collectors take the action.
            _actions.emit(action)
        } else {
            // No subscriber yet: wait a little and retry, giving up after 20 retries
            if (counter++ >= 20) {
                // The action is dropped after 20 waits of 50 ms, about one second; the reset gives
                // later calls a fresh budget.
                counter = 0
                return
            }
            delay(50)
            emitAction(action)
        }
    }

    override val actions: Flow<ViewAction>
        get() = _actions
}
