/*
 * Opens each finance screen of the signed-in host and checks what it shows. Some screens are built
 * directly by `open`; others are reached by taps from More through the `MoneySettingsTest`
 * helpers. Most tests wait until seeded rows appear in the window's text. The transfers test also
 * exercises the search box and the back word. The two payout-period tests change the choice on
 * screen, then read what the server stored through `payments/index`.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.garvelor.business.databinding.LayoutMessagesTest;
import co.garvelor.business.helper.Pref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The finance screens as the signed-in host opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest extends SignedInHost {
    /**
     * Builds the activity with no intent extras and takes it through `setup()`, so the returned
     * screen has been created, started and resumed.
     */
    private static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void financeHubListsPayoutMethodPeriodAndNewFinanceRows() throws Exception {
        MoneyHandlingActivity a = open(MoneyHandlingActivity.class);
        // Waits for the transfers entry first, so the next wait only has to find the rows below
        // it.
        await(() -> texts(a.getWindow().getDecorView()).contains("الحوالات المالية"));
        // All three words must be present in one pass: the period row, its weekly value and the
        // payout-method row.
        await(() -> texts(a.getWindow().getDecorView()).contains("مدة تحويل المبالغ") && texts(a.getWindow().getDecorView()).contains("أسبوعي") && texts(a.getWindow().getDecorView()).contains("طريقة استلام"));
    }

    @Test
    public void statementsListShowsSeededStatement() throws Exception {
        ListOfAccountStatementsActivity a = open(ListOfAccountStatementsActivity.class);
        // The expected statement month is the first day of last month in ISO form, year-month-01,
        // which is how the row prints it.
        String month = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        await(() -> texts(a.getWindow().getDecorView()).contains(month));
        // An empty string means the screen shows no message layout (error or empty list) over the
        // statements.
        assertEquals("", LayoutMessagesTest.shownMessages(a.getWindow().getDecorView()));
    }

    /** From More: the transfers, searched by reservation number; the back word stands above them and takes its tap. */
    @Test
    public void transfersListShowsSeededTransfer() throws Exception {
        // Reached by taps: More, its finance entry, then the transfers entry, so the screen gets
        // whatever extras the app's own navigation passes.
        ListOfTransfersActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "الحوالات المالية");
        android.view.View root = a.getWindow().getDecorView();
        // Both the seeded transfer's reference and its amount must be on screen before the search
        // is used.
        await(() -> texts(root).contains("TR-5001") && texts(root).contains("1300"));
        android.widget.TextView search = a.findViewById(co.garvelor.business.R.id.search_et);
        assertEquals("ابحث برقم الحجز", search.getHint().toString());
        // The field is tapped before typing, as a finger would focus it.
        tap(search);
        // "999" matches no reservation, so the no-results word must show and the seeded row must
        // leave.
        search.setText("999");
        await(() -> texts(root).contains("لا توجد نتائج") && !texts(root).contains("TR-5001"));
        // "102" brings the seeded transfer back, and the no-results word must go.
        search.setText("102");
        await(() -> texts(root).contains("TR-5001") && !texts(root).contains("لا توجد نتائج"));
        tap(shown(root, "رجوع"));
        // The back word's tap must finish the screen, not only move focus or close the keyboard.
        org.junit.Assert.assertTrue(a.isFinishing());
    }

    @Test
    public void invoicesListShowsSeededInvoice() throws Exception {
        // Opened directly with no extras; the seeded invoice number must appear in the list.
        ListOfRecipientsActivity a = open(ListOfRecipientsActivity.class);
        await(() -> texts(a.getWindow().getDecorView()).contains("INV-9001"));
    }

    @Test
    public void billsListShowsSeededBill() throws Exception {
        StatementsInvoicesActivity a = open(StatementsInvoicesActivity.class);
        // The bill's period heading and its amount must both show, so a row without its figures
        // does not pass.
        await(() -> texts(a.getWindow().getDecorView()).contains("الفترة من 01") && texts(a.getWindow().getDecorView()).contains("200.00"));
    }

    @Test
    public void weeklyReportsListShowsSeededWeek() throws Exception {
        WeeklyReportListActivity a = open(WeeklyReportListActivity.class);
        // The seeded week starts seven days ago and is expected in ISO form.
        String week = java.time.LocalDate.now().minusDays(7).toString();
        await(() -> texts(a.getWindow().getDecorView()).contains(week));
        assertEquals("", LayoutMessagesTest.shownMessages(a.getWindow().getDecorView()));
    }

    @Test
    public void payoutPeriodChosenIsStored() throws Exception {
        PeriodOFMoneyTransferActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "مدة تحويل المبالغ");
        // Waits until the loading view stops being visible before any edit, so the taps act on a
        // form that holds the server's current choice.
        await(() -> a.findViewById(co.garvelor.business.R.id.loading_statement).getVisibility() != android.view.View.VISIBLE);
        assertEquals("", LayoutMessagesTest.shownMessages(a.getWindow().getDecorView()));
        tap(a.findViewById(co.garvelor.business.R.id.edit_period_account));
        tap(a.findViewById(co.garvelor.business.R.id.forSpecificAmountLayout));
        // After the specific-amount choice the weekday buttons must be hidden, since they belong
        // only to the weekly choice.
        org.junit.Assert.assertFalse("the weekday buttons belong to the weekly choice", a.findViewById(co.garvelor.business.R.id.fri).isShown());
        tap(a.findViewById(co.garvelor.business.R.id.for48HourLayout));
        tap(a.findViewById(co.garvelor.business.R.id.saveBankTransfer));
        // Polls the server until the stored period reads "1", the value the 48-hour choice is
        // expected to save. Any exception while reading counts as not yet.
        await(() -> {
            try { return "1".equals(post("payments/index", Pref.getInstance().getToken()).getJSONObject("data").getJSONObject("payment").getString("period")); } catch (Exception e) { return false; }
        });
    }

    /** PeriodOFMoneyTransferActivity: a choice left with back is not what a later save of the shown choice sends. */
    @Test
    public void payoutPeriodEditLeftWithBackIsNotSaved() throws Exception {
        // Starts from the seeded payout setting, which the final assertion expects to still hold.
        PeriodOFMoneyTransferActivity a = MoneySettingsTest.via(MoneySettingsTest.more("المالية"), "مدة تحويل المبالغ");
        await(() -> a.findViewById(co.garvelor.business.R.id.loading_statement).getVisibility() != android.view.View.VISIBLE);
        tap(a.findViewById(co.garvelor.business.R.id.edit_period_account));
        tap(a.findViewById(co.garvelor.business.R.id.for48HourLayout));
        // Backing out of the editor after choosing 48 hours must drop that pending choice.
        tap(shown(a.getWindow().getDecorView(), "رجوع"));
        tap(a.findViewById(co.garvelor.business.R.id.edit_period_account));
        // The editor is reopened and saved without a new choice, so it should send the choice the
        // screen shows.
        tap(a.findViewById(co.garvelor.business.R.id.saveBankTransfer));
        // The period layout showing again marks the end of the save, so the server is read once,
        // without polling.
        await(() -> a.findViewById(co.garvelor.business.R.id.period_of_transfer_layout).isShown());
        org.json.JSONObject payment = post("payments/index", Pref.getInstance().getToken()).getJSONObject("data").getJSONObject("payment");
        // Period and its day are joined, so "2 thu" means the seeded weekly-on-Thursday setting
        // survived unchanged.
        assertEquals("2 thu", payment.getString("period") + " " + payment.getString("period_data"));
    }
}
