/*
 * Builds composable action handlers that form a chain: each handler consumes the ViewAction types
 * it knows and passes every other action to its bubbleUp callback, which by default throws
 * IllegalStateException. The navigation handler sends Back to the hosting activity's back
 * dispatcher and turns ComposeNavAction into a NavController.navigate call through a
 * NavDetailsResolver. The snackbar handler shows Snack actions on a SnackbarHostState from a
 * coroutine. Handlers are wrapped in remember, so each lambda keeps the values it captured until
 * one of its remember keys changes.
 */
package co.garvelor.common.presentation.compose.action

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.wtf
import co.garvelor.common.presentation.action.CommonNavigationAction
import co.garvelor.common.presentation.action.ViewAction
import co.garvelor.common.presentation.compose.component.CommonDisplayAction
import co.garvelor.common.presentation.compose.navigation.ComposeNavAction
import co.garvelor.common.presentation.navcomponent.NavDetailsResolver
import kotlinx.coroutines.launch

/* action handler wrapper functions for convenience */

@PublishedApi
internal inline fun <reified A : ViewAction> actionHandler(
    crossinline handler: (A) -> Unit,
    crossinline bubbleUp: (ViewAction) -> Unit
): (ViewAction) -> Unit = { if (it is A) handler(it) else bubbleUp(it) }

/* action handlers */

/**
 * An action handler which handles [Back][CommonNavigationAction.Back] and [ComposeNavAction] actions
 * with the given [NavController].
 *
 * Any other type of [ViewAction] is simply propagated up.
 */
@Composable
public fun rememberDefaultActionHandler(
    navController: NavController,
    resolver: NavDetailsResolver = rememberDefaultNavDetailsResolver(),
    bubbleUp: (ViewAction) -> Unit = rememberThrowingActionNoHandler(),
): (ViewAction) -> Unit =
    rememberDefaultActionHandler(navController, null, resolver, bubbleUp)

/**
 * The key is both the remember key and the key forwarded to the default resolver and fallback, so
 * all three are rebuilt together; navController, resolver and bubbleUp are otherwise captured as
 * they were when key last changed.
 */
@Composable
public fun rememberDefaultActionHandler(
    navController: NavController,
    key: String?,
    resolver: NavDetailsResolver = rememberDefaultNavDetailsResolver(key),
    bubbleUp: (ViewAction) -> Unit = rememberThrowingActionNoHandler(key),
): (ViewAction) -> Unit =
    remember(key) {
        { action: ViewAction ->
            when (action) {
                is CommonNavigationAction.Back -> {
                    // walk the context wrappers up to the hosting activity
                    var context: Context = navController.context
                    // Remains null if no ComponentActivity is found, in which case Back only logs
                    // and does nothing else.
                    var activity: ComponentActivity? = null
                    while (true) {
                        val current = context
                        // An Activity is itself a ContextWrapper, so this check passes for it and
                        // the next check then matches; for a ContextThemeWrapper around an
                        // activity, the first pass steps to its baseContext and the second pass
                        // finds the activity.
                        if (current !is ContextWrapper) {
                            GLog.wtf("Expected ${ComponentActivity::class.java.name} but instead found: $current")
                            break
                        }
                        if (current is ComponentActivity) {
                            activity = current
                            break
                        }
                        context = current.baseContext
                    }
                    activity
                        ?.onBackPressedDispatcher
                        ?.onBackPressed()
                }

                is ComposeNavAction -> {
                    // The resolved details supply the route, nav options and navigator extras for
                    // the navigate call.
                    resolver
                        .resolve(action)
                        .run { navController.navigate(route(), navOptions, navigatorExtras) }
                }

                else -> bubbleUp(action)
            }
        }
    }

/* action handling composable functions */

@Composable
public fun rememberThrowingActionNoHandler(key: String? = null): (ViewAction) -> Unit =
    remember(key) { { throw IllegalStateException("Unhandled action: $it") } }

/**
 * Does not filter by type; it only keeps the first handler instance until key changes.
 */
@Composable
public fun <A : ViewAction> rememberActionHandler(
    key: Any? = null,
    handler: (A) -> Unit,
): (A) -> Unit = remember(key) { handler }

/**
 * Same as the keyed overload with a null key, so the handler is built once per composition site.
 */
@Composable
public inline fun <reified A : ViewAction> rememberActionHandler(
    noinline handler: (A) -> Unit,
    noinline bubbleUp: (ViewAction) -> Unit = rememberThrowingActionNoHandler(),
): (ViewAction) -> Unit = rememberActionHandler(null, handler, bubbleUp)

/**
 * The reified A lets actionHandler test each action with an is-check; any action that is not an A
 * goes to bubbleUp.
 */
@Composable
public inline fun <reified A : ViewAction> rememberActionHandler(
    key: Any?,
    noinline handler: (A) -> Unit,
    noinline bubbleUp: (ViewAction) -> Unit = rememberThrowingActionNoHandler(),
): (ViewAction) -> Unit = remember(key) { actionHandler(handler, bubbleUp) }

/**
 * Every call returns the shared NavDetailsResolver.default; remember only keeps the reference
 * stable.
 */
@Composable
public fun rememberDefaultNavDetailsResolver(key: String? = null): NavDetailsResolver = remember(key) { NavDetailsResolver.default }

/**
 * An action handler which will _show_ any [Snack][CommonDisplayAction.Snack] action within which it is wrapped.
 *
 * Any other type of [ViewAction] is simply propagated up.
 */
@Composable
public fun defaultActionHandler(
    snackBarHostState: SnackbarHostState,
    bubbleUp: (ViewAction) -> Unit,
): (ViewAction) -> Unit {
    // Coroutines launched from this scope are cancelled when this composable leaves the
    // composition, which also cancels pending snackbars.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current

    // Including bubbleUp in the keys means a caller passing a new lambda on each recomposition
    // gets a new handler each time.
    return remember(context, scope, snackBarHostState, bubbleUp) {
        { action: ViewAction ->
            when (action) {
                is CommonDisplayAction.Snack -> SnackbarVisualsData.from(context, action).let { data ->
                    scope.launch {
                        // dismiss a snackbar showing the same content before showing it again
                        if (data == SnackbarVisualsData.from(snackBarHostState.currentSnackbarData)) {
                            // showSnackbar calls on one host state queue one after another, so
                            // dismissing the identical snackbar lets the new one show at once
                            // instead of waiting behind it.
                            snackBarHostState.currentSnackbarData?.dismiss()
                        }
                        snackBarHostState.showSnackbar(data)
                    }
                }

                else -> bubbleUp(action)
            }
        }
    }
}

/**
 * An action handler which will _show_ any [Snack][CommonDisplayAction.Snack] action within which it is wrapped.
 *
 * Any other type of [ViewAction] is simply propagated up.
 */
@Composable
public fun rememberDefaultActionHandler(
    snackBarHostState: SnackbarHostState,
    bubbleUp: (ViewAction) -> Unit,
): (ViewAction) -> Unit = defaultActionHandler(snackBarHostState, bubbleUp)
