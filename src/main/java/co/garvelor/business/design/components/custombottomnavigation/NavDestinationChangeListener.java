/*
 * Routes a navigation controller's destination-change events to one of two static handlers, chosen
 * by the actionId passed at construction. The controller, destination and arguments bundle are
 * passed through unchanged.
 */
package co.garvelor.business.design.components.custombottomnavigation;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import co.garvelor.business.features.calendar.CalendarTabActivity;

// Shared destination listener whose actionId selects the target handler.
public final class NavDestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final int actionId;
    /**
     * Held as KeyEvent.Callback and cast on each event. Action 0 requires the bottom navigation
     * view, and any other value requires the calendar activity.
     */
    public final KeyEvent.Callback target;

    public NavDestinationChangeListener(KeyEvent.Callback callback, int actionId) {
        this.actionId = actionId;
        this.target = callback;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        switch (this.actionId) {
            case 0:
                SSCustomBottomNavigation.onNavDestinationChanged((SSCustomBottomNavigation) this.target, navController, navDestination, bundle);
                return;
            default:
                CalendarTabActivity.onDestinationChanged((CalendarTabActivity) this.target, navController, navDestination, bundle);
                return;
        }
    }
}
