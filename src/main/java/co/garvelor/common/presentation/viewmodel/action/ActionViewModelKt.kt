@file:JvmName("ActionViewModelKt")

package co.garvelor.common.presentation.viewmodel.action

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.garvelor.common.presentation.action.ActionEmitable
import co.garvelor.common.presentation.action.DisplayAction
import co.garvelor.common.presentation.action.NavigationAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Display action
 * Will result in a displayed action in the user interface.
 * @param action [DisplayAction] to emit
 * @return The job launched in the [viewModelScope] that emits the action
 */
fun <VM> VM.display(action: DisplayAction): Job where VM : ViewModel, VM : ActionEmitable {
    // Emission runs in a coroutine, so callers need not suspend. Clearing the ViewModel cancels
    // viewModelScope, which drops an action not yet emitted.
    return viewModelScope.launch {
        emitAction(action)
    }
}

/**
 * Navigation action
 * Will result in a navigation action in the user interface.
 * @param action [NavigationAction] to emit
 * @return The job launched in the [viewModelScope] that emits the action
 */
fun <VM> VM.navigate(action: NavigationAction): Job where VM : ViewModel, VM : ActionEmitable {
    // This works the same as display; only the action type differs.
    return viewModelScope.launch {
        emitAction(action)
    }
}
