/*
 * Composable helpers that obtain a Hilt-provided ViewModel implementing ActionMonitorable, pass
 * its actions to a caller-supplied ViewAction handler through OnEach, and return the ViewModel.
 */
package co.garvelor.common.presentation.compose.action

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModel
import co.garvelor.common.presentation.action.ActionMonitorable
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.compose.util.flow.OnEach

/**
 * Similar to [hiltViewModel], but adds observing for [ViewAction], which you have to handle
 */
@Composable
inline fun <reified VM> actionViewModel(
    noinline actionHandler: (ViewAction) -> Unit
): VM where VM : ViewModel, VM : ActionMonitorable {
    val viewModel: VM = hiltViewModel()
    viewModel
        .actions
        .OnEach(actionHandler)

    return viewModel
}

/**
 * Same as the overload above, but passes key to hiltViewModel, so different keys give separate
 * ViewModel instances under the same ViewModelStoreOwner.
 */
@Composable
inline fun <reified VM> actionViewModel(
    key: String?,
    noinline actionHandler: (ViewAction) -> Unit
): VM where VM : ViewModel, VM : ActionMonitorable {
    val viewModel: VM = hiltViewModel(key = key)
    viewModel
        .actions
        .OnEach(actionHandler)

    return viewModel
}
