package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: logging out from the profile clears the saved login and opens the entrance. */
public class NewProfileLogOutTest extends StandInTest {

  @Test
  public void logOutClearsSavedLogin() throws Exception {
    signIn(MOBILE);
    NewProfileActivity profile = Robolectric.setupActivity(NewProfileActivity.class);
    settle();
    profile.signOut(null);
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
    assertEquals(RegEntranceRedirectionActivity.class.getName(), next(profile).getComponent().getClassName());
    assertEquals("", Pref.getInstance().getToken());
    assertEquals(0, Pref.getInstance().getSingedState());
  }
}
