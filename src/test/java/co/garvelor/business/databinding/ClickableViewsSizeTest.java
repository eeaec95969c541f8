package co.garvelor.business.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import co.garvelor.business.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * Every view that code gives a click has a size once its screen shows it. The views are read from the
 * sources: a chain that ends in setOnClickListener or setOnCheckedChangeListener (binding.fooBar...,
 * with(binding) { fooBar... }, binding.included.fooBar..., binding.root...) resolved through the fields of
 * the bindings that its file names (the binding its first name is declared as first); a name the file
 * assigned from findViewById(R.id.x), in the layouts the file names; and every view that a layout gives
 * android:onClick. Each is made VISIBLE with its parents, as its code shows it, and its layout is laid
 * out phone-wide: it must be wider and taller than 0.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickableViewsSizeTest {
  private static final Pattern CLICK = Pattern.compile(
      "((?:\\w+(?:\\(\\))?[?!]*\\s*\\.\\s*)*\\w+(?:\\(\\))?)[?!]*\\s*\\.\\s*(?:setOnClickListener|setOnCheckedChangeListener)\\b");
  private static final Pattern FOUND = Pattern.compile("(\\w+)\\s*=\\s*[\\w.]*findViewById(?:<[\\w.]+>)?\\(\\s*R\\.id\\.(\\w+)\\s*\\)");

  /** A view that code gives a click: its name, and how to inflate its layout into a frame and find it there. */
  record Clickable(String name, Function<FrameLayout, View> in) {}

  @Test
  public void everyViewThatCodeGivesAClickHasASize() throws Exception {
    AppCompatActivity activity = BindingInflateTest.themed().get();
    List<String> sizeless = new ArrayList<>();
    for (Clickable c : clickables(activity)) {
      FrameLayout frame = new FrameLayout(activity);
      check(frame, c.in().apply(frame), c.name(), sizeless);
    }
    assertTrue(sizeless.size() + " without a size: " + sizeless, sizeless.isEmpty());
  }

  /** Every view that code gives a click, in every layout (read from the sources as the class comment says). */
  static List<Clickable> clickables(AppCompatActivity activity) throws Exception {
    LayoutInflater inflater = activity.getLayoutInflater();
    Map<String, Class<?>> bindings = new HashMap<>();
    for (Class<?> c : BindingInflateTest.bindings()) bindings.put(c.getSimpleName(), c);
    Map<Class<?>, Set<String>> paths = new HashMap<>();
    Map<String, Set<String>> found = new HashMap<>();
    for (Path f : (Iterable<Path>) Files.walk(Paths.get("../src/main/java"))::iterator) {
      if (f.toString().contains("databinding") || !f.toString().matches(".*\\.(kt|java)")) continue;
      String code = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
      Set<Class<?>> named = new LinkedHashSet<>();
      for (Matcher b = Pattern.compile("\\w+Binding\\b").matcher(code); b.find(); ) if (bindings.containsKey(b.group())) named.add(bindings.get(b.group()));
      Map<String, String> assigned = new HashMap<>();
      for (Matcher v = FOUND.matcher(code); v.find(); ) assigned.put(v.group(1), v.group(2));
      for (Matcher m = CLICK.matcher(code); m.find(); ) {
        String[] chain = m.group(1).replaceAll("[?!\\s]|\\(\\)", "").replace("getRoot", "root").replace("getBinding", "binding").split("\\.");
        Matcher declared = Pattern.compile("\\b" + chain[0] + "\\s*:\\s*(\\w+Binding)\\b|\\b(\\w+Binding)\\??\\s+" + chain[0] + "\\b").matcher(code);
        Set<Class<?>> order = new LinkedHashSet<>();
        if (declared.find() && bindings.containsKey(declared.group(1) != null ? declared.group(1) : declared.group(2))) {
          order.add(bindings.get(declared.group(1) != null ? declared.group(1) : declared.group(2)));
        }
        order.addAll(named);
        if (!resolve(chain, order, paths) && chain.length == 1 && assigned.containsKey(chain[0])) {
          for (Matcher l = Pattern.compile("R\\.layout\\.(\\w+)").matcher(code); l.find(); ) {
            found.computeIfAbsent(l.group(1), k -> new TreeSet<>()).add(assigned.get(chain[0]));
          }
        }
      }
    }
    List<Clickable> all = new ArrayList<>();
    for (Map.Entry<Class<?>, Set<String>> e : paths.entrySet()) {
      String layout = e.getKey().getSimpleName().replaceAll("Binding$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
      for (String path : e.getValue()) {
        all.add(new Clickable(layout + ":" + path, frame -> {
          try {
            Object view = BindingInflateTest.inflate(e.getKey(), inflater, frame);
            for (String field : path.split("\\.")) view = field.equals("root") ? ((ViewBinding) view).getRoot() : view.getClass().getField(field).get(view);
            return (View) view;
          } catch (Exception x) {
            throw new IllegalStateException(x);
          }
        }));
      }
    }
    for (String name : new File("../src/main/res/layout").list()) {
      String layout = name.replace(".xml", "");
      int id = R.layout.class.getField(layout).getInt(null);
      FrameLayout frame = new FrameLayout(activity);
      inflater.inflate(id, frame, true);
      List<View> views = new ArrayList<>(List.of(frame));
      for (int i = 0; i < views.size(); i++) {
        if (views.get(i) instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) views.add(g.getChildAt(c));
        Object listeners = ReflectionHelpers.getField(views.get(i), "mListenerInfo");
        Object listener = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnClickListener");
        if (listener != null && listener.getClass().getSimpleName().equals("DeclaredOnClickListener")) {
          int index = i;
          all.add(new Clickable(layout + ":" + name(views.get(i), ReflectionHelpers.getField(listener, "mMethodName")), in -> nth(inflater, id, in, index)));
        }
      }
      for (String view : found.getOrDefault(layout, Set.of())) {
        int viewId = R.id.class.getField(view).getInt(null);
        if (frame.findViewById(viewId) != null) all.add(new Clickable(layout + ":" + view, in -> inflater.inflate(id, in, true).findViewById(viewId)));
      }
    }
    return all;
  }

  /** The layout inflated into frame, and its index-th view in breadth-first order (frame is the 0th). */
  private static View nth(LayoutInflater inflater, int layout, FrameLayout frame, int index) {
    inflater.inflate(layout, frame, true);
    List<View> views = new ArrayList<>(List.of(frame));
    for (int i = 0; i < views.size() && views.size() <= index; i++) {
      if (views.get(i) instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) views.add(g.getChildAt(c));
    }
    return views.get(index);
  }

  /** Records the chain's fields from one of the bindings (the first that holds them, from any name of the chain on). */
  private static boolean resolve(String[] chain, Set<Class<?>> bindings, Map<Class<?>, Set<String>> paths) {
    for (int start = 0; start < chain.length; start++) {
      for (Class<?> binding : bindings) {
        Class<?> type = binding;
        int i = start;
        for (; i < chain.length && !(chain[i].equals("root") && i == chain.length - 1); i++) {
          Field field = field(type, chain[i]);
          if (field == null || (i < chain.length - 1 && !ViewBinding.class.isAssignableFrom(field.getType()))) break;
          type = field.getType();
        }
        if (i == chain.length || chain[i].equals("root") && i == chain.length - 1) {
          paths.computeIfAbsent(binding, k -> new TreeSet<>()).add(String.join(".", java.util.Arrays.copyOfRange(chain, start, chain.length)));
          return true;
        }
      }
    }
    return false;
  }

  /** The public field of that name, or null. */
  private static Field field(Class<?> type, String name) {
    try {
      return type.getField(name);
    } catch (NoSuchFieldException e) {
      return null;
    }
  }

  /** The view's id, or else the given name. */
  private static String name(View v, String otherwise) {
    return v.getId() == View.NO_ID ? otherwise : v.getResources().getResourceEntryName(v.getId());
  }

  /** Shows v with its parents, lays frame out phone-wide, and records v when it has no size. */
  private static void check(FrameLayout frame, View v, String name, List<String> sizeless) {
    for (View p = v; p != null && p != frame; p = (View) p.getParent()) p.setVisibility(View.VISIBLE);
    frame.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    frame.layout(0, 0, 1080, 20000);
    if (v.getWidth() == 0 || v.getHeight() == 0) sizeless.add(name);
  }
}
