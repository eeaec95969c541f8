package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;
import co.garvelor.business.ui.customViews.NextAnim;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckinAndOutActivityTest extends SignedInHost {
  /** The hours screen that a tap on the arrival tab's check-in and check-out card of the unit page opens. */
  private CheckinAndOutActivity open(NewUnitDetailsNew page) throws Exception {
    tap(page.findViewById(R.id.includeCheckinAndCheckoutTime));
    CheckinAndOutActivity screen = next(page, CheckinAndOutActivity.class);
    TextView in = screen.findViewById(R.id.check_in_hour_tv);
    await(() -> in.length() > 0);
    return screen;
  }

  /** Check-in and check-out hours are loaded, changed on the picker, saved (24-hour) and read back. */
  @Test
  public void savesCheckInAndOutTimes() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    tap(((TabLayout) page.findViewById(R.id.tabLayoutUnitDetails)).getTabAt(1).view);
    await(() -> page.findViewById(R.id.includeCheckinAndCheckoutTime) != null && page.findViewById(R.id.includeCheckinAndCheckoutTime).isShown());
    CheckinAndOutActivity screen = open(page);
    String shown = texts(screen.getWindow().getDecorView());
    for (int word : new int[] {R.string.check_in_out_title_word, R.string.check_in_time_word, R.string.check_out_time_word})
      assertTrue(shown, shown.contains(screen.getString(word)));
    assertEquals(screen.getString(R.string.save), ((NextAnim) screen.findViewById(R.id.nextTv)).getText());
    assertEquals("16:00", ((TextView) screen.findViewById(R.id.check_in_hour_tv)).getText().toString());
    tap(screen.findViewById(R.id.check_in_hour_tv));
    TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
    picker.setHour(15);
    picker.setMinute(30);
    tap(screen.findViewById(R.id.check_out_hour_tv));
    picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
    picker.setHour(11);
    picker.setMinute(0);
    tap(screen.findViewById(R.id.nextTv));
    await(screen::isFinishing);

    CheckinAndOutActivity again = open(page);
    assertEquals("15:30", ((TextView) again.findViewById(R.id.check_in_hour_tv)).getText().toString());
    assertEquals("11:00", ((TextView) again.findViewById(R.id.check_out_hour_tv)).getText().toString());
  }

  /** A picked afternoon time opens the picker again at its own hour (15:30 at 15, 12:05 at 12), not twelve hours off. */
  @Test
  public void pickerReopensAtThePickedAfternoonHour() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    tap(((TabLayout) page.findViewById(R.id.tabLayoutUnitDetails)).getTabAt(1).view);
    await(() -> page.findViewById(R.id.includeCheckinAndCheckoutTime) != null && page.findViewById(R.id.includeCheckinAndCheckoutTime).isShown());
    CheckinAndOutActivity screen = open(page);
    tap(screen.findViewById(R.id.check_in_hour_tv));
    TimePicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
    picker.setHour(15);
    picker.setMinute(30);
    tap(screen.findViewById(R.id.check_in_hour_tv));
    picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
    assertEquals(15, picker.getHour());
    assertEquals(30, picker.getMinute());
    picker.setHour(12);
    picker.setMinute(5);
    tap(screen.findViewById(R.id.check_in_hour_tv));
    picker = ShadowDialog.getLatestDialog().findViewById(R.id.time_picker);
    assertEquals(12, picker.getHour());
  }

  /** Unit 11's page on its arrival tab, once the check-in and check-out card shows. */
  private static NewUnitDetailsNew arrivalTab() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    tap(((TabLayout) page.findViewById(R.id.tabLayoutUnitDetails)).getTabAt(1).view);
    await(() -> page.findViewById(R.id.includeCheckinAndCheckoutTime) != null && page.findViewById(R.id.includeCheckinAndCheckoutTime).isShown());
    return page;
  }

  /** With the server out of reach, the hours fail to load and the screen still leaves its loading for the form. */
  @Test
  public void hoursThatFailToLoadStillShowTheForm() throws Exception {
    NewUnitDetailsNew page = arrivalTab();
    backend.stop();
    tap(page.findViewById(R.id.includeCheckinAndCheckoutTime));
    CheckinAndOutActivity screen = next(page, CheckinAndOutActivity.class);
    await(() -> screen.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, screen.findViewById(R.id.loading_main_page).getVisibility());
  }

  /** Loaded hours saved once the server is out of reach keep the screen open, rather than leaving as if stored. */
  @Test
  public void aSaveThatFailsIsNotReportedAsDone() throws Exception {
    CheckinAndOutActivity screen = open(arrivalTab());
    backend.stop();
    tap(screen.findViewById(R.id.nextTv));
    await(() -> screen.isFinishing() || screen.findViewById(R.id.loading_main_page).getVisibility() != View.VISIBLE);
    assertFalse("the screen left as if the hours were stored", screen.isFinishing());
  }
}
