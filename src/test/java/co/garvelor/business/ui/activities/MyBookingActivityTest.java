package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBookingActivityTest extends SignedInHost {
  /** Job 42: the reservations tab lists the host's reservations; the reception filter keeps outside bookings only. */
  @Test
  public void listsAndFiltersReservations() throws Exception {
    MyBookingActivity screen = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.booking_recycler_view);
    await(() -> list.getAdapter() != null);
    String shown = texts(list);
    assertTrue(shown, shown.contains("101 - محمد أحمد") && shown.contains("102 - خالد العتيبي") && shown.contains("103 - سارة علي"));

    RecyclerView.Adapter<?> before = list.getAdapter();
    tap(screen.findViewById(R.id.reception));
    tap(screen.findViewById(R.id.search_iv));
    await(() -> list.getAdapter() != before);
    shown = texts(list);
    assertTrue(shown, shown.contains("103 - سارة علي"));
    assertFalse(shown, shown.contains("101 - محمد أحمد"));
  }

  /** A number typed in the search box looks up that reservation by its id, not by guest name. */
  @Test
  public void searchesByReservationNumber() throws Exception {
    MyBookingActivity screen = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.booking_recycler_view);
    await(() -> list.getAdapter() != null);
    RecyclerView.Adapter<?> before = list.getAdapter();
    ((android.widget.EditText) screen.findViewById(R.id.search_edit_text)).setText("102");
    tap(screen.findViewById(R.id.search_iv));
    await(() -> list.getAdapter() != before);
    String shown = texts(list);
    assertTrue(shown, shown.contains("102 - خالد العتيبي"));
    assertFalse(shown, shown.contains("101 - محمد أحمد") || shown.contains("103 - سارة علي"));
  }
}
