package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.landing.presentation.model.DayMonthlyCalendarUiModel;
import co.garvelor.business.features.calendar.landing.presentation.model.UnitDayStatus;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar tab draws every building with its units' rows and their days, above the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class CalendarLandingTest extends SignedInHost {
  /** The unit's name in its drawn row, once checked to head its own day strip: in the row, above the strip. */
  private static String title(View unitRow) {
    TextView title = unitRow.findViewById(R.id.unit_title);
    Rect name = CalendarTab.rect(title), strip = CalendarTab.rect(unitRow.findViewById(R.id.unit_days_recycler_view));
    assertTrue(name + " " + strip, CalendarTab.rect(unitRow).contains(name) && name.height() > 0 && name.bottom <= strip.top);
    return title.getText().toString();
  }

  /** The drawn mark of the day in a unit's row. */
  private static ImageView dayMark(View unitRow, LocalDate date) {
    RecyclerView days = unitRow.findViewById(R.id.unit_days_recycler_view);
    List<?> list = ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList();
    for (int i = 0; i < list.size(); i++)
      if (list.get(i) instanceof DayMonthlyCalendarUiModel d && date.toString().equals(d.getDate()))
        return days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.unit_day_state_image);
    throw new AssertionError("no " + date);
  }

  @Test
  public void tabDrawsBuildingsUnitsAndBookedDays() throws Exception {
    CalendarTabActivity tab = CalendarTab.open();
    View first = CalendarTab.unitRow(tab, 0, 0);
    assertEquals("الوحدة أ", title(first));
    assertEquals("الوحدة ب", title(CalendarTab.unitRow(tab, 0, 1)));
    assertEquals("الوحدة الرئيسية", title(CalendarTab.unitRow(tab, 1, 0)));
    // no day is chosen: the selection sheet is hidden, not peeking over the buildings
    assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(tab.findViewById(R.id.single_multi_selection_layout)).getState());
    assertEquals(7, ((GridLayoutManager) ((RecyclerView) first.findViewById(R.id.unit_days_recycler_view)).getLayoutManager()).getSpanCount());
    // Reservation 101 starts on unit 11 three days from today; the day after tomorrow is open.
    assertEquals(UnitDayStatus.Reserved.getBackgroundRes(), shadowOf(dayMark(first, LocalDate.now().plusDays(3)).getDrawable()).getCreatedFromResId());
    assertEquals(UnitDayStatus.Available.getBackgroundRes(), shadowOf(dayMark(first, LocalDate.now().plusDays(2)).getDrawable()).getCreatedFromResId());
    // the tab bar stands at the window's bottom, under the buildings, each icon above its word
    assertEquals(Arrays.asList("التقويم", "الحجز", "الرئيسية", "المباني", "المزيد"), CalendarTab.tabBar(tab));
    assertTrue(CalendarTab.rect(tab.findViewById(R.id.chaletsMonthlyViewsRecyclerView)).bottom <= CalendarTab.rect(tab.findViewById(R.id.fragment_bottom_bar)).top);
  }

  @Test
  public void onlineFilterKeepsOnlineUnitsAndDropsBuildingsWithNone() throws Exception {
    post("unit/unpublish?id=12", Pref.getInstance().getToken(), "status_reason", "صيانة");
    post("unit/unpublish?id=21", Pref.getInstance().getToken(), "status_reason", "صيانة");
    CalendarTabActivity tab = CalendarTab.open();
    CalendarTab.unitRow(tab, 1, 0);
    tap(tab.findViewById(R.id.switchOnlineUnits));
    RecyclerView chalets = tab.findViewById(R.id.chaletsMonthlyViewsRecyclerView);
    await(() -> {
      CalendarTab.layout(chalets);
      RecyclerView.ViewHolder c = chalets.findViewHolderForAdapterPosition(0);
      return chalets.getAdapter().getItemCount() == 1 && c != null
          && ((RecyclerView) c.itemView.findViewById(R.id.chaletsUnitsRecyclerView)).getAdapter().getItemCount() == 1;
    });
    assertEquals("الوحدة أ", title(CalendarTab.unitRow(tab, 0, 0)));
  }
}
