package co.garvelor.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber.RegMobileNumberActivity;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity;
import co.garvelor.business.ui.activities.newReg.RegEntranceRedirectionActivity;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The app (real App) against the stand-in server on a free local port, with the device online;
 * signs in through the entrance, mobile-number and OTP screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
  /** The seeded, registered host. */
  protected static final String HOST = "500000001";
  protected Backend backend;

  @Before
  public void startBackend() throws Exception {
    backend = new Backend();
    backend.start(0);
    System.setProperty(DevInspector.API_PROPERTY, backend.baseUrl());
    // The device has a network with internet, which NetworkConnectivityManager asks for.
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  @After
  public void stopBackend() {
    System.clearProperty(DevInspector.API_PROPERTY);
    backend.stop();
  }

  /** Runs the main looper while background calls finish, until the activity starts another. */
  protected static Intent next(Activity activity) throws InterruptedException {
    for (int i = 0; i < 400; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      if (intent != null) return intent;
      Thread.sleep(25);
    }
    return null;
  }

  /** Lets the main looper and the background calls run for a second. */
  protected static void settle() throws InterruptedException {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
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
    entrance.loginUser(entrance.findViewById(R.id.login));
    Intent intent = next(entrance);
    assertEquals(RegMobileNumberActivity.class.getName(), intent.getComponent().getClassName());
    Activity number = open(intent);
    ((TextView) number.findViewById(R.id.userMobileActivity)).setText(mobile);
    number.findViewById(R.id.login).performClick();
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

  /** Whether a text view under v shows the text. */
  protected static boolean shows(View v, String text) {
    if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
    }
    return false;
  }
}
