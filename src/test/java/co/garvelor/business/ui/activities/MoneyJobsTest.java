package co.garvelor.business.ui.activities;

import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.garvelor.business.SignedInHost;

/** Jobs 51-57 and 60: the finance screens as the signed-in host opens them, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    private static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    @Test
    public void financeHubListsPayoutMethodPeriodAndNewFinanceRows() {
        MoneyHandlingActivity a = open(MoneyHandlingActivity.class);
        until("finance rows", () -> shows(a, "الحوالات المالية"));
        until("period row", () -> shows(a, "مدة تحويل المبالغ") && shows(a, "أسبوعي") && shows(a, "طريقة استلام"));
    }

    @Test
    public void statementsListShowsSeededStatement() {
        ListOfAccountStatementsActivity a = open(ListOfAccountStatementsActivity.class);
        String month = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(1).toString();
        until("statement row " + month, () -> shows(a, month));
    }

    @Test
    public void transfersListShowsSeededTransfer() {
        ListOfTransfersActivity a = open(ListOfTransfersActivity.class);
        until("transfer TR-5001", () -> shows(a, "TR-5001") && shows(a, "1300"));
    }

    @Test
    public void invoicesListShowsSeededInvoice() {
        ListOfRecipientsActivity a = open(ListOfRecipientsActivity.class);
        until("invoice INV-9001", () -> shows(a, "INV-9001"));
    }

    @Test
    public void billsListShowsSeededBill() {
        StatementsInvoicesActivity a = open(StatementsInvoicesActivity.class);
        until("bill of last month", () -> shows(a, "الفترة من 01") && shows(a, "200.00"));
    }

    @Test
    public void weeklyReportsListShowsSeededWeek() {
        WeeklyReportListActivity a = open(WeeklyReportListActivity.class);
        String week = java.time.LocalDate.now().minusDays(7).toString();
        until("report of " + week, () -> shows(a, week));
    }

    @Test
    public void payoutPeriodChosenIsStored() {
        PeriodOFMoneyTransferActivity a = open(PeriodOFMoneyTransferActivity.class);
        until("period loaded", () -> a.findViewById(co.garvelor.business.R.id.loading_statement).getVisibility() != android.view.View.VISIBLE);
        a.for48Hour(null);
        a.savePeriodOfTime(null);
        until("period stored", () -> {
            try { return "1".equals(SignedInHost.post("payments/index").getJSONObject("data").getJSONObject("payment").getString("period")); } catch (Exception e) { return false; }
        });
    }
}
