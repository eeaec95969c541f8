package co.garvelor.business.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.helper.Pref;
import co.garvelor.business.StartHost;
import co.garvelor.business.features.HostSession;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;

/**
 * Base of the screen tests: the stand-in server on a free port, the app pointed at it, and the
 * seeded host signed in (OTP from the server) and saved in Pref the way RegEnterOtpNumberActivity
 * stores a verified login, with main/general as the app data.
 */
public abstract class SignedInHost {
  protected static final String MOBILE = "500000001";
  protected Backend backend;
  private final OkHttpClient http = new OkHttpClient();

  @Before
  public void signIn() throws Exception {
    backend = new Backend();
    backend.start(0);
    System.setProperty(DevInspector.API_PROPERTY, backend.baseUrl());
    StartHost.signIn(backend, MOBILE);
  }

  @After
  public void stopServer() {
    System.clearProperty(DevInspector.API_PROPERTY);
    backend.stop();
  }

  /** A provider-API call straight to the server, as the host's other device would make it. */
  protected JSONObject post(String path, String token, String... fields) throws Exception {
    return StartHost.post(backend, path, token, fields);
  }

  /** A unit property's value as the properties service holds it ("" when unset). */
  protected String property(String unitId, String key) throws Exception {
    Request request = new Request.Builder().url(backend.baseUrl() + "/properties/api/v1/unit-properties/get?item_id=" + unitId)
        .header("Authorization", "Bearer " + Pref.getInstance().getToken()).build();
    try (okhttp3.Response response = http.newCall(request).execute()) {
      org.json.JSONArray all = new JSONObject(response.body().string()).getJSONObject("data").getJSONObject("properties").getJSONArray("properties");
      for (int i = 0; i < all.length(); i++) if (all.getJSONObject(i).getString("key").equals(key)) return all.getJSONObject(i).getString("value");
      return "";
    }
  }

  /** Runs the main looper while the app's OkHttp threads answer, until done holds (HostSession.await). */
  protected static void await(BooleanSupplier done) throws InterruptedException {
    HostSession.await(done);
  }

  /** Every text shown in a view tree, laid out first on a tall phone-wide area (so a list binds all its rows). */
  protected static String texts(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 20000);
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  private static void collect(View v, StringBuilder out) {
    if (v instanceof TextView t) out.append(t.getText()).append('\n');
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
  }
}
