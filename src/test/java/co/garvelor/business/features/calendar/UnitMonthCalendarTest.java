package co.garvelor.business.features.calendar;

import static co.garvelor.business.features.calendar.CalendarTab.sheet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import co.garvelor.business.R;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import co.garvelor.business.features.calendar.months.presentation.ui.UnitMonthCalendarFragment;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel;
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;
import co.garvelor.business.ui.activities.SignedInHost;
import java.time.LocalDate;
import java.time.YearMonth;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A unit's month, opened by a tap on its row in the calendar tab; blocking and opening days, and pricing selected
 * nights. The window is a phone's, as the reservations' bars are placed once, on the grid as the window lays it out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UnitMonthCalendarTest extends SignedInHost {
  private ActivityController<CalendarTabActivity> made;
  private CalendarTabActivity tab;
  /** unit 11's month, opened from its drawn row */
  private Fragment month;

  @Before public void up() throws Exception {
    made = Robolectric.buildActivity(CalendarTabActivity.class).setup();
    tab = made.get();
    month = CalendarTab.month(tab, 0, 0, "الوحدة أ");
  }

  /** A tap on an open day: the selection sheet loads the night's details. */
  private View select(LocalDate date) throws Exception {
    tap(CalendarTab.day(month.requireView(), date));
    View sheet = tab.findViewById(R.id.single_multi_selection_layout);
    await(() -> ((TextView) sheet.findViewById(R.id.btn_change_availability)).length() > 0 && sheet.findViewById(R.id.bottom_sheet_content).isShown());
    return sheet;
  }

  private static boolean busy(Fragment month, LocalDate date) {
    return CalendarTab.day(month.requireView(), date).findViewById(R.id.day_status).isShown();
  }

  /** Native graphics: text is measured at its size, as a phone draws it (legacy graphics gives every line one tall size). */
  @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void unitCalendarShowsItsMonthSeasonAndYear() throws Exception {
    // Reservation 101 (محمد أحمد, two nights from three days ahead): its bar lies over the grid, on each night's cell
    LocalDate in = LocalDate.now().plusDays(3);
    for (LocalDate night = in; night.isBefore(in.plusDays(2)) && YearMonth.from(night).equals(YearMonth.from(in)); night = night.plusDays(1)) {
      Rect bar = CalendarTab.rect(CalendarTab.bar(month.requireView(), night, "محمد أحمد"));
      RecyclerView grid = month.requireView().findViewById(R.id.days_recycler_view);
      assertTrue(CalendarTab.rect(grid) + " " + bar, CalendarTab.rect(grid).contains(bar));
      // it lies in the cells' free middle band: it crosses no day's number or price
      for (int i = 0; i < grid.getChildCount(); i++) {
        View cell = grid.getChildAt(i).findViewById(R.id.item_content);
        if (!cell.isShown()) continue;
        for (int id : new int[] {R.id.text_day_title, R.id.text_day_price}) {
          Rect words = CalendarTab.rect(cell.findViewById(id));
          assertFalse(words + " " + bar, Rect.intersects(words, bar));
        }
      }
    }
    // Reservation 101 starts three days from today: its cell carries the booked mark, and the seeded season (2 to 9
    // days ahead) is listed above that month.
    assertTrue(CalendarTab.day(month.requireView(), LocalDate.now().plusDays(3)).findViewById(R.id.day_status).isShown());
    assertTrue(texts(month.requireView()).contains("موسم الشتاء"));
    assertTrue(texts(month.requireView()).contains("شاليه النخيل"));
    // on a phone's window the unit's title, its month and year and the weekday labels are reached
    for (int id : new int[] {R.id.text_unit_title, R.id.text_month, R.id.text_year, R.id.text_sunday, R.id.text_monday, R.id.text_tuesday,
        R.id.text_wednesday, R.id.text_thursday, R.id.text_friday, R.id.text_saturday}) assertTrue(reachable(month.requireView().findViewById(id)));
    // options > yearly view: twelve months drawn
    tap(month.requireView().findViewById(R.id.image_header_options));
    tap(sheet(tab.getSupportFragmentManager(), "OptionsCalendarMonthsBottomSheet").requireView().findViewById(R.id.yearlyViewOption));
    RecyclerView years = month.requireView().findViewById(R.id.years_recycler_view);
    await(() -> {
      CalendarTab.layout(years);
      int months = 0;
      for (int i = 0; i < years.getChildCount(); i++) months += ((RecyclerView) years.getChildAt(i).findViewById(R.id.unit_months_recycler_view)).getAdapter().getItemCount();
      return years.isShown() && months == 12;
    });
    assertTrue(reachable(years));
  }

  @Test
  public void blockedDaysAreStoredAndOpenedAgain() throws Exception {
    LocalDate free = LocalDate.now().plusDays(30);
    View sheet = select(free);
    // the sheet has its own background, so its words do not lie on the month's grid
    assertTrue(sheet.getBackground() != null);
    // the night's money: its price and the total in riyals, and no discounted price for a night without a discount
    String price = ((TextView) sheet.findViewById(R.id.text_price_value)).getText().toString();
    assertTrue(texts(sheet), texts(sheet).contains("ليلة " + free + "\n" + price + " ر.س\nالإجمالي\n" + price + " ر.س"));
    assertFalse(sheet.findViewById(R.id.textDiscount).isShown());
    assertEquals(tab.getString(R.string.multiple_days_availability_state_available_title), ((TextView) sheet.findViewById(R.id.textAvailabilityTitle)).getText().toString());
    tap(sheet.findViewById(R.id.btn_change_availability));
    await(() -> busy(month, free));
    // the sheet now offers to open the day again
    tap(sheet.findViewById(R.id.btn_change_availability));
    await(() -> !busy(month, free));
  }

  @Test
  public void newPriceOfSelectedNightsIsStoredAndShown() throws Exception {
    LocalDate day = LocalDate.now().plusDays(30);
    tap(select(day).findViewById(R.id.image_edit_price));
    Fragment price = sheet(tab.getSupportFragmentManager(), "EditPriceForUnitBottomSheet");
    // the price is typed once the sheet's price validation has answered
    await(() -> new ViewModelProvider(price).get(UnitMonthCalendarViewModel.class).getValidatePricing().getValue() instanceof ValidatePriceDropState.SuccessState);
    // under the lowest price that the unit's month allows (500), the sheet says so and keeps the night's price
    ((EditText) price.requireView().findViewById(R.id.editTextPriceValue)).setText("100");
    View save = price.requireView().findViewById(R.id.button_select);
    await(save::isEnabled);
    tap(save);
    TextView error = price.requireView().findViewById(R.id.textError);
    await(error::isShown);
    assertEquals("لا يمكن أن يقل السعر عن 500 ريال", error.getText().toString());
    ((EditText) price.requireView().findViewById(R.id.editTextPriceValue)).setText("777");
    await(save::isEnabled);
    tap(save);
    await(() -> "777".equals(((TextView) CalendarTab.day(month.requireView(), day).findViewById(R.id.text_day_price)).getText().toString()));
  }

  /** The month-change question, open when the screen is made again (a rotation): the next month then confirmed shows. */
  @Test
  public void nextMonthConfirmedAfterARotationShows() throws Exception {
    LocalDate day = LocalDate.now().plusDays(30);
    YearMonth next = YearMonth.from(day).plusMonths(1);
    select(day);
    tap(month.requireView().findViewById(R.id.icon_calendar_next_month));
    sheet(tab.getSupportFragmentManager(), "ConfirmSwipeCalendarMonthsBottomSheet");
    made.recreate();
    tab = made.get();
    await(() -> CalendarTab.top(tab) instanceof UnitMonthCalendarFragment && CalendarTab.top(tab).getView() != null);
    month = CalendarTab.top(tab);
    // the question as it then shows: still open, or asked again by a night selected and the next-month arrow (another
    // night of that month: the view model keeps the night selected before, and the same night again loads no details)
    if (tab.getSupportFragmentManager().findFragmentByTag("ConfirmSwipeCalendarMonthsBottomSheet") == null) {
      select(day.getDayOfMonth() == 1 ? day.plusDays(1) : day.minusDays(1));
      tap(month.requireView().findViewById(R.id.icon_calendar_next_month));
    }
    tap(sheet(tab.getSupportFragmentManager(), "ConfirmSwipeCalendarMonthsBottomSheet").requireView().findViewById(R.id.button_confirm));
    RecyclerView days = month.requireView().findViewById(R.id.days_recycler_view);
    await(() -> ((ListAdapter<?, ?>) days.getAdapter()).getCurrentList().stream()
        .anyMatch(d -> d instanceof DayUnitCalendarUiModel u && !u.isLoading() && next.equals(YearMonth.from(LocalDate.parse(u.getDate())))));
  }
}
