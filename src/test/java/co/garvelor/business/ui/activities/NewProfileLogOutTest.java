package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import co.garvelor.business.R;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: logging out from the profile clears the saved login and opens the entrance. */
@RunWith(RobolectricTestRunner.class)
public class NewProfileLogOutTest extends SignedInHost {

  @Test
  public void logOutClearsSavedLogin() throws Exception {
    Activity profile = MoneySettingsJobsTest.more("الملف الشخصي");
    tap(shown(profile.getWindow().getDecorView(), profile.getString(R.string.sign_out)));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
    started(profile, RegEntranceRedirectionActivity.class);
    assertEquals("", Pref.getInstance().getToken());
    assertEquals(0, Pref.getInstance().getSingedState());
  }
}
