/*
 * Navigation actions shared across screens; Back records whether something already handled it.
 */
package co.garvelor.common.presentation.action

interface CommonNavigationAction : NavigationAction {
    data class Back(val isHandled: Boolean = false) : CommonNavigationAction
}
