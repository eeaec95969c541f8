package co.garvelor.business.features;

import static org.junit.Assert.fail;

import co.garvelor.business.StartHost;
import co.garvelor.business.helper.Pref;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test support: starts the stand-in server, points the app at it and signs the seeded host in
 * (register/login, then register/verify with the issued code), keeping the token where the app reads it.
 */
public final class HostSession {
  public final Backend backend = new Backend();
  /** the first exception that reached a thread's top (a crash of the app) */
  private static volatile Throwable crash;

  public HostSession() throws Exception {
    crash = null;
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { if (crash == null) crash = e; });
    backend.start(0);
    System.setProperty(DevInspector.API_PROPERTY, backend.baseUrl());
    StartHost.signIn(backend, "500000001");
  }

  /** Sets the scene through the provider API as the signed-in host: a form POST of key, value pairs. */
  public String post(String path, String... kv) throws Exception {
    return StartHost.post(backend, path, Pref.getInstance().getToken(), kv).toString();
  }

  public void stop() {
    backend.stop();
    System.clearProperty(DevInspector.API_PROPERTY);
  }

  /** Runs the main looper until the condition holds (at most 15 s); a crash of the app on the way fails. */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      ShadowLooper.idleMainLooper();
      if (crash != null) throw new AssertionError("the app crashed", crash);
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    fail("timed out");
  }
}
