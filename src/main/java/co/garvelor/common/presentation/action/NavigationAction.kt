/*
 * Marker type grouping navigation actions under ViewAction.
 */
package co.garvelor.common.presentation.action

interface NavigationAction : ViewAction
