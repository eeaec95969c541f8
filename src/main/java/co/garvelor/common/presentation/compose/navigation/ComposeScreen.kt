/*
 * Describes one Compose navigation destination, which the composable extension turns into a graph
 * entry. Only routeClass and Content must be implemented. The other properties default to empty or
 * null, which means no typed arguments, deep links, transitions or size transform.
 */
package co.garvelor.common.presentation.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import co.garvelor.common.presentation.action.ViewAction
import kotlin.reflect.KClass
import kotlin.reflect.KType

interface ComposeScreen {
    val routeClass: KClass<*>
    val routeArgs: Map<KType, NavType<*>> get() = emptyMap()
    val sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)?
        get() = null
    val deepLinks: List<NavDeepLink>? get() = null
    val transitions: ScreenTransitions? get() = null

    /**
     * The scope is the destination's animated content scope, and bubbleUp passes view actions up
     * to the caller.
     */
    @Composable
    fun Content(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        bubbleUp: (ViewAction) -> Unit,
    )
}
