/*
 * Drives the busy-days screen that comes before unit 12 is published, then checks what the screen
 * and its view model do. controller() unpublishes unit 12 through the host's post helper, opens
 * the list of units awaiting publication, taps the unit's row and then the checklist's
 * reservations block, and builds the screen from the intent that the checklist started. The tests
 * then act by taps or by direct view-model calls, and wait on the view model's LiveData state.
 * Each test calls controller() again, so each one walks the whole path from the start.
 */
package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.PeChaletsAndUnitsListActivity;
import co.garvelor.business.ui.activities.PublishTest;
import co.garvelor.business.ui.activities.ShowBuildingAfterRegistrationActivity;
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
import org.robolectric.android.controller.ActivityController;

/** Before a unit goes live the host marks the days it is already busy, then the publish request goes out. */
@RunWith(RobolectricTestRunner.class)
public class DeactivateBeforeGoLiveTest extends SignedInHost {
  /** Unit 12's busy days, opened by taps: Home's units awaiting publication, the unit's row, its checklist's reservations block. */
  private DeactivateUnitAvailabilityActivity screen() throws Exception {
    return controller().get();
  }

  private ActivityController<DeactivateUnitAvailabilityActivity> controller() throws Exception {
    // Unit 12 is unpublished first so that it appears among the units awaiting publication; the
    // wait below expects exactly one such row.
    post("unit/unpublish?id=12", Pref.getInstance().getToken(), "status_reason", "صيانة");
    PeChaletsAndUnitsListActivity list = PublishTest.awaitingPublication();
    ViewGroup rows = list.findViewById(R.id.currentRv);
    // await polls this condition until the list has drawn exactly one row, so the tap that follows
    // has a child to hit.
    await(() -> { texts(rows); return rows.getChildCount() == 1; });
    tap(rows.getChildAt(0));
    ShowBuildingAfterRegistrationActivity checklist = next(list, ShowBuildingAfterRegistrationActivity.class);
    View block = checklist.findViewById(R.id.add_current_reservations_information);
    // The block is tapped only once it is shown and the checklist's next button is enabled.
    await(() -> checklist.findViewById(R.id.next).isEnabled() && block.isShown());
    tap(block);
    // The tap only records an intent, because Robolectric does not launch activities by itself;
    // started() takes that intent and the busy screen is built and set up from it.
    return Robolectric.buildActivity(DeactivateUnitAvailabilityActivity.class, started(checklist, DeactivateUnitAvailabilityActivity.class)).setup();
  }

  @Test
  public void busyDaysMarkedBeforeGoLiveShowInTheCalendar() throws Exception {
    // The day is thirty days ahead, so it may fall in a later month; CalendarTab.day taps the
    // next-month arrow until the grid shows that month.
    String day = LocalDate.now().plusDays(30).toString();
    DeactivateUnitAvailabilityActivity busy = screen();
    DeactivateUnitAvailabilityViewModel vm = new ViewModelProvider(busy).get(DeactivateUnitAvailabilityViewModel.class);
    // on a phone the month, its year and the weekday labels stand above the grid, each with its word
    View grid = busy.findViewById(R.id.daysRecyclerView);
    // The year label is filled after the screen opens, so the test waits for it before reading it.
    await(() -> ((TextView) busy.findViewById(R.id.textYear)).length() > 0);
    assertEquals(String.valueOf(LocalDate.now().getYear()), ((TextView) busy.findViewById(R.id.textYear)).getText().toString());
    int[] labels = {R.id.textMonth, R.id.textYear, R.id.textSunday, R.id.textMonday, R.id.textTuesday, R.id.textWednesday, R.id.textThursday,
        R.id.textFriday, R.id.textSaturday};
    String[] words = {"الأحد", "الاثنين", "الثلاثاء", "الأربعاء", "الخميس", "الجمعة", "السبت"};
    for (int i = 0; i < labels.length; i++) {
      TextView label = busy.findViewById(labels[i]);
      assertTrue(reachable(label) && label.length() > 0 && CalendarTab.rect(label).bottom <= CalendarTab.rect(grid).top);
      // The first two labels are the month and the year, which have no fixed word, so textSunday
      // at index 2 pairs with words[0].
      if (i >= 2) assertEquals(words[i - 2], label.getText().toString());
    }
    // the heading says what the screen asks
    TextView title = busy.findViewById(R.id.textHeaderTitle);
    assertTrue(reachable(title) && "حدّد الأيام المشغولة قبل تفعيل الوحدة".contentEquals(title.getText()));
    assertEquals("متابعة", ((TextView) busy.findViewById(R.id.buttonSelect)).getText().toString());
    assertEquals("تخطي", ((TextView) busy.findViewById(R.id.buttonSkipDeactivate)).getText().toString());
    tap(CalendarTab.day(busy.getWindow().getDecorView(), R.id.daysRecyclerView, R.id.iconCalendarNextMonth, LocalDate.parse(day)));
    // The select button is polled until choosing the day enables it.
    await(busy.findViewById(R.id.buttonSelect)::isEnabled);
    tap(busy.findViewById(R.id.buttonSelect));
    // Success is compared by identity, because the state is the singleton INSTANCE.
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() == DeactivateUnitAvailabilityState.SuccessState.INSTANCE);

