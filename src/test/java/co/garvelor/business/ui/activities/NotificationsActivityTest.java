/*
 * Opens the notifications screen from the dashboard's bell, waits for its two seeded rows, and
 * taps the one about a new booking for the unit. The intent it starts must open
 * `ReservationDetails` with reservation id "101".
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From the dashboard the host reads the notifications and opens the one about a reservation. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest extends SignedInHost {
  @Test
  public void notificationOpensItsReservation() throws Exception {
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    tap(home.findViewById(R.id.notifications));
    // `StartHost.next` returns the activity the dashboard started from the tap.
    Activity list = StartHost.next(home);
    assertTrue(list instanceof NotificationsActivity);
    RecyclerView rows = list.findViewById(R.id.recycler_view);
    // Exactly two seeded notifications must be bound before the rows are read.
    await(() -> rows.getChildCount() == 2);
    for (int i = 0; i < rows.getChildCount(); i++) {
      StringBuilder texts = new StringBuilder();
      // Gathers all the texts in the row, so the match does not depend on which child view holds
      // them.
      collect(rows.getChildAt(i), texts);
      if (texts.indexOf("حجز جديد للوحدة أ") >= 0) tap(rows.getChildAt(i));
    }
    // The intent is read from the notifications screen, since the tapped row starts the next
    // screen from there.
    Intent opened = shadowOf(list).getNextStartedActivity();
    assertEquals(ReservationDetails.class.getName(), opened.getComponent().getClassName());
    // The reservation id travels as a string extra, not an int.
    assertEquals("101", opened.getStringExtra("reservationId"));
  }
}
