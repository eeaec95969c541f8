package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StandInTest;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * A guest signs in with a mobile number and the OTP that the stand-in server issued,
 * through the app's own entrance, mobile-number and OTP screens.
 */
public class SignInTest extends StandInTest {

  @Test
  public void existingHostReachesDashBoard() throws Exception {
    Intent intent = signIn(MOBILE);
    assertEquals(DashBoard.class.getName(), intent.getComponent().getClassName());
    assertEquals(1, Pref.getInstance().getSingedState());
    assertFalse(Pref.getInstance().getToken().isEmpty());
  }

  /** RegMobileNumberActivity: the screen opens with next disabled, and only a number of nine digits enables it. */
  @Test
  public void nextWaitsForAFullNumber() throws Exception {
    RegEntranceRedirectionActivity entrance = Robolectric.setupActivity(RegEntranceRedirectionActivity.class);
    tap(entrance.findViewById(R.id.login));
    Activity number = open(next(entrance));
    settle();
    TextView field = number.findViewById(R.id.userMobileActivity);
    View login = number.findViewById(R.id.login);
    assertFalse(login.isEnabled());
    field.setText(MOBILE.substring(1));
    assertFalse(login.isEnabled());
    field.setText(MOBILE);
    assertTrue(login.isEnabled());
  }

  @Test
  public void wrongCodeShowsErrorAndStays() throws Exception {
    RegEnterOtpNumberActivity otp = typeOtp(MOBILE, true);
    await(() -> texts(otp.getWindow().getDecorView()).contains("رمز التحقق غير صحيح")); // the server's refusal
    assertNull(shadowOf(otp).getNextStartedActivity());
    assertEquals(View.VISIBLE, otp.findViewById(R.id.error_otp_code).getVisibility());
  }
}