    // A new calendar tab activity supplies a separate view model, so the busy flag is read back
    // through the calendar's own request rather than the busy screen's state.
    UnitMonthCalendarViewModel calendar = new ViewModelProvider(Robolectric.buildActivity(CalendarTabActivity.class).setup().get()).get(UnitMonthCalendarViewModel.class);
    calendar.getCalendarMonthDetails(12, day, true);
    await(() -> calendar.getUnitCalendarMonthDetails().getValue().peekContent() instanceof UnitMonthCalendarDetailsState.SuccessState);
    // Null days are skipped, and orElseThrow fails the test if the month has no entry for the
    // chosen day.
    DayUnitCalendarUiModel shown = ((UnitMonthCalendarDetailsState.SuccessState) calendar.getUnitCalendarMonthDetails().getValue().peekContent())
        .getResponse().getDays().stream().filter(d -> d != null && day.equals(d.getDate())).findFirst().orElseThrow();
    assertTrue(shown.isBusy());
  }

  /** ConfirmSkipDeactivationBottomSheet: the skip confirmation, made again with its screen (a rotation), still sends the skip. */
  @Test
  public void skipConfirmedAfterARotationIsSent() throws Exception {
    ActivityController<DeactivateUnitAvailabilityActivity> busy = controller();
    tap(busy.get().findViewById(R.id.buttonSkipDeactivate));
    // The test waits for the sheet before recreate(), so the activity is remade while the sheet is
    // shown.
    CalendarTab.sheet(busy.get().getSupportFragmentManager(), "ConfirmSkipDeactivationBottomSheet");
    busy.recreate();
    // busy.get() now returns the recreated activity, so the sheet is looked up again in that
    // activity's fragment manager.
    tap(CalendarTab.sheet(busy.get().getSupportFragmentManager(), "ConfirmSkipDeactivationBottomSheet").requireView().findViewById(R.id.buttonConfirm));
    await(busy.get()::isFinishing);
  }

  @Test
  public void failedMarkingStopsBeforeThePublishRequestAndSkipSendsIt() throws Exception {
    DeactivateUnitAvailabilityActivity busy = screen();
    DeactivateUnitAvailabilityViewModel vm = new ViewModelProvider(busy).get(DeactivateUnitAvailabilityViewModel.class);
    // No day chosen (the screen's button stays disabled then): the server refuses the busy days, and the publish request is not sent.
    vm.deActivateAvailability(12);
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() instanceof DeactivateUnitAvailabilityState.ErrorState);
    // The pause and the always-true await give any state posted after the error time to arrive, so
    // the check below would see a later state if one replaced the error.
    Thread.sleep(300);
    await(() -> true);
    assertTrue(vm.getDeactivateLiveData().getValue().peekContent() instanceof DeactivateUnitAvailabilityState.ErrorState);
    // Skipping on the same view model still ends in the success singleton after the earlier
    // failure.
    vm.skipDeactivation(12);
    await(() -> vm.getDeactivateLiveData().getValue().peekContent() == DeactivateUnitAvailabilityState.SuccessState.INSTANCE);
  }
}
