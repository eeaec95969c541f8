/*
 * Popup menu click listener for AddBookingActivity. Mode 0 sends the item to the unit menu
 * handler, and any other mode to the chalet menu handler. The handler's boolean is returned to
 * PopupMenu as whether the click was handled.
 */
package co.garvelor.business.ui.activities;

import android.view.MenuItem;
import android.widget.PopupMenu;

public final class AddBookingMenuListener implements PopupMenu.OnMenuItemClickListener {
  public final int mode;

  public final AddBookingActivity activity;

  public AddBookingMenuListener(AddBookingActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final boolean onMenuItemClick(MenuItem item) {
    switch (mode) {
      case 0:
        return AddBookingActivity.handleUnitMenuSelection(activity, item);
      default:
        return AddBookingActivity.handleChaletMenuSelection(activity, item);
    }
  }
}
