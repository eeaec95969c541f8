package co.garvelor.business.ui.dialog.bookingterms.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.customViews.NextAnim;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BookingTermsBottomSheetTest extends SignedInHost {
  /** From the unit page, booking terms with an insurance amount are saved and the unit holds them. */
  @Test
  public void savesBookingTermsAndInsurance() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    await(() -> page.findViewById(R.id.statusName) != null && ((TextView) page.findViewById(R.id.statusName)).length() > 0);
    // unit 11 has no terms yet: its card shows, reading "شروط الحجز" over "لا يوجد", and a tap on it opens the terms
    View terms = page.findViewById(R.id.includeBookingTerms);
    await(() -> terms.isShown() && "لا يوجد".equals(((TextView) terms.findViewById(R.id.textViewInsurance)).getText().toString()));
    assertEquals("شروط الحجز", ((TextView) terms.findViewById(R.id.textViewCheckinTitle)).getText().toString());
    tap(terms);
    BookingTermsBottomSheet screen = Robolectric.buildActivity(BookingTermsBottomSheet.class, shadowOf(page).getNextStartedActivity()).setup().get();
    await(() -> screen.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    assertEquals(screen.getString(R.string.booking_terms_title_word), ((TextView) screen.findViewById(R.id.title)).getText().toString());
    assertEquals(screen.getString(R.string.booking_terms_hint_word), ((EditText) screen.findViewById(R.id.terms_et)).getHint().toString());
    assertEquals(screen.getString(R.string.insurance_question_word), ((TextView) screen.findViewById(R.id.down_payment_type_tv)).getText().toString());
    assertEquals(screen.getString(R.string.insurance_amount_hint_word), ((EditText) screen.findViewById(R.id.insurance_et)).getHint().toString());
    assertEquals(screen.getString(R.string.save), ((NextAnim) screen.findViewById(R.id.nextTv)).getText());
    tap(screen.findViewById(R.id.terms_et));
    ((EditText) screen.findViewById(R.id.terms_et)).setText("لا يسمح بالحفلات بعد منتصف الليل");
    tap(screen.findViewById(R.id.exist));
    ((EditText) screen.findViewById(R.id.insurance_et)).setText("500");
    tap(screen.findViewById(R.id.nextTv));
    await(screen::isFinishing);
    assertEquals("لا يسمح بالحفلات بعد منتصف الليل", property("11", "reservation_conditions"));
    assertEquals("1", property("11", "has_insurance"));
    assertEquals("500", property("11", "insurance_amount"));
  }

  /** The terms screen that a tap on unit 11's booking terms card opens (the server stopped first when stop). */
  private BookingTermsBottomSheet open(boolean stop) throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    View terms = page.findViewById(R.id.includeBookingTerms);
    await(terms::isShown);
    if (stop) backend.stop();
    tap(terms);
    return Robolectric.buildActivity(BookingTermsBottomSheet.class, shadowOf(page).getNextStartedActivity()).setup().get();
  }

  /** With the server out of reach, the terms fail to load and the screen still leaves its loading for the form. */
  @Test
  public void termsThatFailToLoadStillShowTheForm() throws Exception {
    BookingTermsBottomSheet screen = open(true);
    await(() -> screen.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, screen.findViewById(R.id.loading_main_page).getVisibility());
  }

  /** Loaded terms saved once the server is out of reach keep the screen open, rather than leaving as if stored. */
  @Test
  public void aSaveThatFailsIsNotReportedAsDone() throws Exception {
    BookingTermsBottomSheet screen = open(false);
    await(() -> screen.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    backend.stop();
    ((EditText) screen.findViewById(R.id.terms_et)).setText("لا يسمح بالحفلات بعد منتصف الليل");
    tap(screen.findViewById(R.id.nextTv));
    StartHost.settle(1000, screen::isFinishing);
    assertFalse("the screen left as if the terms were stored", screen.isFinishing());
  }
}
