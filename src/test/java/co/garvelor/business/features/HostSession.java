package co.garvelor.business.features;

import static org.junit.Assert.fail;

import co.garvelor.business.helper.Pref;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;
import com.google.gson.JsonParser;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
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
    String url = backend.baseUrl() + "/api/vb/provider/register/";
    OkHttpClient http = new OkHttpClient();
    post(http, url + "login", new FormBody.Builder().add("mobile", "500000001").build());
    String reply = post(http, url + "verify", new FormBody.Builder().add("mobile", "500000001").add("verify", backend.otp("500000001")).build());
    Pref.getInstance().setToken(JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("user").get("access_token").getAsString());
  }

  /** Sets the scene through the provider API as the signed-in host: a form POST of key, value pairs. */
  public String post(String path, String... kv) throws Exception {
    FormBody.Builder form = new FormBody.Builder();
    for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
    try (Response r = new OkHttpClient().newCall(new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/" + path)
        .header("Authorization", "Bearer " + Pref.getInstance().getToken()).post(form.build()).build()).execute()) {
      return r.body().string();
    }
  }

  private static String post(OkHttpClient http, String url, FormBody body) throws Exception {
    try (Response r = http.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
      return r.body().string();
    }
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
