/*
 * Checks that this month's account summary for chalet 1 matches what the backend reports for the
 * same request. The test runs as a signed-in host, starts the summary screen, and fetches the
 * month's data straight from the backend through post(). It then waits until the screen's total
 * sales equal that data's sales sum with the riyal suffix. Next it opens the info sheet and checks
 * its text. Last, it follows the reservations row into the reservations page and checks that only
 * this chalet's guests are listed.
 */
package co.garvelor.business.ui.activities.accountSummary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.dialog.AccountSummaryInfo;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** This month's summary of the first chalet, its explanation sheet, and the reservations behind it. */
@RunWith(RobolectricTestRunner.class)
public class AccountSummaryTest extends SignedInHost {
  @Test
  public void monthSummaryOfFirstChaletListsItsReservations() throws Exception {
    // The screen starts on the month of android.text.format.Time's now, which reads the framework clock.
    SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    AccountSummaryActivity a = Robolectric.buildActivity(AccountSummaryActivity.class).setup().get();
    // The year and month come from the JVM clock, which was copied into the framework clock above,
    // so the request asks for the same month the screen opened on.
    LocalDate now = LocalDate.now();
    // The month goes as 1 to 12, so March is sent as "3".
    JSONObject data = post("main/account-summary", Pref.getInstance().getToken(), "year", "" + now.getYear(), "month", "" + now.getMonthValue(), "chalet_id", "1", "unit_id", "")
        .getJSONObject("data");
    TextView sales = a.findViewById(R.id.total_sales_amount);
    // If sales_sum_amount is "1500", the screen must show "1500 ر.س".
    await(() -> sales.getText().toString().equals(data.optString("sales_sum_amount") + " ر.س"));
    assertEquals("شاليه النخيل", ((TextView) a.findViewById(R.id.summary_for_header)).getText().toString());

    tap(a.findViewById(R.id.info_b_s));
    assertTrue(ShadowDialog.getLatestDialog() instanceof AccountSummaryInfo && ShadowDialog.getLatestDialog().isShowing());
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(a.getString(R.string.account_summary_info_word)));

    tap(a.findViewById(R.id.reservation_layout));
    // Robolectric only records the started intent, so the page is built from it below to keep its
    // extras.
    Intent opened = shadowOf(a).getNextStartedActivity();
    AccountSummaryReservationsPageActivity page = Robolectric.buildActivity(AccountSummaryReservationsPageActivity.class, opened).setup().get();
    // Loading counts as done once the spinner is anything but VISIBLE and the list holds some
    // text.
    await(() -> page.findViewById(R.id.loading).getVisibility() != android.view.View.VISIBLE && texts(page.findViewById(R.id.instructions_r_v)).length() > 0);
    String rows = texts(page.findViewById(R.id.instructions_r_v));
    assertTrue(rows, rows.contains("محمد أحمد") || rows.contains("خالد العتيبي"));
    assertFalse("a guest of the other chalet", rows.contains("سارة علي"));
  }
}
