package co.garvelor.business.databinding;

import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.garvelor.business.R;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.xmlpull.v1.XmlPullParser;

/**
 * A message shows only when the code shows it: a view named as an error or empty-list message (errName,
 * err_city_tv, no_reports, notFoundTv, layoutEmptyChatList, ...) whose name the code turns on (a view
 * binding's field or an R.id given VISIBLE, isVisible = ..., visible(), or a value worked out at run time)
 * starts hidden in every layout that holds it, so nothing shows on open while nothing is wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutMessagesTest {
  private static final String ANDROID = "http://schemas.android.com/apk/res/android";
  private static final Pattern MESSAGE = Pattern.compile("^(err|no[_A-Z]|not_?[fF]ound)|Err|_err|[eE]mpty|[wW]arning");
  /** The receiver of a visibility change (a binding's field, a variable, or R.id.x of findViewById) and the value given. */
  private static final Pattern SHOWN = Pattern.compile(
      "(\\w+)\\)?[?!]*\\.(?:visibility\\s*=(?!=)|setVisibility\\(|isVisible\\s*=(?!=)|visible\\(\\))\\s*([^;\\n]*)");
  private static final Pattern HIDDEN = Pattern.compile("^((View\\.)?(GONE|INVISIBLE)\\b|false\\b|[48]\\b)");
  private static Set<String> shown;

  /** The names of message views that the code turns on somewhere, as fields (errCityTv) and as ids (err_city_tv). */
  private static synchronized Set<String> shownByCode() {
    if (shown != null) return shown;
    shown = new HashSet<>();
    try {
      for (Path f : (Iterable<Path>) Files.walk(Paths.get("../src/main/java"))::iterator) {
        if (f.toString().contains("databinding") || !f.toString().matches(".*\\.(kt|java)")) continue;
        Matcher m = SHOWN.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        while (m.find()) if (!HIDDEN.matcher(m.group(2)).find() && MESSAGE.matcher(m.group(1)).find()) shown.add(m.group(1));
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return shown;
  }

  /** Whether an id names a message that the code turns on: by the id, or by its binding field (err_city_tv: errCityTv). */
  private static boolean shownByCode(String id) {
    StringBuilder field = new StringBuilder();
    for (String part : id.split("_")) field.append(field.length() == 0 || part.isEmpty() ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
    return shownByCode().contains(id) || shownByCode().contains(field.toString());
  }

  private static boolean shownByCode(View v) {
    return v.getId() != View.NO_ID && v.getId() >>> 24 == 0x7f && shownByCode(v.getResources().getResourceEntryName(v.getId()));
  }

  /** The texts of the messages shown in a view tree (laid out first), one a line: none while nothing is wrong. */
  public static String shownMessages(View root) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 20000);
    StringBuilder out = new StringBuilder();
    collect(root, false, out);
    return out.toString();
  }

  private static void collect(View v, boolean message, StringBuilder out) {
    if (v.getVisibility() != View.VISIBLE) return;
    message = message || shownByCode(v);
    if (message && v instanceof TextView t && t.length() > 0) out.append(t.getText()).append('\n');
    if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), message, out);
  }

  @Test
  public void messagesThatTheCodeTurnsOnStartHidden() throws Exception {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    Resources res = activity.getResources();
    List<String> shownOnOpen = new ArrayList<>();
    int checked = 0;
    for (String name : new File("../src/main/res/layout").list()) {
      String layout = name.replace(".xml", "");
      int id = res.getIdentifier(layout, "layout", activity.getPackageName());
      // Only the layouts that hold such a message are inflated.
      XmlResourceParser p = res.getLayout(id);
      boolean any = false;
      for (int e = p.next(); e != XmlPullParser.END_DOCUMENT && !any; e = p.next()) {
        int view = e == XmlPullParser.START_TAG ? p.getAttributeResourceValue(ANDROID, "id", 0) : 0;
        any = view != 0 && shownByCode(res.getResourceEntryName(view));
      }
      if (!any) continue;
      List<View> all = new ArrayList<>(List.of(activity.getLayoutInflater().inflate(id, new FrameLayout(activity), false)));
      for (int i = 0; i < all.size(); i++) {
        View v = all.get(i);
        if (v instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) all.add(g.getChildAt(c));
        if (!shownByCode(v)) continue;
        checked++;
        if (v.getVisibility() == View.VISIBLE) shownOnOpen.add(layout + ":" + res.getResourceEntryName(v.getId()));
      }
    }
    assertTrue(shownOnOpen.size() + " show on open: " + shownOnOpen, shownOnOpen.isEmpty());
    assertTrue(checked > 100);
  }
}
