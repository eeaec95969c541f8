package co.garvelor.business.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashBoardHomeTest extends SignedInHost {
  /** Job 9: the home's sales chart by month, then by day: its last column is the app booking 3 days ahead (reservation 101). */
  @Test
  public void salesChartShowsTheColumnsOfTheAskedPeriod() throws Exception {
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    TextView last = dash.findViewById(R.id.coloum_date_7);
    LocalDate in = LocalDate.now().plusDays(3);
    await(() -> last.getText().toString().equals(in.getMonth().getDisplayName(TextStyle.FULL, new Locale("ar"))));
    dash.findViewById(R.id.day).performClick();
    await(() -> last.getText().toString().equals(in.getDayOfMonth() + "/" + in.getMonthValue()));
    String total = post("reservation/view", Pref.getInstance().getToken(), "id", "101").getString("total");
    assertEquals(NumberFormat.getInstance(Locale.US).format(Long.parseLong(total)), ((TextView) dash.findViewById(R.id.coloum_value_7)).getText().toString());
  }

  /** Job 10: a booking added elsewhere brings its card; its action opens the booking, and the seeded article card comes next. */
  @Test
  public void chatbotCardsAreActedOn() throws Exception {
    String token = Pref.getInstance().getToken();
    String id = post("reservation/add-external", token, "unit_id", "12", "check_in", LocalDate.now().plusDays(60).toString(), "nights", "2", "name", "فهد")
        .getJSONObject("data").get("id").toString();
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> dash.findViewById(R.id.popup_layout).getVisibility() == View.VISIBLE);
    assertEquals("حجز جديد من فهد في الوحدة ب", ((TextView) dash.findViewById(R.id.body_text_1)).getText().toString());
    dash.findViewById(R.id.mainAction).performClick();
    // the dashboard may have started other screens as it loaded: the booking is the one the card opens
    await(() -> {
      Intent next = shadowOf(dash).getNextStartedActivity();
      return next != null && id.equals(next.getStringExtra("reservationId"));
    });

    DashBoard again = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> again.findViewById(R.id.popup_layout).getVisibility() == View.VISIBLE);
    assertEquals("اقرأ: كيف تزيد حجوزاتك", ((TextView) again.findViewById(R.id.body_text_1)).getText().toString());
  }
}
