package co.garvelor.business.features.calendar;

import static co.garvelor.business.ui.activities.SignedInHost.await;
import static co.garvelor.business.ui.activities.SignedInHost.reachable;
import static co.garvelor.business.ui.activities.SignedInHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** The calendar tab as the tab bar starts it, and a user's taps on the views it draws. */
public final class CalendarTab {
  private CalendarTab() {}

  /**
   * Lays the view's window out on a tall area as wide as a phone's window (411 dp, as SignedInHost.reachable), so lists bind
   * their rows and a pager keeps its page where the phone shows it.
   */
  public static void layout(View v) {
    View root = v.getRootView();
    int width = Math.round(411 * root.getResources().getDisplayMetrics().density);
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, 20000);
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

  /**
   * The guest's reservation bar lying over the day's cell in a unit's month, as the window lays the grid out, once the
   * month has drawn it; the next-month arrow is tapped first while the day is in a later month.
   */
  public static TextView bar(View month, LocalDate day, String guest) throws InterruptedException {
    RecyclerView grid = month.findViewById(R.id.days_recycler_view);
    YearMonth[] shown = new YearMonth[1];
    await(() -> (shown[0] = loadedMonth(grid)) != null);
    if (YearMonth.from(day).isAfter(shown[0])) tap(month.findViewById(R.id.icon_calendar_next_month));
    ViewGroup frame = month.findViewById(R.id.days_frame_layout);
    TextView[] bar = new TextView[1];
    await(() -> {
      View cell = drawnDay(grid, day);
      if (cell == null) return false;
      Rect c = rect(cell);
      for (int i = 0; i < frame.getChildCount(); i++)
        if (frame.getChildAt(i) instanceof TextView t && guest.contentEquals(t.getText())) {
          Rect b = rect(t);
          if (b.centerY() > c.top && b.centerY() < c.bottom && b.left < c.right && b.right > c.left) bar[0] = t;
        }
      return bar[0] != null;
    });
    return bar[0];
  }

  /** The loaded day's cell in a month grid as last laid out (null when not drawn). */
  private static View drawnDay(RecyclerView grid, LocalDate date) {
    List<?> list = ((ListAdapter<?, ?>) grid.getAdapter()).getCurrentList();
    for (int i = 0; i < list.size(); i++)
      if (list.get(i) instanceof DayUnitCalendarUiModel d && !d.isLoading() && date.toString().equals(d.getDate()) && grid.findViewHolderForAdapterPosition(i) != null)
        return grid.findViewHolderForAdapterPosition(i).itemView;
    return null;
  }

  /** The month of a grid's loaded days, without laying it out (null while loading). */
  private static YearMonth loadedMonth(RecyclerView grid) {
    for (Object d : ((ListAdapter<?, ?>) grid.getAdapter()).getCurrentList())
      if (d instanceof DayUnitCalendarUiModel u && !u.isLoading()) return YearMonth.from(LocalDate.parse(u.getDate()));
    return null;
  }

  /** The view's rectangle in its window, as last laid out. */
  public static Rect rect(View v) {
    int[] at = new int[2];
    v.getLocationInWindow(at);
    return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
  }

  /**
   * The words of the screen's tab bar, once checked on a phone's window: the bar stands at the window's bottom and each
   * cell shows its icon above its word.
   */
  public static List<String> tabBar(Activity screen) throws InterruptedException {
    View root = screen.getWindow().getDecorView();
    await(() -> StartHost.find(root, SSCustomBottomNavigation.class) != null);
    SSCustomBottomNavigation bar = StartHost.find(root, SSCustomBottomNavigation.class);
    assertTrue(reachable(bar));
    Rect shown = rect(bar);
    assertEquals(root.getHeight(), shown.bottom);
    ViewGroup cells = (ViewGroup) bar.getChildAt(0);
    List<String> words = new ArrayList<>();
    for (int i = 0; i < cells.getChildCount(); i++) {
      Rect icon = rect(cells.getChildAt(i).findViewById(R.id.iv)), word = rect(cells.getChildAt(i).findViewById(R.id.tv));
      assertTrue(icon + " " + word, shown.contains(icon) && shown.contains(word) && icon.bottom <= word.top && icon.height() > 0);
      words.add(((TextView) cells.getChildAt(i).findViewById(R.id.tv)).getText().toString());
    }
    return words;
  }

  /** The bottom sheet (dialog fragment) shown with the tag, once its view is there. */
  public static Fragment sheet(FragmentManager fm, String tag) throws InterruptedException {
    await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
    return fm.findFragmentByTag(tag);
  }
}
