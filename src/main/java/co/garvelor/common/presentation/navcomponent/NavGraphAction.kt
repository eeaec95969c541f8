package co.garvelor.common.presentation.navcomponent

import co.garvelor.common.presentation.action.NavigationAction

/**
 * Represents a specific navigation action related to a navigation graph.
 *
 * This interface is a specialization of [NavigationAction] and is intended
 * for use with navigation graph actions.
 *
 */
interface NavGraphAction: NavigationAction
