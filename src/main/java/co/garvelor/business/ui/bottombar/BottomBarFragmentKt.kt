/*
 * Holds the argument key a host uses to pass its class name to BottomBarFragment.
 */
package co.garvelor.business.ui.bottombar

const val CURRENT_ACTIVITY_KEY = "Activity"
