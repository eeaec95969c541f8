package co.garvelor.business.ui.activities;

import static co.garvelor.business.SignedInHost.post;
import static co.garvelor.business.SignedInHost.shows;
import static co.garvelor.business.SignedInHost.until;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import co.garvelor.business.R;
import co.garvelor.business.SignedInHost;

/** Jobs 61-63: general settings, reservation managers and VAT numbers of the signed-in host. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    @Before
    public void signIn() throws Exception {
        SignedInHost.signIn();
    }

    @Test
    public void generalSettingsAreSavedAndReadBack() throws Exception {
        NewSettingActivity a = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        until("settings loaded", () -> shows(a, "16:00") && shows(a, "مرنة") && shows(a, "مدير الحجوزات"));
        ((TextView) a.findViewById(R.id.terms_of_reservations)).setText("يمنع التدخين داخل الوحدة");
        a.saveData(null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        until("settings stored", () -> {
            try {
                return "يمنع التدخين داخل الوحدة".equals(post("settings/index").getJSONObject("settings").getJSONObject("conditions").getString("value"));
            } catch (Exception e) { return false; }
        });
        NewSettingActivity again = Robolectric.buildActivity(NewSettingActivity.class).setup().get();
        until("settings read back", () -> "يمنع التدخين داخل الوحدة".equals(((TextView) again.findViewById(R.id.terms_of_reservations)).getText().toString()));
        assertEquals("16:00", ((TextView) again.findViewById(R.id.check_in_hour_tv)).getText().toString());
    }

    @Test
    public void vatNumbersListShowsSeededNumber() {
        VatSettingsActivity a = Robolectric.buildActivity(VatSettingsActivity.class).setup().get();
        until("VAT number", () -> shows(a, "300000000000003"));
    }

    @Test
    public void reservationManagersListShowsSeededManager() {
        AccountManagerActivity a = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        until("manager", () -> shows(a, "مدير الحجوزات") && shows(a, "555000777"));
    }
}
