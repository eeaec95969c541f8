package co.garvelor.business;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.ui.activities.SignedInHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host of the README's start command: starts the stand-in server, points the app at it (SignedInHost),
 * starts the launcher activity from the manifest and follows the screens the app opens, printing each one's
 * name and visible texts and saving a picture of it under target/screens/. First with no saved login, then
 * with a saved signed-in host, whose dashboard tabs are tapped in turn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartHost extends SignedInHost {
  private static int shown;

  @Override
  public void signIn() throws Exception {
    startServer();
    backend.startRealtime();
    online();
  }

  @Test
  public void guest() throws Exception {
    follow(launch());
  }

  @Test
  public void signedIn() throws Exception {
    signIn(backend, MOBILE);
    Activity home = follow(launch());
    ViewGroup cells = (ViewGroup) find(home.getWindow().getDecorView(), SSCustomBottomNavigation.class).getChildAt(0);
    for (int i = 0; i < cells.getChildCount(); i++) {
      cells.getChildAt(i).performClick();
      Activity tab = next(home);
      show(tab == null ? home : tab);
    }
  }

  /** The launcher activity of the manifest, as a device starts it. */
  public static Activity launch() throws Exception {
    App app = (App) RuntimeEnvironment.getApplication();
    return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
  }

  public static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    settle(1000, () -> false);
    return activity;
  }

  /** Shows each screen from [first] on, following the activity each one starts; returns the last. */
  public static Activity follow(Activity first) throws Exception {
    Activity last = null;
    for (Activity a = first; a != null; a = next(a)) show(last = a);
    return last;
  }

  /** Runs the main looper (await) until [until] holds or [millis] of the app's clock have passed. */
  public static void settle(long millis, BooleanSupplier until) throws InterruptedException {
    long end = SystemClock.uptimeMillis() + millis;
    await(() -> SystemClock.uptimeMillis() >= end || until.getAsBoolean());
  }

  /** The activity that [from] started, started in turn; null when it started none. */
  public static Activity next(Activity from) throws Exception {
    settle(6000, () -> shadowOf(from).peekNextStartedActivity() != null);
    Intent intent = shadowOf(from).getNextStartedActivity();
    return intent == null || intent.getComponent() == null ? null : start(intent);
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
    collect(root, out);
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
