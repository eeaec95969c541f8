package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;

/** Jobs 61-63: general settings, reservation managers and VAT numbers of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest extends SignedInHost {
    @Test
    public void generalSettingsAreSavedAndReadBack() throws Exception {
        NewSettingActivity a = MoneySettingsJobsTest.more("الإعدادات");
        await(() -> texts(a.getWindow().getDecorView()).contains("16:00") && texts(a.getWindow().getDecorView()).contains("مرنة") && texts(a.getWindow().getDecorView()).contains("مدير الحجوزات"));
        ((TextView) a.findViewById(R.id.terms_of_reservations)).setText("يمنع التدخين داخل الوحدة");
        tap(a.findViewById(R.id.save_btn_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        await(() -> {
            try {
                return "يمنع التدخين داخل الوحدة".equals(post("settings/index", Pref.getInstance().getToken()).getJSONObject("settings").getJSONObject("conditions").getString("value"));
            } catch (Exception e) { return false; }
        });
        NewSettingActivity again = MoneySettingsJobsTest.more("الإعدادات");
        await(() -> "يمنع التدخين داخل الوحدة".equals(((TextView) again.findViewById(R.id.terms_of_reservations)).getText().toString()));
        assertEquals("16:00", ((TextView) again.findViewById(R.id.check_in_hour_tv)).getText().toString());
    }

    @Test
    public void vatNumbersListShowsSeededNumber() throws Exception {
        VatSettingsActivity a = MoneySettingsJobsTest.via(MoneySettingsJobsTest.more("الإعدادات"), "ضريبة القيمة المضافة");
        await(() -> texts(a.getWindow().getDecorView()).contains("300000000000003"));
    }

    @Test
    public void reservationManagersListShowsSeededManager() throws Exception {
        AccountManagerActivity a = MoneySettingsJobsTest.via(MoneySettingsJobsTest.more("الإعدادات"), "مدراء الحجوزات");
        await(() -> texts(a.getWindow().getDecorView()).contains("مدير الحجوزات") && texts(a.getWindow().getDecorView()).contains("555000777"));
    }
}
