package co.garvelor.business.ui.activities.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.features.calendar.CalendarTab;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.ChartCalendarActivity;
import co.garvelor.business.ui.activities.SignedInHost;

import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardHomeTest extends SignedInHost {
  /**
   * The home's sales chart by month, then by day: its last column is the app booking 3 days ahead (reservation 101);
   * then a custom range of three days shows three columns, and the last answer's other columns are hidden with their parts.
   */
  @Test
  public void salesChartShowsTheColumnsOfTheAskedPeriod() throws Exception {
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    // the tab bar stands at the window's bottom, each icon above its word
    assertEquals(Arrays.asList("التقويم", "الحجز", "الرئيسية", "المباني", "المزيد"), CalendarTab.tabBar(dash));
    TextView last = dash.findViewById(R.id.coloum_date_7);
    LocalDate in = LocalDate.now().plusDays(3);
    await(() -> last.getText().toString().equals(in.getMonth().getDisplayName(TextStyle.FULL, new Locale("ar"))));
    tap(dash.findViewById(R.id.day));
    await(() -> last.getText().toString().equals(in.getDayOfMonth() + "/" + in.getMonthValue()));
    String total = post("reservation/view", Pref.getInstance().getToken(), "id", "101").getString("total");
    assertEquals(NumberFormat.getInstance(Locale.US).format(Long.parseLong(total)), ((TextView) dash.findViewById(R.id.coloum_value_7)).getText().toString());

    // a custom range of three days (the 1st to the 3rd of last month): three columns, the other four go
    tap(dash.findViewById(R.id.period_tv));
    ListView periods = StartHost.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
    texts(periods);
    for (int i = 0; i < periods.getChildCount(); i++)
      if (((TextView) StartHost.find(periods.getChildAt(i), TextView.class)).getText().toString().equals("فترة مخصصة"))
        periods.performItemClick(periods.getChildAt(i), i, periods.getItemIdAtPosition(i));
    Intent asked = started(dash, ChartCalendarActivity.class);
    ChartCalendarActivity calendar = Robolectric.buildActivity(ChartCalendarActivity.class, asked).setup().get();
    RecyclerView days = calendar.findViewById(R.id.calenderRv);
    await(() -> days.getAdapter() != null);
    days.scrollToPosition(days.getAdapter().getItemCount() - 1);
    texts(calendar.getWindow().getDecorView());
    // the grid's positions of the days "1"; last month's are the run of days before the last "1"
    List<Integer> firsts = new ArrayList<>();
    for (int i = 0; i < days.getAdapter().getItemCount(); i++)
      if (days.findViewHolderForAdapterPosition(i) != null && ((TextView) days.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.day)).getText().toString().equals("1")) firsts.add(i);
    int first = firsts.get(firsts.size() - 2);
    // the host swipes the grid to last month's first days, then taps the first and the third
    days.scrollToPosition(first + 2);
    reachable(days);
    tap(days.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.day));
    reachable(days);
    tap(days.findViewHolderForAdapterPosition(first + 2).itemView.findViewById(R.id.day));
    tap(calendar.findViewById(R.id.confirmTv));
    shadowOf(dash).receiveResult(asked, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
    LocalDate from = LocalDate.now().minusMonths(1).withDayOfMonth(1);
    await(() -> ((TextView) dash.findViewById(R.id.coloum_date_3)).getText().toString().equals("3/" + from.getMonthValue()));
    texts(dash.getWindow().getDecorView());
    assertEquals("1/" + from.getMonthValue(), ((TextView) dash.findViewById(R.id.coloum_date_1)).getText().toString());
    assertTrue(dash.findViewById(R.id.coloum_date_3).isShown());
    for (int id : new int[]{R.id.coloum_date_4, R.id.coloum_value_4, R.id.coloum_date_7, R.id.coloum_value_7})
      assertFalse(dash.getResources().getResourceEntryName(id), dash.findViewById(id).isShown());
  }

  /** A booking added elsewhere brings its card; its action takes the card off and opens the booking, and the seeded article card comes next. */
  @Test
  public void chatbotCardsAreActedOn() throws Exception {
    String token = Pref.getInstance().getToken();
    String id = post("reservation/add-external", token, "unit_id", "12", "check_in", LocalDate.now().plusDays(60).toString(), "nights", "2", "name", "فهد")
        .getJSONObject("data").get("id").toString();
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> dash.findViewById(R.id.popup_layout).getVisibility() == View.VISIBLE);
    assertEquals("حجز جديد من فهد في الوحدة ب", ((TextView) dash.findViewById(R.id.body_text_1)).getText().toString());
    // the card has its own background, so its words do not lie on the bookings under it
    assertTrue(dash.findViewById(R.id.popup_layout).getBackground() != null);
    tap(dash.findViewById(R.id.mainAction));
    // the card goes with its overlay
    assertFalse(dash.findViewById(R.id.body_text_1).isShown() || dash.findViewById(R.id.mainAction).isShown());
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
