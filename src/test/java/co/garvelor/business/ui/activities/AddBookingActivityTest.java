package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.helper.Pref;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddBookingActivityTest extends SignedInHost {
  /**
   * Job 44: an outside booking for a free day picked on the unit's month in the calendar tab (its sheet's outside-booking
   * button) is added; the screen hands the calendar its result and the booking stands on the server.
   */
  @Test
  public void addsAnOutsideBooking() throws Exception {
    String day = LocalDate.now().plusDays(30).toString();
    CalendarTabActivity tab = CalendarTab.open();
    tap(CalendarTab.day(CalendarTab.month(tab, 0, 0, "الوحدة أ").requireView(), LocalDate.parse(day)));
    View button = tab.findViewById(R.id.single_multi_selection_layout).findViewById(R.id.buttonExternalReservation);
    await(button::isShown);
    tap(button);
    AddBookingActivity screen = next(tab, AddBookingActivity.class);
    ((EditText) screen.findViewById(R.id.user_name)).setText("فهد السبيعي");
    ((EditText) screen.findViewById(R.id.user_mobile)).setText("555000444");
    ((EditText) screen.findViewById(R.id.paid)).setText("200");
    tap(screen.findViewById(R.id.cashBtn));
    tap(screen.findViewById(R.id.tabsRl));
    await(screen::isFinishing);

    assertEquals(10010, shadowOf(screen).getResultCode());
    String id = post("reservation/filter", Pref.getInstance().getToken(), "user_name", "فهد السبيعي").getJSONArray("items").getJSONObject(0).getString("id");
    JSONObject booking = post("reservation/view", Pref.getInstance().getToken(), "id", id);
    assertEquals("فهد السبيعي", booking.getString("user_name"));
    assertEquals(day, booking.getString("check_in"));
    assertEquals("cash-chalet", booking.getString("payment_method"));
  }

  /** A day that another reservation holds is refused: the screen stays open and nothing is added (no tap offers a booked day). */
  @Test
  public void refusesABookedDay() throws Exception {
    String day = LocalDate.now().plusDays(3).toString();
    AddBookingActivity screen = Robolectric.buildActivity(AddBookingActivity.class, new Intent()
        .putExtra("unitName", "الوحدة أ").putExtra("unitId", "11").putExtra("checkIn", day)
        .putExtra("price", "500")).setup().get();
    ((EditText) screen.findViewById(R.id.user_name)).setText("فهد السبيعي");
    tap(screen.findViewById(R.id.tabsRl));
    await(() -> screen.findViewById(R.id.loading2).getVisibility() != android.view.View.VISIBLE);
    assertFalse(screen.isFinishing());
    assertEquals(3, post("reservation/filter", Pref.getInstance().getToken()).getInt("reservations_count"));
  }
}
