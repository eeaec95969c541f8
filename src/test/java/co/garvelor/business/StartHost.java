package co.garvelor.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.utils.UserType;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of the README's start command: starts the stand-in server, points the app at it, starts the
 * launcher activity from the manifest and follows the screens the app opens, printing each one's name
 * and visible texts and saving a picture of it under target/screens/. First with no saved login, then
 * with a saved signed-in host, whose dashboard tabs are tapped in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartHost {
  public static final Backend backend = new Backend();
  private static int shown;

  @BeforeClass
  public static void startServer() throws IOException {
    backend.start(0);
    System.setProperty(DevInspector.API_PROPERTY, backend.baseUrl());
  }

  /** The realtime stand-in beside it, for the chat room's live parts (stopped with the server). */
  @BeforeClass
  public static void startRealtime() throws Exception {
    backend.startRealtime();
  }

  @AfterClass
  public static void stopServer() {
    backend.stop();
    System.clearProperty(DevInspector.API_PROPERTY);
  }

  @Test
  public void guest() {
    follow(launch());
  }

  @Test
  public void signedIn() throws IOException {
    signIn(backend, "500000001");
    Activity home = follow(launch());
    ViewGroup cells = (ViewGroup) find(home.getWindow().getDecorView(), SSCustomBottomNavigation.class).getChildAt(0);
    for (int i = 0; i < cells.getChildCount(); i++) {
      cells.getChildAt(i).performClick();
      Activity tab = next(home);
      show(tab == null ? home : tab);
    }
  }

  /** Stores a host signed in with the stand-in's OTP, as RegEnterOtpNumberActivity stores it. */
  public static void signIn(Backend backend, String mobile) throws IOException {
    post(backend, "register/login", null, "mobile", mobile);
    JSONObject verify = post(backend, "register/verify", null, "mobile", mobile, "verify", backend.otp(mobile));
    JSONObject user = verify.optJSONObject("user");
    Globals globals = new Globals(RuntimeEnvironment.getApplication());
    globals.setVerifyResultFirstTime(verify.toString());
    Pref.getInstance().setUserId(user.optInt("id"));
    Pref.getInstance().setProviderId(String.valueOf(user.optInt("id")));
    Pref.getInstance().setToken(user.optString("access_token"));
    Pref.getInstance().setChatToken(user.optString("chat_access_token"));
    globals.setAppData(post(backend, "main/general", user.optString("access_token")).toString());
    Pref.getInstance().setSingedState(UserType.USER.ordinal());
  }

  /** A provider-API form POST straight to the stand-in, with the bearer token when one is given. */
  public static JSONObject post(Backend backend, String path, String token, String... fields) throws IOException {
    FormBody.Builder form = new FormBody.Builder();
    for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
    Request.Builder request = new Request.Builder().url(backend.baseUrl() + "/api/vb/provider/" + path).post(form.build());
    if (token != null) request.header("Authorization", "Bearer " + token);
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return new JSONObject(response.body().string());
    } catch (org.json.JSONException e) {
      throw new IOException(e);
    }
  }

  /** The launcher activity of the manifest, as a device starts it. */
  public static Activity launch() {
    App app = (App) RuntimeEnvironment.getApplication();
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  public static Activity start(Intent intent) {
    try {
      Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
      Activity activity = Robolectric.buildActivity(type, intent).setup().get();
      settle(1000, () -> false);
      return activity;
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Shows each screen from [first] on, following the activity each one starts; returns the last. */
  public static Activity follow(Activity first) {
    Activity last = null;
    for (Activity a = first; a != null; a = next(a)) show(last = a);
    return last;
  }

  /** Runs the main looper (its clock too) while the app's timers and background calls finish, at most [millis] of real time. */
  public static void settle(long millis, BooleanSupplier until) {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end && !until.getAsBoolean()) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** The activity that [from] started, started in turn; null when it started none. */
  public static Activity next(Activity from) {
    settle(6000, () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent == null || intent.getComponent() == null ? null : start(intent);
  }

  public static void texts(View view, StringBuilder out) {
    if (!view.isShown()) return;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    } else if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
      out.append("   ").append(((TextView) view).getText()).append('\n');
    }
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) return (T) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  public static void show(Activity activity) {
    View root = activity.getWindow().getDecorView();
    StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
    texts(root, out);
    System.out.print(out);
    Bitmap picture = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(picture));
    File file = new File(String.format(java.util.Locale.ROOT, "target/screens/%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
    file.getParentFile().mkdirs();
    try (OutputStream os = new FileOutputStream(file)) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, os);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }
}
