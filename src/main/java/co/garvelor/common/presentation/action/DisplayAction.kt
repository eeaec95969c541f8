/*
 * Marker type grouping display-related actions under ViewAction.
 */
package co.garvelor.common.presentation.action

interface DisplayAction : ViewAction
