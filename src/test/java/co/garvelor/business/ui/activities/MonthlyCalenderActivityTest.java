/*
 * Drives a unit's month calendar, reached from the dashboard through the points screens. `tapDay`
 * finds a month page by its Arabic "MMMM yyyy" title, scrolls that page to the top, and taps the
 * clickable ancestor of the day's number. `message` captures the Snackbar's words when it first
 * shows and returns them only after the bar has gone. One test closes a day thirty days ahead and
 * opens it again, checking the calendar after each reload. The other checks the header's wording
 * for one to eleven chosen nights.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import com.google.android.material.snackbar.Snackbar;
import com.jalviza.mycalender.CalendarRecyclerView;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Legacy month calendar (from Points): chosen free days are closed, then opened again, and the calendar reloads each time. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyCalenderActivityTest extends SignedInHost {
  /** Unit 11's month, opened by taps: Home's points, the unit's row, its availability card and the card's action. */
  private static MonthlyCalenderActivity open() throws Exception {
    // The dashboard is fully set up before its points tile can be waited on and tapped.
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> home.findViewById(R.id.allUnitsPage).isShown());
    tap(home.findViewById(R.id.allUnitsPage));
    // `next` builds the activity the dashboard started from that tap.
    PointsChaletsAndUnitsActivity units = next(home, PointsChaletsAndUnitsActivity.class);
    RecyclerView rows = units.findViewById(R.id.services_rv);
    // The list needs an adapter and a bound row before its first row can be tapped.
    await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
    tap(rows.getChildAt(0));
    PointsUnitDetailsActivity details = next(units, PointsUnitDetailsActivity.class);
    // The details layout turning visible marks that the unit's points have loaded.
    await(() -> details.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    tap(details.findViewById(R.id.unitAvailabilityTitle));
    // The latest dialog is the availability card's sheet; its action button starts the calendar.
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionButton));
    return next(details, MonthlyCalenderActivity.class);
  }

  /** Taps the day's cell: its number under its month's title, once the month list is swiped to that month. */
  private static void tapDay(CalendarRecyclerView calendar, String day) {
    LocalDate date = LocalDate.parse(day);
    // The month title is formatted in Arabic. `java.sql.Date.valueOf` turns the `LocalDate` into
    // the `java.util.Date` that `SimpleDateFormat` needs.
    String title = new SimpleDateFormat("MMMM yyyy", new Locale("ar")).format(java.sql.Date.valueOf(date.withDayOfMonth(1)));
    // Called only to lay the views out, so the month pages and their children are current before
    // they are searched.
    texts(calendar.getRootView());
    // Each loaded month page whose title matches is scrolled to offset 0, bringing it to the top
    // of the list.
    for (int i = 0; i < calendar.getChildCount(); i++)
      if (shown(calendar.getChildAt(i), title) != null) ((LinearLayoutManager) calendar.getLayoutManager()).scrollToPositionWithOffset(calendar.getChildAdapterPosition(calendar.getChildAt(i)), 0);
    reachable(calendar);
    // A second pass over the children, because scrolling rebinds them and earlier references may
    // no longer hold the month.
    for (int i = 0; i < calendar.getChildCount(); i++) {
      if (shown(calendar.getChildAt(i), title) == null) continue;
      // The day is matched as its unpadded number, e.g. the 5th as "5".
      View cell = shown(calendar.getChildAt(i), String.valueOf(date.getDayOfMonth()));
      while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
      tap(cell);
      return;
    }
    // Thrown when no loaded page carries the month's title.
    throw new AssertionError("no month " + title);
  }

  /** The words of the message bar over the screen's bottom, once the host has waited for it to leave. */
  private static String message(MonthlyCalenderActivity activity) throws InterruptedException {
    View root = activity.getWindow().getDecorView();
    // A one-slot array lets the lambda keep the captured words across polls.
    String[] words = {null};
    await(() -> {
      Snackbar.SnackbarLayout bar = StartHost.find(root, Snackbar.SnackbarLayout.class);
      // Keeps only the first text seen while the bar is showing.
      if (bar != null && bar.isShown() && words[0] == null) words[0] = ((TextView) bar.findViewById(R.id.body)).getText().toString();
      // Done only when the words were captured and the bar is gone or hidden, so later taps do not
      // land under it.
      return words[0] != null && (bar == null || !bar.isShown());
    });
    return words[0];
  }

  @Test
  public void chosenDaysAreClosedAndOpenedAgain() throws Exception {
    MonthlyCalenderActivity activity = open();
    CalendarRecyclerView calendar = activity.findViewById(R.id.calender);
    await(() -> calendar.getVisibility() == View.VISIBLE);
    // Thirty days ahead, so the day lies in the future whatever today is.
    String day = LocalDate.now().plusDays(30).toString();
    // the two actions under the month say what they do to the chosen days
    assertEquals("اجعلها مشغولة\nاجعلها متاحة", ((TextView) activity.findViewById(R.id.reserve)).getText() + "\n" + ((TextView) activity.findViewById(R.id.deserve)).getText());

    tapDay(calendar, day);
    tap(activity.findViewById(R.id.reserve));
    // The calendar is hidden while it reloads; visible again means the new busy days are drawn.
    await(() -> calendar.getVisibility() == View.VISIBLE);
    assertTrue(calendar.isBusy(day));
    assertEquals("تم الحفظ بنجاح", message(activity));

    // The same day is chosen again, this time to make it available.
    tapDay(calendar, day);
    tap(activity.findViewById(R.id.deserve));
    await(() -> calendar.getVisibility() == View.VISIBLE);
    assertFalse(calendar.isBusy(day));
  }

  @Test
  public void headerCountsChosenNightsInArabicNumberForms() throws Exception {
    MonthlyCalenderActivity activity = open();
    CalendarRecyclerView calendar = activity.findViewById(R.id.calender);
    await(() -> calendar.getVisibility() == View.VISIBLE);
    TextView header = activity.findViewById(R.id.unit_name);
    // Arabic counting forms: singular for one, dual for two, number plus plural for three to ten,
    // number plus singular for eleven.
    String[] expected = {"تم تحديد ليله", "تم تحديد ليلتين", "تم تحديد 3 ليالي", "تم تحديد 4 ليالي", "تم تحديد 5 ليالي", "تم تحديد 6 ليالي",
        "تم تحديد 7 ليالي", "تم تحديد 8 ليالي", "تم تحديد 9 ليالي", "تم تحديد 10 ليالي", "تم تحديد 11 ليله"};
    for (int n = 0; n < expected.length; n++) {
      // Each pass taps the next consecutive day, so after pass n there are n+1 chosen nights.
      tapDay(calendar, LocalDate.now().plusDays(30 + n).toString());
      assertEquals(expected[n], header.getText().toString());
    }
    // The back arrow clears the selection, and the header returns to the unit's name.
    tap(activity.findViewById(R.id.back_arrow));
    assertEquals("الوحدة أ", header.getText().toString());
  }
}
