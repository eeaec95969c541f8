/*
 * Launches SplashActivity under Robolectric and checks where it routes: with no saved login to the
 * entrance screen, with a signed-in host to the dashboard, and with push extras to the pushed
 * item's screen started after the dashboard. signIn() only starts the server, so each test begins
 * signed out, and routing tests sign in with signIn(backend, MOBILE) first.
 */
package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.MyBookingActivity;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionShowInsuranceInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's routing on the saved login state and on a push's keys, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends SignedInHost {
  /**
   * Replaces the parent's signIn() with just starting the server, so no token is saved unless a
   * test signs in.
   */
  @Override
  public void signIn() throws Exception {
    startServer();
  }

  @Test
  public void freshStartReachesEntrance() throws Exception {
    Activity splash = StartHost.launch();
    Activity next = StartHost.next(splash);
    assertTrue(next instanceof RegEntranceRedirectionActivity);
    // Once it has routed, the splash finishes itself.
    assertTrue(splash.isFinishing());
  }

  @Test
  public void signedInHostReachesDashBoardWithHomeData() throws Exception {
    signIn(backend, MOBILE);
    Activity home = StartHost.next(StartHost.launch());
    assertTrue(home instanceof DashBoard);
    // home-page-bottom's latest article, the seeded one
    await(() -> texts(home.getWindow().getDecorView()).contains("كيف تزيد حجوزاتك"));
  }

  @Test
  public void pushKeysRouteOverTheDashBoard() throws Exception {
    signIn(backend, MOBILE);
    Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
        .putExtra("reservation_id", "101");
    Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
    // The splash may start its targets after setup returns, so the test waits for the first
    // started intent before reading any.
    await(() -> shadowOf(splash).peekNextStartedActivity() != null);
    // the last started first: the target, on top of the dashboard
    Intent target = shadowOf(splash).getNextStartedActivity();
    assertEquals(MyBookingActivity.class.getName(), target.getComponent().getClassName());
    assertEquals("101", target.getStringExtra("reservation_id"));
    // The second pop is the intent started earlier, the dashboard.
    assertEquals(DashBoard.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  /** A claim's push (its values arrive as text) opens that claim's screen over the dashboard. */
  @Test
  public void claimPushOpensThatClaim() throws Exception {
    signIn(backend, MOBILE);
    Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
        .putExtra("claim_id", "7");
    Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
    await(() -> shadowOf(splash).peekNextStartedActivity() != null);
    Intent target = shadowOf(splash).getNextStartedActivity();
    assertEquals(ProtectionShowInsuranceInfoActivity.class.getName(), target.getComponent().getClassName());
    // The push sends "7" as text under claim_id, and the claim screen gets it as int 7 under
    // insuranceId; the default 0 would show the id was missing or not converted.
    assertEquals(7, target.getIntExtra("insuranceId", 0));
  }
}
