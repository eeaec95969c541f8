package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBookingActivityTest extends SignedInHost {
  /**
   * The reservations tab lists the host's ten reservations (seven outside bookings made on the host's other device);
   * the reception filter, opened above the list, keeps outside bookings only.
   */
  @Test
  public void listsAndFiltersReservations() throws Exception {
    for (int i = 1; i <= 7; i++)
      post("reservation/add-external", Pref.getInstance().getToken(), "unit_id", "12", "check_in", LocalDate.now().plusDays(40 + 2 * i).toString(), "nights", "1", "name", "ضيف " + i);
    MyBookingActivity screen = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.booking_recycler_view);
    await(() -> list.getAdapter() != null && texts(list).contains("ضيف 7"));
    String shown = texts(list);
    for (String row : new String[]{"101 - محمد أحمد", "102 - خالد العتيبي", "103 - سارة علي", "ضيف 1", "ضيف 2", "ضيف 3", "ضيف 4", "ضيف 5", "ضيف 6", "ضيف 7"})
      assertTrue(row + " in " + shown, shown.contains(row));

    RecyclerView.Adapter<?> before = list.getAdapter();
    tap(screen.findViewById(R.id.expand_iv));
    View reception = screen.findViewById(R.id.reception);
    await(() -> reachable(reception));
    tap(reception);
    tap(screen.findViewById(R.id.search_iv));
    await(() -> list.getAdapter() != before);
    shown = texts(list);
    assertTrue(shown, shown.contains("103 - سارة علي") && shown.contains("ضيف 7"));
    assertFalse(shown, shown.contains("101 - محمد أحمد"));
    // the chip of the filter in use shows above the list
    TextView chip = screen.findViewById(R.id.type_filter_tv1);
    assertTrue(chip.getText() + "", chip.getText().toString().equals("الاستقبال") && reachable(chip));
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
