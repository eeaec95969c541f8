package co.garvelor.business.features.calendar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.features.calendar.months.presentation.model.GuestTextStyleUiModel;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.PhoneGuestUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationDetailsUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.ui.UnitReservationDetailsBottomSheet;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel;
import java.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: a reservation opened from the calendar shows its stay, and the call button gets the guest's phone. */
@RunWith(RobolectricTestRunner.class)
public class UnitReservationDetailsTest extends SignedInHost {
  @Test
  public void reservationFromCalendarShowsStayAndGuestPhone() throws Exception {
    CalendarTabActivity activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    UnitReservationDetailsBottomSheet sheet = UnitReservationDetailsBottomSheet.Companion.newInstance("101", GuestTextStyleUiModel.UPCOMING);
    sheet.show(activity.getSupportFragmentManager(), "reservation");
    await(() -> sheet.getView() != null);
    UnitReservationDetailsViewModel vm = new ViewModelProvider(sheet).get(UnitReservationDetailsViewModel.class);
    await(() -> vm.getReservationDetails().getValue() != null && vm.getReservationDetails().getValue().peekContent() instanceof ReservationDetailsUnitCalendarState.SuccessState);
    assertEquals(LocalDate.now().plusDays(3).toString(),
        ((ReservationDetailsUnitCalendarState.SuccessState) vm.getReservationDetails().getValue().peekContent()).getResponse().checkIn);
    sheet.getView().findViewById(R.id.buttonGuestPhone).performClick();
    await(() -> vm.getPhoneCall().getValue() != null && vm.getPhoneCall().getValue().peekContent() instanceof PhoneGuestUnitCalendarState.SuccessState);
    assertEquals("555000111", ((PhoneGuestUnitCalendarState.SuccessState) vm.getPhoneCall().getValue().peekContent()).getResponse());
    // the chat button opens the guest's room with the reservation's chat ids (guest 601, host 1)
    sheet.getView().findViewById(R.id.buttonGuestChat).performClick();
    Intent chat = shadowOf(activity).getNextStartedActivity();
    assertEquals(601 + " " + 1, chat.getIntExtra("client_id", 0) + " " + chat.getIntExtra("provider_id", 0));
  }
}
