package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.months.presentation.model.UnitMonthCalendarStarterModel;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import co.garvelor.business.features.calendar.months.presentation.states.CalendarSelectedNightsDetailsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarDetailsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarSettingsState;
import co.garvelor.business.features.calendar.months.presentation.states.UnitYearlyCalendarState;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel;
import co.garvelor.business.features.pricing.home.presentation.model.ValidatePriceDropState;
import co.garvelor.business.features.pricing.multiple.presentation.model.EditUnitPriceStarterModel;
import co.garvelor.business.features.pricing.multiple.presentation.model.MultipleDaysAvailabilityStateUiModel;
import co.garvelor.business.features.pricing.multiple.presentation.model.PriceMultipleDaysUiModel;
import co.garvelor.business.features.pricing.multiple.presentation.ui.EditPriceForUnitBottomSheet;
import co.garvelor.business.utils.SingleEvent;
import java.time.LocalDate;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 30-32: a unit's month, blocking and opening days, and pricing selected nights, through the calendar tab's view model. */
@RunWith(RobolectricTestRunner.class)
public class UnitMonthCalendarTest extends SignedInHost {
  private static final long UNIT = 11;
  private UnitMonthCalendarViewModel vm;
  private final String day = LocalDate.now().plusDays(3).toString();

  private CalendarTabActivity activity;

  @Before public void up() throws Exception {
    activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    vm = new ViewModelProvider(activity).get(UnitMonthCalendarViewModel.class);
  }

  static <T> T last(LiveData<? extends SingleEvent<?>> data, Class<T> type) throws Exception {
    await(() -> data.getValue() != null && type.isInstance(data.getValue().peekContent()));
    return type.cast(data.getValue().peekContent());
  }

  private DayUnitCalendarUiModel monthDay(String date) throws Exception {
    vm.getCalendarMonthDetails(UNIT, date, true);
    List<DayUnitCalendarUiModel> days = last(vm.getUnitCalendarMonthDetails(), UnitMonthCalendarDetailsState.SuccessState.class).getResponse().getDays();
    return days.stream().filter(d -> d != null && date.equals(d.getDate())).findFirst().orElseThrow();
  }

  /** Switches the selected nights to the other state; the calendar then loads its month again itself, and that answer is in too. */
  private void switchAvailability(MultipleDaysAvailabilityStateUiModel to) throws Exception {
    Object month = vm.getUnitCalendarMonthDetails().getValue();
    vm.changeAvailabilityState(UNIT);
    await(() -> vm.getSelectedDaysDetails().getValue().peekContent() instanceof CalendarSelectedNightsDetailsState.SuccessState s
        && s.isAvailabilityUpdated() && s.getResponse().getAvailabilityState() == to
        && vm.getUnitCalendarMonthDetails().getValue() != month && !(vm.getUnitCalendarMonthDetails().getValue().peekContent() instanceof UnitMonthCalendarDetailsState.LoadingState));
  }

  @Test
  public void unitCalendarShowsItsSettingsMonthAndYear() throws Exception {
    // The unit's month screen, opened as the landing opens it, loads the unit's settings itself.
    Bundle args = new Bundle();
    args.putParcelable("starterModel", new UnitMonthCalendarStarterModel(day, UNIT));
    ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.app_content_fragment_container)).getNavController()
        .navigate(R.id.unitMonthCalendarFragment, args);
    UnitMonthCalendarSettingsState.SuccessState settings = last(vm.getUnitCalendarSettings(), UnitMonthCalendarSettingsState.SuccessState.class);
    assertEquals("الوحدة أ", settings.getResponse().getUnitTitle());
    assertEquals(500, settings.getResponse().getMinPrice());
    // Reservation 101 starts on this day.
    assertTrue(monthDay(day).getHasReservation());
    // The seeded season holds the days from 2 to 9 days ahead.
    assertEquals("موسم الشتاء", monthDay(day).getSeason().getTitle());
    vm.getYearlyCalendar(UNIT, 12, false);
    assertEquals(12, last(vm.getUnitCalendarYearly(), UnitYearlyCalendarState.SuccessState.class).getResponse().getYears().stream()
        .mapToInt(y -> y.getMonths().size()).sum());
  }

  @Test
  public void blockedDaysAreStoredAndOpenedAgain() throws Exception {
    String free = LocalDate.now().plusDays(30).toString();
    vm.getSelectedNightsDetails(UNIT, List.of(monthDay(free)), false);
    assertEquals(MultipleDaysAvailabilityStateUiModel.AVAILABLE, last(vm.getSelectedDaysDetails(), CalendarSelectedNightsDetailsState.SuccessState.class).getResponse().getAvailabilityState());
    switchAvailability(MultipleDaysAvailabilityStateUiModel.BUSY);
    assertTrue(monthDay(free).isBusy());
    vm.getSelectedNightsDetails(UNIT, List.of(monthDay(free)), true);
    await(() -> vm.getSelectedDaysDetails().getValue().peekContent() instanceof CalendarSelectedNightsDetailsState.SuccessState s
        && s.getResponse().getAvailabilityState() == MultipleDaysAvailabilityStateUiModel.BUSY);
    switchAvailability(MultipleDaysAvailabilityStateUiModel.AVAILABLE);
    assertEquals(Boolean.FALSE, monthDay(free).isBusy());
  }

  @Test
  public void newPriceOfSelectedNightsIsStoredAndReadBack() throws Exception {
    // The price sheet that the selected nights open: type a price and save.
    EditPriceForUnitBottomSheet sheet = EditPriceForUnitBottomSheet.Companion.newInstance(
        new EditUnitPriceStarterModel(UNIT, 500, List.of(day), new PriceMultipleDaysUiModel("500", null), null), saved -> Unit.INSTANCE);
    sheet.show(activity.getSupportFragmentManager(), "price");
    await(() -> sheet.getView() != null);
    // The price is typed once the sheet's price validation has answered.
    await(() -> new ViewModelProvider(sheet).get(UnitMonthCalendarViewModel.class).getValidatePricing().getValue() instanceof ValidatePriceDropState.SuccessState);
    ((EditText) sheet.getView().findViewById(R.id.editTextPriceValue)).setText("777");
    View save = sheet.getView().findViewById(R.id.button_select);
    await(save::isEnabled);
    save.performClick();
    await(() -> !sheet.isAdded());
    assertEquals("777", monthDay(day).getPrice());
  }
}
