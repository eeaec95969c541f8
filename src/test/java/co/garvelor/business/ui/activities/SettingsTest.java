/*
 * Exercises the settings screen: five row and block pairs, where tapping a row shows only its own
 * block. The opened() helper waits for loaded settings, taps row n and asserts that exactly block
 * n is visible. The main test opens every block, checks its titles and layout order, then saves
 * new reservation terms after a confirm dialog. It polls settings/index until the server holds the
 * new value, then reads the value back in a new screen. The other tests follow links from block 4
 * to lists of seeded VAT numbers and managers.
 */
package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

/** General settings, reservation managers and VAT numbers of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SignedInHost {
    /**
     * ROWS and BLOCKS are parallel, so block n uses index n - 1 in both; n runs from 1 to 5.
     */
    private static final int[] ROWS = {R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5};
    private static final int[] BLOCKS = {R.id.expand1, R.id.expand2, R.id.expand3, R.id.expand4, R.id.expand5};

    /** Once the settings have come, taps the "تعديل" row of block n (1 to 5), which shows that block alone under it. */
    public static NewSettingActivity opened(NewSettingActivity a, int n) throws Exception {
        // The check-in hour field gets text only once the settings have arrived, so this serves as
        // the loaded signal.
        await(() -> ((TextView) a.findViewById(R.id.check_in_hour_tv)).length() > 0);
        tap(a.findViewById(ROWS[n - 1]));
        texts(a.getWindow().getDecorView()); // the next frame lays the block out
        // Each block is compared with whether it is n's, so any other block left open fails.
        for (int i = 0; i < BLOCKS.length; i++) assertEquals(i == n - 1, a.findViewById(BLOCKS[i]).isShown());
        return a;
    }

    /** The settings from More, with block n opened. */
    public static NewSettingActivity settings(int n) throws Exception {
        // The screen comes from MoneySettingsTest.more for the settings label.
        return opened(MoneySettingsTest.more("الإعدادات"), n);
    }

    /**
     * Unlike texts(), this does not lay the tree out again, so the positions from the last layout
     * stay as they are.
     */
    private static String words(View v) {
        StringBuilder s = new StringBuilder();
        collect(v, s);
        return s.toString();
    }

    @Test
    public void generalSettingsAreSavedAndReadBack() throws Exception {
        NewSettingActivity a = MoneySettingsTest.more("الإعدادات");
        View root = a.getWindow().getDecorView();
        // each "تعديل" row names its block and opens it under itself: what the block reads
        String[] titles = {"التأمين وشروط الحجز", "سياسة الإلغاء", "مواعيد الدخول والخروج", "إعدادات أخرى والحسابات البنكية", "فريق إدارة الحجوزات"};
        String[] reads = {"طلب مبلغ تأمين من الضيف", "مرنة", "16:00", "ضريبة القيمة المضافة", "مدير الحجوزات"};
        // Each pass reopens through opened(), which asserts that only block n is shown before its
        // texts are read.
        for (int n = 5; n >= 1; n--) {
            opened(a, n);
            View row = a.findViewById(ROWS[n - 1]), block = a.findViewById(BLOCKS[n - 1]);
            assertTrue(words(row), words(row).contains(titles[n - 1]) && words(row).contains("تعديل"));
            assertTrue(words(block), words(block).contains(reads[n - 1]));
            ViewGroup page = (ViewGroup) block.getParent();
            // The block must be the row's next sibling in the same parent, and its top must not
            // sit above the row's bottom.
            assertTrue(page.indexOfChild(block) == page.indexOfChild(row) + 1 && row.getBottom() <= block.getTop());
        }
        assertEquals("شروط الحجز", String.valueOf(((TextView) a.findViewById(R.id.terms_of_reservations)).getHint()));
        assertEquals("مبلغ التأمين (ريال)", String.valueOf(((TextView) a.findViewById(R.id.insurance_tv)).getHint()));
        ((TextView) a.findViewById(R.id.terms_of_reservations)).setText("يمنع التدخين داخل الوحدة");
        tap(a.findViewById(R.id.save_btn_tv));
        // Saving asks for confirmation first; the request is sent only after the positive button.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        await(() -> {
            try {
                // Missing keys or a failed request throw, and count as not saved yet, so polling
                // continues.
                return "يمنع التدخين داخل الوحدة".equals(post("settings/index", Pref.getInstance().getToken()).getJSONObject("settings").getJSONObject("conditions").getString("value"));
            } catch (Exception e) { return false; }
        });
        // A new screen reads the settings from the server again, so the check does not rely on the
        // old screen's fields.
        NewSettingActivity again = settings(1);
        assertEquals("يمنع التدخين داخل الوحدة", ((TextView) again.findViewById(R.id.terms_of_reservations)).getText().toString());
        // Reopening block 3 hides block 1, as opened() asserts; the check-in hour must read its
        // seeded value.
        assertEquals("16:00", ((TextView) opened(again, 3).findViewById(R.id.check_in_hour_tv)).getText().toString());
    }

    @Test
    public void vatNumbersListShowsSeededNumber() throws Exception {
        VatSettingsActivity a = MoneySettingsTest.via(settings(4), "ضريبة القيمة المضافة");
        // Polls until the seeded VAT number appears, since the list loads after the screen opens.
        await(() -> texts(a.getWindow().getDecorView()).contains("300000000000003"));
    }

    @Test
    public void reservationManagersListShowsSeededManager() throws Exception {
        AccountManagerActivity a = MoneySettingsTest.via(settings(4), "مدراء الحجوزات");
        await(() -> texts(a.getWindow().getDecorView()).contains("مدير الحجوزات") && texts(a.getWindow().getDecorView()).contains("555000777"));
    }
}
