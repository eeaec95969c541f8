package co.garvelor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity;
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app against the stand-in server (SignedInHost) with no saved login and the device online; signs in
 * through the entrance, mobile-number and OTP screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest extends SignedInHost {
  @Override
  public void signIn() throws Exception {
    startServer();
  }

  /** Runs the main looper while background calls finish, until the activity starts another. */
  protected static Intent next(Activity activity) throws InterruptedException {
    StartHost.settle(10000, () -> shadowOf(activity).peekNextStartedActivity() != null);
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Lets the main looper and the background calls run for a second. */
  protected static void settle() throws InterruptedException {
    StartHost.settle(1000, () -> false);
  }

  /** Builds and starts the activity that the intent names. */
  @SuppressWarnings("unchecked")
  protected static <T extends Activity> T open(Intent intent) throws Exception {
    assertNotNull("no next screen", intent);
    Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(c, intent).setup().get();
  }

  /** Entrance, mobile number, then the issued code (or a wrong one) typed into the four fields. */
  protected RegEnterOtpNumberActivity typeOtp(String mobile, boolean wrong) throws Exception {
    RegEntranceRedirectionActivity entrance = Robolectric.setupActivity(RegEntranceRedirectionActivity.class);
    tap(entrance.findViewById(R.id.login));
    Intent intent = next(entrance);
    assertEquals(RegMobileNumberActivity.class.getName(), intent.getComponent().getClassName());
    Activity number = open(intent);
    ((TextView) number.findViewById(R.id.userMobileActivity)).setText(mobile);
    tap(number.findViewById(R.id.login));
    RegEnterOtpNumberActivity otp = open(next(number));
    String code = backend.otp(mobile);
    if (wrong) code = code.equals("0000") ? "1111" : "0000";
    int[] fields = {R.id.verify_code_et_1, R.id.verify_code_et_2, R.id.verify_code_et_3, R.id.verify_code_et_4};
    for (int i = 0; i < 4; i++) ((TextView) otp.findViewById(fields[i])).setText(code.substring(i, i + 1));
    return otp;
  }

  /** Signs in and returns the intent of the screen after the OTP screen. */
  protected Intent signIn(String mobile) throws Exception {
    return next(typeOtp(mobile, false));
  }
}
