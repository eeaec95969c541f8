/*
 * Declares a subtype of NavGraphAction that adds no members of its own.
 */
package co.garvelor.common.presentation.compose.navigation

import co.garvelor.common.presentation.navcomponent.NavGraphAction

interface ComposeNavAction : NavGraphAction
