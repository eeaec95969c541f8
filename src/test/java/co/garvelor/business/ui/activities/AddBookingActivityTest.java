/*
 * Drives the add-booking screen under Robolectric from the two places a host reaches it: the
 * calendar tab's outside-booking button for a free day, and Home's add-booking button, where the
 * unit and day are picked by hand. Each path fills the form and taps the submit area. It then
 * checks the outcome on screen, through the result code or a screen that stays open, and on the
 * server through post calls made with the signed-in token. tapDay, which is public and static,
 * picks a day in the custom calendar by scrolling to it and tapping its row.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.features.calendar.CalendarTabActivity;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.customViews.CustomCalenderRv;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * Every helper used here (tap, await, next, post, texts, reachable, row) comes from SignedInHost.
 */
@RunWith(RobolectricTestRunner.class)
public class AddBookingActivityTest extends SignedInHost {
  /** Taps the calendar's day (yyyy-MM-dd), its row scrolled into the list's window first as a swipe would. */
  public static void tapDay(NewCalendar calendar, String day) {
    CustomCalenderRv days = calendar.findViewById(R.id.calender_rv);
    texts(days.getRootView());
    // Walks the adapter's list from the start to the first entry whose isDay is true and whose
    // full date equals day. A day that is not in the list runs past the end and throws
    // IndexOutOfBoundsException.
    int at = 0;
    while (!days.getArrayList().get(at).isDay() || !day.equals(days.getArrayList().get(at).getFullDate())) at++;
    // The row must be scrolled into the list's window first, because a RecyclerView only has child
    // views for the positions it shows.
    days.scrollToPosition(at);
    reachable(days);
    tap(row(days, at));
  }

  /**
   * An outside booking for a free day picked on the unit's month in the calendar tab (its sheet's outside-booking
   * button) is added; the screen hands the calendar its result and the booking stands on the server.
   */
  @Test
  public void addsAnOutsideBooking() throws Exception {
    // The booked day is thirty days ahead, while refusesABookedDay uses three days ahead, the day
    // it expects to be taken already.
    String day = LocalDate.now().plusDays(30).toString();
    CalendarTabActivity tab = CalendarTab.open();
    tap(CalendarTab.day(CalendarTab.month(tab, 0, 0, "الوحدة أ").requireView(), LocalDate.parse(day)));
    View button = tab.findViewById(R.id.single_multi_selection_layout).findViewById(R.id.buttonExternalReservation);
    // the sheet slides up: a finger waits until it stands over the month
    await(() -> button.isShown() && reachable(button) && related(reached(button.getRootView(), button), button));
    tap(button);
    AddBookingActivity screen = next(tab, AddBookingActivity.class);
    ((EditText) screen.findViewById(R.id.user_name)).setText("فهد السبيعي");
    ((EditText) screen.findViewById(R.id.user_mobile)).setText("555000444");
    ((EditText) screen.findViewById(R.id.paid)).setText("200");
    tap(screen.findViewById(R.id.cashBtn));
    tap(screen.findViewById(R.id.tabsRl));
    await(screen::isFinishing);

    // The screen must finish with result code 10010 for the calendar, not just close.
    assertEquals(10010, shadowOf(screen).getResultCode());
    // The filter by guest name must return the new booking as its first item; that item's id is
    // then used to fetch the full record for the day and payment checks.
    String id = post("reservation/filter", Pref.getInstance().getToken(), "user_name", "فهد السبيعي").getJSONArray("items").getJSONObject(0).getString("id");
    JSONObject booking = post("reservation/view", Pref.getInstance().getToken(), "id", id);
    assertEquals("فهد السبيعي", booking.getString("user_name"));
    assertEquals(day, booking.getString("check_in"));
    // The earlier tap on cashBtn is what should make the stored payment method cash-chalet.
    assertEquals("cash-chalet", booking.getString("payment_method"));
  }

  /** A day that another reservation holds, picked from Home's "add booking", is refused: the screen stays open and nothing is added. */
  @Test
  public void refusesABookedDay() throws Exception {
    String day = LocalDate.now().plusDays(3).toString();
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    tap(home.findViewById(R.id.addBooking));
    AddBookingActivity screen = next(home, AddBookingActivity.class);
    tap(screen.findViewById(R.id.chalet_drop_down_frame));
    // Menu item ids 1 and then 11 pick the building and its unit from the two popup menus; the
    // assertion after the date pick confirms that the unit's name is shown.
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(1, 0);
    tap(screen.findViewById(R.id.spinnerFrame));
    ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(11, 0);
    tap(screen.findViewById(R.id.datePickerFrameLayout));
    // The date picker is started for a result. The test builds the calendar from that intent,
    // picks the day and confirms, then hands the calendar's result code and intent back to the
    // screen by hand.
    ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
    NewCalendar calendar = Robolectric.buildActivity(NewCalendar.class, pick.intent).setup().get();
    tapDay(calendar, day);
    tap(calendar.findViewById(R.id.confirm_tv));
    shadowOf(screen).receiveResult(pick.intent, shadowOf(calendar).getResultCode(), shadowOf(calendar).getResultIntent());
    // The chosen date is read from the check-in view's tag, not its text.
    assertEquals(day + " الوحدة أ", screen.findViewById(R.id.check_in_Date).getTag() + " " + ((TextView) screen.findViewById(R.id.unit_name_in_drop_down)).getText());
    ((TextView) screen.findViewById(R.id.price)).setText("500");
    ((EditText) screen.findViewById(R.id.user_name)).setText("فهد السبيعي");
    tap(screen.findViewById(R.id.tabsRl));
    // Waiting for the loader to hide means the server has answered; only then does a screen that
    // is still open count as a refusal rather than a pending request.
    await(() -> screen.findViewById(R.id.loading2).getVisibility() != android.view.View.VISIBLE);
    assertFalse(screen.isFinishing());
    // The reservation total stays at three, so the refused booking was not stored.
    assertEquals(3, post("reservation/filter", Pref.getInstance().getToken()).getInt("reservations_count"));
  }
}
