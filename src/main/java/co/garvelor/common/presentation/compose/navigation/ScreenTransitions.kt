/*
 * Groups the four navigation animations for one screen. If popEnter and popExit are omitted, they
 * reuse enter and exit, so back navigation plays the forward animations.
 */
package co.garvelor.common.presentation.compose.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry

data class ScreenTransitions(
    val enter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    val exit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    val popEnter: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enter,
    val popExit: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exit
)
