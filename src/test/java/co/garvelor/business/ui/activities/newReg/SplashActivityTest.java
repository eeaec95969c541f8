package co.garvelor.business.ui.activities.newReg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.MyBookingActivity;
import co.garvelor.business.ui.activities.dashboard.DashBoard;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's routing on the saved login state and on a push's keys, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  @BeforeClass
  public static void startServer() throws IOException {
    StartHost.startServer();
  }

  @AfterClass
  public static void stopServer() {
    StartHost.stopServer();
  }

  @Test
  public void freshStartReachesEntrance() {
    Activity splash = StartHost.launch();
    Activity next = StartHost.next(splash);
    assertTrue(next instanceof RegEntranceRedirectionActivity);
    assertTrue(splash.isFinishing());
  }

  @Test
  public void signedInHostReachesDashBoardWithHomeData() throws IOException {
    StartHost.signIn(StartHost.backend, "500000001");
    Activity home = StartHost.next(StartHost.launch());
    assertTrue(home instanceof DashBoard);
    // home-page-bottom's latest article, the seeded one
    StringBuilder texts = new StringBuilder();
    StartHost.settle(8000, () -> {
      texts.setLength(0);
      StartHost.texts(home.getWindow().getDecorView(), texts);
      return texts.indexOf("كيف تزيد حجوزاتك") >= 0;
    });
    assertTrue(texts.toString(), texts.indexOf("كيف تزيد حجوزاتك") >= 0);
  }

  @Test
  public void pushKeysRouteOverTheDashBoard() throws IOException {
    StartHost.signIn(StartHost.backend, "500000001");
    Intent tap = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class)
        .putExtra("reservation_id", "101");
    Activity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
    StartHost.settle(3000, () -> shadowOf(splash).peekNextStartedActivity() != null);
    // the last started first: the target, on top of the dashboard
    Intent target = shadowOf(splash).getNextStartedActivity();
    assertEquals(MyBookingActivity.class.getName(), target.getComponent().getClassName());
    assertEquals("101", target.getStringExtra("reservation_id"));
    assertEquals(DashBoard.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }
}
