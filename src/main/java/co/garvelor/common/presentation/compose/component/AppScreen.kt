/*
 * Two composable overloads build a full-screen Material 3 Scaffold around a view model of type VM,
 * obtained through actionViewModel with an action handler. The titled overload only builds a
 * TopBar whose up press navigates back, then hands every other argument to the general overload.
 * The general overload gets the view model once and passes that instance to the top bar, snackbar,
 * floating action button and screen content slots. By default, actions go to a handler built from
 * the snackbar host state and bubbleUp.
 */
package co.garvelor.common.presentation.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import co.garvelor.common.presentation.action.ActionMonitorable
import co.garvelor.common.presentation.action.Actionable
import co.garvelor.common.presentation.action.CommonNavigationAction
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.compose.action.actionViewModel
import co.garvelor.common.presentation.compose.action.rememberDefaultActionHandler
import co.garvelor.common.presentation.viewmodel.action.navigate

/**
 * The up press calls navigate with CommonNavigationAction.Back on the view model, because
 * topBarContent runs with VM as its receiver. Passing a custom snackbarHostState also feeds the
 * default actionHandler, since that default is evaluated after it.
 */
@Composable
inline fun <reified VM> AppScreen(
    screenTitle: String?,
    screenTitleStyle: TextStyle,
    noinline bubbleUp: (ViewAction) -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    noinline actionHandler: (ViewAction) -> Unit = rememberDefaultActionHandler(
        snackbarHostState,
        bubbleUp
    ),
    noinline snackbarContent: @Composable VM.(SnackbarData) -> Unit = { Snackbar(it) },
    noinline floatingActionButtonContent: @Composable VM.() -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    noinline screenContent: @Composable (VM, PaddingValues) -> Unit,
) where VM : ViewModel, VM : Actionable {
    // A null screenTitle is passed to TopBar unchanged.
    AppScreen(
        bubbleUp = bubbleUp,
        snackbarHostState = snackbarHostState,
        actionHandler = actionHandler,
        topBarContent = { TopBar(screenTitle, screenTitleStyle, onUpPressed = { navigate(CommonNavigationAction.Back()) }) },
        snackbarContent = snackbarContent,
        floatingActionButtonContent = floatingActionButtonContent,
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets,
        screenContent = screenContent
    )
}

/**
 * Defaults are evaluated in parameter order. Both actionHandler and contentColor can therefore use
 * the values that come before them: snackbarHostState and containerColor.
 */
@Composable
inline fun <reified VM> AppScreen(
    noinline bubbleUp: (ViewAction) -> Unit,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    noinline actionHandler: (ViewAction) -> Unit = rememberDefaultActionHandler(
        snackbarHostState,
        bubbleUp
    ),
    noinline topBarContent: @Composable VM.() -> Unit = {},
    noinline snackbarContent: @Composable VM.(SnackbarData) -> Unit = { Snackbar(it) },
    noinline floatingActionButtonContent: @Composable VM.() -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    noinline screenContent: @Composable (VM, PaddingValues) -> Unit,
) where VM : ViewModel, VM : ActionMonitorable {
    // Every slot below receives this same instance, so actions from any slot go through the
    // actionHandler given here.
    val viewModel: VM = actionViewModel<VM>(actionHandler = actionHandler)

    // The Surface repeats containerColor and contentColor so that screen content is drawn with the
    // same colors as the Scaffold. innerPadding is only passed along, so screenContent must apply
    // it itself or its content will sit under the top bar.
    Scaffold(
        modifier = Modifier.Companion.fillMaxSize(),
        topBar = { topBarContent(viewModel) },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) { data -> snackbarContent(viewModel, data) } },
        floatingActionButton = { floatingActionButtonContent(viewModel) },
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor,
        contentColor = contentColor,
        contentWindowInsets = contentWindowInsets
    ) { innerPadding ->
        Surface(
            modifier = Modifier.Companion.fillMaxSize(),
            color = containerColor,
            contentColor = contentColor
        ) { screenContent(viewModel, innerPadding) }
    }
}
