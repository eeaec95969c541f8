package co.garvelor.business.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import co.garvelor.business.R;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Inflates the layout of every view binding that is compiled, through the binding's own inflate(),
 * in a fresh activity with the app theme: each layout must hold the root type, ids, view classes
 * and includes that the binding's bind() looks up. The app class is the manifest's App, which the
 * custom views read.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {
  private static final String[] PACKAGES = {"co/garvelor/business/databinding",
      "co/garvelor/business/design/components/databinding",
      "co/garvelor/business/features/entry/presentation/databinding",
      "com/jalviza/mycalender/databinding", "com/example/rangebar/databinding"};

  @Test
  public void everyCompiledBindingInflates() throws Exception {
    List<String> failures = new ArrayList<>();
    int inflated = 0;
    for (String pkg : PACKAGES) {
      // The test classes share the first package, so every directory of it is read.
      Set<String> files = new TreeSet<>();
      for (URL dir : Collections.list(getClass().getClassLoader().getResources(pkg))) {
        files.addAll(Arrays.asList(new File(dir.toURI()).list()));
      }
      for (String f : files) {
        if (!f.endsWith("Binding.class")) continue;
        Class<?> c = Class.forName(pkg.replace('/', '.') + "." + f.substring(0, f.length() - 6));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        try {
          Method one = null;
          for (Method m : c.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterCount() == 1) one = m;
          }
          // A <merge> layout has only inflate(inflater, parent).
          if (one != null) one.invoke(null, inflater);
          else c.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, new FrameLayout(activity));
          inflated++;
        } catch (InvocationTargetException e) {
          failures.add(c.getSimpleName() + ": " + e.getCause());
        }
        controller.destroy();
      }
    }
    assertTrue(failures.size() + " failed: " + failures, failures.isEmpty());
    assertTrue(inflated > 0);
  }
}
