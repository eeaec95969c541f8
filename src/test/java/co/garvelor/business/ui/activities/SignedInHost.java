package co.garvelor.business.ui.activities;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.helper.Globals;
import co.garvelor.business.helper.Pref;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.utils.Constants;
import co.garvelor.business.utils.UserType;
import co.garvelor.devconfig.DevInspector;
import co.garvelor.stubs.backend.Backend;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import kotlin.Pair;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;

/**
 * Base of the screen tests: the stand-in server on a free port, the app pointed at it, a device online, and the seeded
 * host signed in (OTP from the server) and saved in Pref the way RegEnterOtpNumberActivity stores a
 * verified login, with main/general as the app data.
 */
public abstract class SignedInHost {
  protected static final String MOBILE = "500000001";
  protected Backend backend;
  private final OkHttpClient http = new OkHttpClient();
  /** the first exception that reached a thread's top (a crash of the app) */
  private static volatile Throwable crash;
  /** The phone's window, in dp, that tap() checks a view on: 411 x 891 unless a test sets a smaller phone's. */
  protected static int[] window;

  @Before
  public void signIn() throws Exception {
    startServer();
    signIn(backend, MOBILE);
  }

  protected void startServer() throws IOException {
    crash = null;
    window = new int[] {411, 891};
    // FileProvider keeps each authority's roots in a static map, which would outlive this test's files dir
    ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    // the app's signal to reload a unit's arrival tab is a static too: tabs that earlier tests left open would take it
    Constants.Companion.setCheckGoBackStatus(new MutableLiveData<>(new Pair<>(false, "")));
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { if (crash == null) crash = e; });
    backend = new Backend();
    backend.start(0);
    System.setProperty(DevInspector.API_PROPERTY, backend.baseUrl());
    online();
  }

  /** The device has a network with internet, which NetworkConnectivityManager asks for. */
  protected static void online() {
    ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
  }

  @After
  public void stopServer() throws InterruptedException {
    System.clearProperty(DevInspector.API_PROPERTY);
    backend.stop();
    // the app's calls still under way now fail at once: their answers run in this test, not in the next one's start
    for (int i = 0; i < 5; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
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

  /** A provider-API call straight to the server, as the host's other device would make it. */
  protected JSONObject post(String path, String token, String... fields) throws Exception {
    return post(backend, path, token, fields);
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

  /**
   * Runs the main looper (and its clock, for timers and frames) while the app's OkHttp threads answer,
   * until done holds (at most 15 s); a crash of the app on the way fails.
   */
  public static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      if (crash != null) throw new AssertionError("the app crashed", crash);
      if (done.getAsBoolean()) return;
      Thread.sleep(50);
    }
    fail("timed out");
  }

  /**
   * The intent of the type's screen once from has started it (often only when the server has answered). The started
   * screens are one list, newest first: those of other types, started before or meanwhile, are taken off and passed over.
   */
  public static Intent started(Activity from, Class<? extends Activity> type) throws InterruptedException {
    Intent[] found = new Intent[1];
    await(() -> {
      for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; )
        if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) found[0] = next;
      return found[0] != null;
    });
    return found[0];
  }

  /** The type's screen once from has started it, opened with its intent. */
  public static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
    return Robolectric.buildActivity(type, started(from, type)).setup().get();
  }

  /** The reservation's details as the host opens them: a tap on its row in the reservations tab; once they show the guest. */
  public static ReservationDetails reservation(String id) throws InterruptedException {
    MyBookingActivity bookings = Robolectric.buildActivity(MyBookingActivity.class).setup().get();
    RecyclerView list = bookings.findViewById(R.id.booking_recycler_view);
    View[] row = new View[1];
    await(() -> {
      texts(list.getRootView());
      for (int i = 0; i < list.getChildCount(); i++) {
        StringBuilder s = new StringBuilder();
        collect(list.getChildAt(i), s);
        if (s.toString().contains(id + " - ")) row[0] = list.getChildAt(i);
      }
      return row[0] != null;
    });
    // a finger's swipe brings the row into the list's window first
    int at = list.getChildAdapterPosition(row[0]);
    list.scrollToPosition(at);
    reachable(list);
    tap(row(list, at));
    ReservationDetails details = next(bookings, ReservationDetails.class);
    await(() -> ((TextView) details.findViewById(R.id.userName)).length() > 0);
    return details;
  }

  /** The buildings tab, as a tap on the bottom bar's fourth cell opens it from DashBoard. */
  public static ChaletList buildings() throws InterruptedException {
    DashBoard home = Robolectric.buildActivity(DashBoard.class).setup().get();
    tap(((ViewGroup) StartHost.find(home.getWindow().getDecorView(), SSCustomBottomNavigation.class).getChildAt(0)).getChildAt(3));
    return next(home, ChaletList.class);
  }

  /**
   * The screen of type that a tap on the row showing title (a building's name or a unit's) in DashBoard's buildings tab
   * opens, once the row has come.
   */
  public static <T extends Activity> T fromBuildings(String title, Class<T> type) throws InterruptedException {
    ChaletList list = buildings();
    View root = list.getWindow().getDecorView();
    await(() -> texts(root).contains(title));
    tap(reached(root, shown(root, title)));
    return Robolectric.buildActivity(type, started(list, type)).setup().visible().get();
  }

  /**
   * Taps v as a user does: with its screen laid out on a phone's window, v must be reachable() there, whole, and be the
   * view (or hold it, or lie in it) that a touch at its centre reaches.
   */
  public static void tap(View v) {
    View hidden = v;
    while (hidden != null && hidden.getVisibility() == View.VISIBLE) hidden = hidden.getParent() instanceof View p ? p : null;
    if (!reachable(v)) fail("not whole on a phone's window: " + v + " " + v.getWidth() + "x" + v.getHeight() + " in " + hidden);
    View reached = reached(v.getRootView(), v);
    if (!related(reached, v)) fail("a touch at the centre of " + v + " reaches " + reached);
    v.performClick();
  }

  /**
   * The view that a finger's touch at v's centre reaches in root's laid-out tree, v's scrolling parents scrolled to
   * show it: the innermost view that takes the touch's DOWN (the touch is then cancelled); root when none takes it.
   */
  public static View reached(View root, View v) {
    float[] at = centre(root, v);
    float x = at[0], y = at[1];
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    View target = root;
    for (Object to; target instanceof ViewGroup && (to = ReflectionHelpers.getField(target, "mFirstTouchTarget")) != null; ) {
      target = ReflectionHelpers.getField(to, "child");
    }
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, x, y, 0));
    return target;
  }

  /** v's centre in root's coordinates, once v's scrolling parents have scrolled to show v as a user would. */
  public static float[] centre(View root, View v) {
    v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    float[] at = {v.getWidth() / 2f, v.getHeight() / 2f};
    for (View p = v; p != root; p = (View) p.getParent()) {
      at[0] += p.getLeft() + p.getTranslationX() - ((View) p.getParent()).getScrollX();
      at[1] += p.getTop() + p.getTranslationY() - ((View) p.getParent()).getScrollY();
    }
    return at;
  }

  /** Whether a and b are one view, or one lies in the other. */
  public static boolean related(View a, View b) {
    for (View p = a; p != null; p = p.getParent() instanceof View g ? g : null) if (p == b) return true;
    for (View p = b; p != null; p = p.getParent() instanceof View g ? g : null) if (p == a) return true;
    return false;
  }

  /**
   * Whether a user reaches v on a phone's window (411 x 891 dp, or the window a test set): with its screen laid out at
   * that size, v shows inside the window, whole and not cut off by its parents, once its nearest scrolling parent has
   * scrolled v to its top.
   */
  public static boolean reachable(View v) {
    View root = v.getRootView();
    float dp = root.getResources().getDisplayMetrics().density;
    int width = Math.round(window[0] * dp), height = Math.round(window[1] * dp);
    root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, width, height);
    int top = 0;
    for (View c = v; c.getParent() instanceof View p; c = p) {
      top += c.getTop();
      if (p instanceof ScrollView || p instanceof NestedScrollView) { p.scrollTo(0, top); break; }
    }
    Rect shown = new Rect(0, 0, v.getWidth(), v.getHeight());
    for (View c = v; c != root; c = (View) c.getParent()) {
      View p = (View) c.getParent();
      if (p == null) return false; // a list's row that the window's layout took away
      shown.offset(c.getLeft() - p.getScrollX(), c.getTop() - p.getScrollY());
      if (!shown.intersect(0, 0, p.getWidth(), p.getHeight())) return false;
    }
    return v.isShown() && v.getHeight() > 0 && shown.height() == v.getHeight() && shown.bottom <= height;
  }

  /** Taps the text's link where a finger lands on it: down and up at the middle of the link's words, through the screen's root. */
  public static void tapLink(TextView text) {
    View root = text.getRootView();
    texts(root);
    Spanned s = (Spanned) text.getText();
    ClickableSpan link = s.getSpans(0, s.length(), ClickableSpan.class)[0];
    int mid = (s.getSpanStart(link) + s.getSpanEnd(link)) / 2;
    Layout layout = text.getLayout();
    int line = layout.getLineForOffset(mid);
    float[] at = centre(root, text);
    float x = at[0] - text.getWidth() / 2f + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(mid);
    float y = at[1] - text.getHeight() / 2f + text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
    long now = SystemClock.uptimeMillis();
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** Taps the row of the latest popup list that reads text. */
  public static void pick(String text) {
    View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    texts(list);
    ArrayList<View> named = new ArrayList<>();
    list.findViewsWithText(named, text, View.FIND_VIEWS_WITH_TEXT);
    View row = named.get(0);
    while (!row.isClickable()) row = (View) row.getParent();
    tap(row);
  }

  /** The drawn row of a list's adapter position (not one that a change animation is taking away). */
  public static View row(RecyclerView list, int position) {
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
    return holder == null ? null : holder.itemView;
  }

  /** The text view under v whose text is text (null when none). */
  public static TextView shown(View v, String text) {
    if (v instanceof TextView t && t.getText().toString().equals(text)) return t;
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) { TextView t = shown(g.getChildAt(i), text); if (t != null) return t; }
    return null;
  }

  /** Every text shown in a view tree, laid out first on a tall phone-wide area (so a list binds all its rows). */
  protected static String texts(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 20000);
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  /** Appends the texts of the visible text views under v, one a line. */
  public static void collect(View v, StringBuilder out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView t && t.length() > 0) out.append(t.getText()).append('\n');
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
  }
}
