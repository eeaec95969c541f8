package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelProvider;
import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletsMonthlyCalendarState;
import co.garvelor.business.features.calendar.landing.presentation.model.ChaletsMonthlyCalendarUiModel;
import co.garvelor.business.features.calendar.landing.presentation.model.UnitDayStatus;
import co.garvelor.business.features.calendar.landing.presentation.viewmodel.ChaletsMonthlyCalendarViewViewModel;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the calendar tab opens on every building with its units and their days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarLandingTest extends SignedInHost {
  private static ChaletsMonthlyCalendarState.SuccessState landing() throws Exception {
    CalendarTabActivity activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    Fragment landing = activity.getSupportFragmentManager().findFragmentById(R.id.app_content_fragment_container)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    ChaletsMonthlyCalendarViewViewModel vm = new ViewModelProvider(landing).get(ChaletsMonthlyCalendarViewViewModel.class);
    await(() -> vm.getChaletsState().getValue() instanceof ChaletsMonthlyCalendarState.SuccessState);
    return (ChaletsMonthlyCalendarState.SuccessState) vm.getChaletsState().getValue();
  }

  @Test
  public void landingListsBuildingsUnitsAndBookedDays() throws Exception {
    ChaletsMonthlyCalendarUiModel all = landing().getOriginalList();
    assertEquals(2, all.getChalet().size());
    assertEquals(2, all.getChalet().get(0).getUnits().size());
    // Reservation 101 starts on unit 11 three days from today.
    assertEquals(LocalDate.now().plusDays(3).toString(), all.getChalet().get(0).getUnits().get(0).getDays().get(3).getDate());
    assertEquals(UnitDayStatus.Reserved, all.getChalet().get(0).getUnits().get(0).getDays().get(3).getStatus());
    assertEquals(UnitDayStatus.Available, all.getChalet().get(0).getUnits().get(0).getDays().get(1).getStatus());
  }

  @Test
  public void onlineFilterKeepsOnlineUnitsAndDropsBuildingsWithNone() throws Exception {
    post("unit/unpublish?id=12", Pref.getInstance().getToken(), "status_reason", "صيانة");
    post("unit/unpublish?id=21", Pref.getInstance().getToken(), "status_reason", "صيانة");
    ChaletsMonthlyCalendarState.SuccessState shown = landing();
    assertEquals(4, shown.getOriginalList().getChalet().stream().mapToInt(c -> c.getUnits().size()).sum()); // with the refused unit 22
    assertEquals(1, shown.getFilteredList().getChalet().size());
    assertEquals(11, shown.getFilteredList().getChalet().get(0).getUnits().get(0).getUnitID());
    assertEquals(1, shown.getFilteredList().getChalet().get(0).getUnits().size());
  }

  /** Job 29: the tab draws a row for each building, its units' rows and a 7-column grid of their days. */
  @Test
  public void tabDrawsBuildingUnitAndDayRows() throws Exception {
    CalendarTabActivity activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    View root = activity.getWindow().getDecorView();
    RecyclerView list = activity.findViewById(R.id.chaletsMonthlyViewsRecyclerView);
    await(() -> {
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 20000);
      if (list.getChildCount() != 2) return false;
      RecyclerView units = list.getChildAt(0).findViewById(R.id.chaletsUnitsRecyclerView);
      return units.getChildCount() == 2 && ((RecyclerView) units.getChildAt(0).findViewById(R.id.unit_days_recycler_view)).getChildCount() > 0;
    });
    RecyclerView days = ((RecyclerView) list.getChildAt(0).findViewById(R.id.chaletsUnitsRecyclerView)).getChildAt(0).findViewById(R.id.unit_days_recycler_view);
    assertEquals(7, ((GridLayoutManager) days.getLayoutManager()).getSpanCount());
  }
}
