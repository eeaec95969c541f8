package co.garvelor.business.features.calendar;

import static co.garvelor.business.ui.activities.SignedInHost.await;
import static co.garvelor.business.ui.activities.SignedInHost.tap;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.List;
import org.robolectric.Robolectric;

/** The calendar tab as the tab bar starts it, and a user's taps on the views it draws. */
public final class CalendarTab {
  private CalendarTab() {}

  /** Lays the view's window out on a tall phone-wide area (so lists bind their rows). */
  public static void layout(View v) {
    View root = v.getRootView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 20000);
  }

  /** The calendar tab as the bottom bar starts it (no extras): the landing of every building. */
  public static CalendarTabActivity open() {
    return Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
  }

  /** The screen on top of the tab's navigation. */
  public static Fragment top(CalendarTabActivity tab) {
    return ((NavHostFragment) tab.getSupportFragmentManager().findFragmentById(R.id.app_content_fragment_container))
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** The drawn row (itemView) of the building's unit on the landing, once the landing has drawn it. */
  public static View unitRow(CalendarTabActivity tab, int chalet, int unit) throws InterruptedException {
    RecyclerView chalets = tab.findViewById(R.id.chaletsMonthlyViewsRecyclerView);
    View[] row = new View[1];
    await(() -> {
      layout(chalets);
      RecyclerView.ViewHolder c = chalets.findViewHolderForAdapterPosition(chalet);
      RecyclerView.ViewHolder u = c == null ? null : ((RecyclerView) c.itemView.findViewById(R.id.chaletsUnitsRecyclerView)).findViewHolderForAdapterPosition(unit);
      row[0] = u == null ? null : u.itemView;
      return row[0] != null && row[0].getHeight() > 0;
    });
    return row[0];
  }

  /** Opens the unit's month by a tap on its drawn row; returns the month screen once it shows the unit's title. */
  public static Fragment month(CalendarTabActivity tab, int chalet, int unit, String title) throws InterruptedException {
    tap(unitRow(tab, chalet, unit).findViewById(R.id.root_to_click));
    await(() -> top(tab) != null && top(tab).getView() != null
        && title.equals(((TextView) top(tab).getView().findViewById(R.id.text_unit_title)).getText().toString()));
    return top(tab);
  }

  /**
   * The drawn cell of the day in the unit's month, once loaded; the next-month arrow is tapped first while the day is in
   * a later month.
   */
  public static View day(View month, LocalDate date) {
    return day(month, R.id.days_recycler_view, R.id.icon_calendar_next_month, date);
  }

  /** The drawn cell of the day in a month grid (the unit's month, or a sheet's lite calendar), with its next-month arrow. */
  public static View day(View screen, int grid, int next, LocalDate date) {
    try {
      return dayCell(screen, grid, next, date);
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
  }

  private static View dayCell(View screen, int grid, int next, LocalDate date) throws InterruptedException {
    RecyclerView days = screen.findViewById(grid);
    YearMonth shown;
    while ((shown = shownMonth(days)).isBefore(YearMonth.from(date))) {
      YearMonth before = shown;
      tap(screen.findViewById(next));
      await(() -> !before.equals(shownMonth(days)));
    }
    View[] cell = new View[1];
    await(() -> {
      layout(days);
      List<?> list = ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList();
      for (int i = 0; i < list.size(); i++)
        if (list.get(i) instanceof DayUnitCalendarUiModel d && !d.isLoading() && date.toString().equals(d.getDate())) {
          RecyclerView.ViewHolder h = days.findViewHolderForAdapterPosition(i);
          cell[0] = h == null ? null : h.itemView.findViewById(R.id.item_content);
        }
      return cell[0] != null && cell[0].isShown();
    });
    return cell[0];
  }

  /** The month whose loaded days the grid shows (waits for them). */
  private static YearMonth shownMonth(RecyclerView days) {
    YearMonth[] m = new YearMonth[1];
    try {
      await(() -> {
        layout(days);
        ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList().stream()
            .filter(d -> d instanceof DayUnitCalendarUiModel u && !u.isLoading()).findFirst()
            .ifPresent(d -> m[0] = YearMonth.from(LocalDate.parse(((DayUnitCalendarUiModel) d).getDate())));
        return m[0] != null;
      });
    } catch (InterruptedException e) {
      throw new AssertionError(e);
    }
    return m[0];
  }

  /** The bottom sheet (dialog fragment) shown with the tag, once its view is there. */
  public static Fragment sheet(FragmentManager fm, String tag) throws InterruptedException {
    await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
    return fm.findFragmentByTag(tag);
  }
}
