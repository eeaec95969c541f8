package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import com.jalviza.mycalender.CalendarRecyclerView;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 31, legacy month calendar (from Points): chosen free days are closed, then opened again, and the calendar reloads each time. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyCalenderActivityTest extends SignedInHost {
  /** Unit 11's month, opened by taps: Home's points, the unit's row, its availability card and the card's action. */
  private static MonthlyCalenderActivity open() throws Exception {
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> home.findViewById(R.id.allUnitsPage).isShown());
    tap(home.findViewById(R.id.allUnitsPage));
    PointsChaletsAndUnitsActivity units = next(home, PointsChaletsAndUnitsActivity.class);
    RecyclerView rows = units.findViewById(R.id.services_rv);
    await(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
    tap(rows.getChildAt(0));
    PointsUnitDetailsActivity details = next(units, PointsUnitDetailsActivity.class);
    await(() -> details.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    tap(details.findViewById(R.id.unitAvailabilityTitle));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionButton));
    return next(details, MonthlyCalenderActivity.class);
  }

  @Test
  public void chosenDaysAreClosedAndOpenedAgain() throws Exception {
    MonthlyCalenderActivity activity = open();
    CalendarRecyclerView calendar = activity.findViewById(R.id.calender);
    await(() -> calendar.getVisibility() == View.VISIBLE);
    String day = LocalDate.now().plusDays(30).toString();

    calendar.onDayClicked(day);
    activity.findViewById(R.id.reserve).performClick();
    await(() -> calendar.getVisibility() == View.VISIBLE);
    assertTrue(calendar.isBusy(day));

    calendar.onDayClicked(day);
    activity.findViewById(R.id.deserve).performClick();
    await(() -> calendar.getVisibility() == View.VISIBLE);
    assertFalse(calendar.isBusy(day));
  }

  @Test
  public void headerCountsChosenNightsInArabicNumberForms() throws Exception {
    MonthlyCalenderActivity activity = open();
    CalendarRecyclerView calendar = activity.findViewById(R.id.calender);
    await(() -> calendar.getVisibility() == View.VISIBLE);
    TextView header = activity.findViewById(R.id.unit_name);
    String[] expected = {"تم تحديد ليله", "تم تحديد ليلتين", "تم تحديد 3 ليالي", "تم تحديد 4 ليالي", "تم تحديد 5 ليالي", "تم تحديد 6 ليالي",
        "تم تحديد 7 ليالي", "تم تحديد 8 ليالي", "تم تحديد 9 ليالي", "تم تحديد 10 ليالي", "تم تحديد 11 ليله"};
    for (int n = 0; n < expected.length; n++) {
      calendar.onDayClicked(LocalDate.now().plusDays(30 + n).toString());
      assertEquals(expected[n], header.getText().toString());
    }
    activity.findViewById(R.id.back_arrow).performClick();
    assertEquals("الوحدة أ", header.getText().toString());
  }
}
