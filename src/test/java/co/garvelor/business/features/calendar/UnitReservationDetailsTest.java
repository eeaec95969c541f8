package co.garvelor.business.features.calendar;

import static co.garvelor.business.features.calendar.CalendarTab.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import co.garvelor.business.R;
import co.garvelor.business.ui.activities.ChatRoomNewActivity;
import co.garvelor.business.ui.activities.ReservationDetails;
import co.garvelor.business.ui.activities.SignedInHost;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A reservation opened from its bar over its day in a unit's month: its stay, call, chat, details and WhatsApp. The
 * window is a phone's, as the bars are placed on the grid as the window lays it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UnitReservationDetailsTest extends SignedInHost {
  /** The details sheet of the guest's reservation that starts on the day, opened by taps from the calendar tab: its bar over the day. */
  private static View reservation(CalendarTabActivity tab, int chalet, int unit, String title, LocalDate day, String guest, int contact) throws Exception {
    Fragment month = CalendarTab.month(tab, chalet, unit, title);
    tap(CalendarTab.bar(month.requireView(), day, guest));
    View sheet = sheet(tab.getSupportFragmentManager(), "UnitReservationDetailsBottomSheet").requireView();
    await(() -> sheet.findViewById(contact).isShown());
    return sheet;
  }

  @Test
  public void reservationFromCalendarShowsStayAndCallsChatsAndOpensDetails() throws Exception {
    CalendarTabActivity tab = CalendarTab.open();
    // Reservation 101 (in the app, confirmed) starts on unit 11 three days from today.
    View sheet = reservation(tab, 0, 0, "الوحدة أ", LocalDate.now().plusDays(3), "محمد أحمد", R.id.buttonGuestPhone);
    assertTrue(texts(sheet).contains("محمد أحمد"));
    tap(sheet.findViewById(R.id.buttonGuestPhone));
    // the guest's phone comes from the server, then the dialer opens on it
    Intent dial = started(tab, Intent.ACTION_DIAL);
    assertEquals("tel:555000111", dial.getDataString());
    // the chat button opens the guest's room with the reservation's chat ids (guest 601, host 1)
    tap(sheet.findViewById(R.id.buttonGuestChat));
    Intent chat = started(tab, ChatRoomNewActivity.class);
    assertEquals(601 + " " + 1, chat.getIntExtra("client_id", 0) + " " + chat.getIntExtra("provider_id", 0));
    tap(sheet.findViewById(R.id.buttonShowMoreDetails));
    assertEquals("101", String.valueOf(started(tab, ReservationDetails.class).getExtras().get("reservationId")));
  }

  @Test
  public void outsideReservationFromCalendarSharesByWhatsApp() throws Exception {
    CalendarTabActivity tab = CalendarTab.open();
    // Reservation 103 (outside the app) starts on unit 21 ten days from today.
    View sheet = reservation(tab, 1, 0, "الوحدة الرئيسية", LocalDate.now().plusDays(10), "سارة علي", R.id.guestWhatsappLayout);
    tap(sheet.findViewById(R.id.guestWhatsappLayout));
    Intent share = started(tab, Intent.ACTION_VIEW);
    assertTrue(share.getDataString(), share.getDataString().startsWith("https://api.whatsapp.com/send?phone=966555000333"));
  }

  /** The next started screen whose intent has the action (the started list is passed over until it comes). */
  private static Intent started(CalendarTabActivity tab, String action) throws InterruptedException {
    Intent[] found = new Intent[1];
    await(() -> {
      for (Intent next; found[0] == null && (next = shadowOf(tab).getNextStartedActivity()) != null; )
        if (action.equals(next.getAction())) found[0] = next;
      return found[0] != null;
    });
    return found[0];
  }
}
