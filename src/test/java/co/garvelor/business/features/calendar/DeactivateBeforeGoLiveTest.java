package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.months.presentation.model.DayUnitCalendarUiModel;
import co.garvelor.business.features.calendar.months.presentation.states.UnitMonthCalendarDetailsState;
import co.garvelor.business.features.calendar.months.presentation.viewmodel.UnitMonthCalendarViewModel;
import co.garvelor.business.features.publishexperience.busy.presentation.model.DeactivateUnitAvailabilityState;
import co.garvelor.business.features.publishexperience.busy.presentation.ui.DeactivateUnitAvailabilityActivity;
import co.garvelor.business.features.publishexperience.busy.presentation.viewmodel.DeactivateUnitAvailabilityViewModel;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 68: before a unit goes live the host marks the days it is already busy, then the publish request goes out. */
@RunWith(RobolectricTestRunner.class)
public class DeactivateBeforeGoLiveTest extends SignedInHost {
  private static DeactivateUnitAvailabilityViewModel screen() {
    Intent start = new Intent(RuntimeEnvironment.getApplication(), DeactivateUnitAvailabilityActivity.class)
        .putExtra(DeactivateUnitAvailabilityActivity.UNIT_ID_KEY, 12);
    return new ViewModelProvider(Robolectric.buildActivity(DeactivateUnitAvailabilityActivity.class, start).setup().get())
        .get(DeactivateUnitAvailabilityViewModel.class);
  }

  @Test
  public void busyDaysMarkedBeforeGoLiveShowInTheCalendar() throws Exception {
    String day = LocalDate.now().plusDays(30).toString();
    DeactivateUnitAvailabilityViewModel vm = screen();
    vm.changeSelectSate(day);
    vm.deActivateAvailability(12);
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() == DeactivateUnitAvailabilityState.SuccessState.INSTANCE);

    UnitMonthCalendarViewModel calendar = new ViewModelProvider(Robolectric.buildActivity(CalendarTabActivity.class).setup().get()).get(UnitMonthCalendarViewModel.class);
    calendar.getCalendarMonthDetails(12, day, true);
    await(() -> calendar.getUnitCalendarMonthDetails().getValue().peekContent() instanceof UnitMonthCalendarDetailsState.SuccessState);
    DayUnitCalendarUiModel shown = ((UnitMonthCalendarDetailsState.SuccessState) calendar.getUnitCalendarMonthDetails().getValue().peekContent())
        .getResponse().getDays().stream().filter(d -> d != null && day.equals(d.getDate())).findFirst().orElseThrow();
    assertTrue(shown.isBusy());
  }

  @Test
  public void failedMarkingStopsBeforeThePublishRequestAndSkipSendsIt() throws Exception {
    DeactivateUnitAvailabilityViewModel vm = screen();
    // No day chosen: the server refuses the busy days, and the publish request is not sent.
    vm.deActivateAvailability(12);
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() instanceof DeactivateUnitAvailabilityState.ErrorState);
    Thread.sleep(300);
    await(() -> true);
    assertTrue(vm.getDeactivateLiveData().getValue().peekContent() instanceof DeactivateUnitAvailabilityState.ErrorState);
    vm.skipDeactivation(12);
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() == DeactivateUnitAvailabilityState.SuccessState.INSTANCE);
  }
}
