package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.customViews.MyEditTextWithClear;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReservationDetailsTest extends SignedInHost {
  /** A reservation opens with its guest, unit and nights from reservation/view. */
  @Test
  public void showsTheReservation() throws Exception {
    // reservation() returns only after the userName field has text, so these reads see loaded
    // data.
    ReservationDetails screen = reservation("101");
    assertEquals("محمد أحمد", ((TextView) screen.findViewById(R.id.userName)).getText().toString());
    assertEquals("الوحدة أ", ((TextView) screen.findViewById(R.id.unit_name)).getText().toString());
    assertEquals("2", ((TextView) screen.findViewById(R.id.totalNightsTv)).getText().toString());
  }

  /** An outside booking is deleted from its details after confirming. */
  @Test
  public void deletesAnOutsideBooking() throws Exception {
    ReservationDetails screen = reservation("103");
    tap(screen.findViewById(R.id.btnDelete));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    await(screen::isFinishing);
    // optBoolean defaults to true, so an answer without a success field fails the check as well as
    // one with success true.
    assertFalse(post("reservation/view", Pref.getInstance().getToken(), "id", "103").optBoolean("success", true));
  }

  /**
   * Overloads the inherited started(Activity, Class); this version takes a button id in the
   * contact dialog.
   */
  private String started(ReservationDetails screen, int button) throws Exception {
    tap(screen.findViewById(R.id.chatBtnTv));
    android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
    // Waits for the dialog to be laid out, because getLineCount depends on the measured width.
    await(() -> dialog.getWidth() > 0);
    assertTrue("the dialog holds its title on a line, with no unwired buttons", ((TextView) dialog.findViewById(R.id.title_dialog)).getLineCount() == 1 && !dialog.findViewById(R.id.btnProgram).isShown());
    tap(ShadowDialog.getLatestDialog().findViewById(button));
    // peek leaves the intent queued, so the next call still takes it off.
    await(() -> shadowOf(screen).peekNextStartedActivity() != null);
    Intent next = shadowOf(screen).getNextStartedActivity();
    // An intent with no component, such as the dialer's, yields its data string, for example
    // "tel:555000111". An intent for a screen yields the class name.
    return next.getComponent() == null ? next.getDataString() : next.getComponent().getClassName();
  }

  /** A no-show is reported: reservation/attendance is posted and the details open again. */
  @Test
  public void reportsANoShow() throws Exception {
    ReservationDetails screen = reservation("101");
    tap(screen.findViewById(R.id.guestDidntCome));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_only));
    await(screen::isFinishing);
    // The details screen finishes and starts itself again, passing the same id as the
    // reservationId extra.
    assertEquals("101", shadowOf(screen).getNextStartedActivity().getStringExtra("reservationId"));
    // getBoolean throws if the field is absent, so the server must still send notAttendanceButton,
    // now as false.
    assertFalse(post("reservation/view", Pref.getInstance().getToken(), "id", "101").getBoolean("notAttendanceButton"));
  }

  /** The guest is called on the number from call-request/get-phone, or reached in the chats. */
  @Test
  public void contactsTheGuest() throws Exception {
    // Each call opens a fresh details screen, so no dialog or started intent carries over between
    // the three checks.
    assertEquals("tel:555000111", started(reservation("101"), R.id.positive_only));
    assertEquals(ChatRoomNewActivity.class.getName(), started(reservation("101"), R.id.negative_only));
    assertEquals(ChatRoomNewActivity.class.getName(), started(reservation("102"), R.id.positive_text));
  }

  /** An outside booking's edit opens from its details, and saving sends the new notes. */
  @Test
  public void editsAnOutsideBooking() throws Exception {
    ReservationDetails details = reservation("103");
    tap(details.findViewById(R.id.btnEdite));
    NewEditBookingActivity edit = next(details, NewEditBookingActivity.class);
    assertEquals("تعديل الحجز رقم 103", ((TextView) edit.findViewById(R.id.reservation_num_tv)).getText().toString());
    ((MyEditTextWithClear) edit.findViewById(R.id.notes)).setText("ضيف دائم");
    tap(edit.findViewById(R.id.add_button));
    await(edit::isFinishing);
    // The notes are searched for in the whole JSON text, whatever field holds them.
    assertTrue(post("reservation/view", Pref.getInstance().getToken(), "id", "103").toString().contains("ضيف دائم"));
  }

  /** ReservationDetails: the edit screen is given the reservation's type, 2 for an outside booking. */
  @Test
  public void editIsGivenTheReservationType() throws Exception {
    ReservationDetails details = reservation("103");
    tap(details.findViewById(R.id.btnEdite));
    // getIntExtra's default of 0 makes a missing type extra fail the check.
    assertEquals(2, started(details, NewEditBookingActivity.class).getIntExtra("type", 0));
  }
}
