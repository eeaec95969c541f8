/*
 * Registers a ComposeScreen as a Compose destination in a navigation graph. It builds a
 * destination on the graph's ComposeNavigator from the screen's route class and argument types. It
 * then copies the screen's deep links, transitions and size transform onto the builder and adds
 * the result to the graph.
 */
package co.garvelor.common.presentation.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import co.garvelor.common.presentation.action.ViewAction

fun NavGraphBuilder.composable(
    screenDestination: ComposeScreen,
    bubbleUp: (ViewAction) -> Unit,
) {
    val builder = ComposeNavigatorDestinationBuilder(
        provider.getNavigator(ComposeNavigator::class.java),
        screenDestination.routeClass,
        screenDestination.routeArgs,
        { backStackEntry ->
            screenDestination.Content(this, backStackEntry, bubbleUp)
        },
    )
    screenDestination.deepLinks?.forEach {
        builder.deepLink(it)
    }

    // Each transition is null when the screen supplies no ScreenTransitions.
    builder.enterTransition = screenDestination.transitions?.enter
    builder.exitTransition = screenDestination.transitions?.exit
    builder.popEnterTransition = screenDestination.transitions?.popEnter
    builder.popExitTransition = screenDestination.transitions?.popExit

    builder.sizeTransform = screenDestination.sizeTransform

    // Runs last so that every builder setting above is part of the registered destination.
    destination(builder)
}
