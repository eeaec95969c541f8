package co.garvelor.business.features.calendar;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;
import co.garvelor.business.features.HostSession;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.PhoneGuestUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.model.ReservationDetailsUnitCalendarState;
import co.garvelor.business.features.calendar.reservationdetails.presentation.viewmodel.UnitReservationDetailsViewModel;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33: a reservation opened from the calendar shows its stay and gives the guest's phone to call. */
@RunWith(RobolectricTestRunner.class)
public class UnitReservationDetailsTest {
  private HostSession host;

  @Before public void up() throws Exception { host = new HostSession(); }

  @After public void down() { host.stop(); }

  @Test
  public void reservationFromCalendarShowsStayAndGuestPhone() throws Exception {
    CalendarTabActivity activity = Robolectric.buildActivity(CalendarTabActivity.class).setup().get();
    UnitReservationDetailsViewModel vm = new ViewModelProvider(activity).get(UnitReservationDetailsViewModel.class);
    vm.getReservationDetails("101", activity);
    HostSession.await(() -> vm.getReservationDetails().getValue().peekContent() instanceof ReservationDetailsUnitCalendarState.SuccessState);
    assertEquals(LocalDate.now().plusDays(3).toString(),
        ((ReservationDetailsUnitCalendarState.SuccessState) vm.getReservationDetails().getValue().peekContent()).getResponse().checkIn);
    vm.callGuest("101", activity);
    HostSession.await(() -> vm.getPhoneCall().getValue().peekContent() instanceof PhoneGuestUnitCalendarState.SuccessState);
    assertEquals("555000111", ((PhoneGuestUnitCalendarState.SuccessState) vm.getPhoneCall().getValue().peekContent()).getResponse());
  }
}
