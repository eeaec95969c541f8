package co.garvelor.business.databinding;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.SignedInHost;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout laid out in a phone's window (411 x 891 dp), as a finger meets it: each view that code gives a click
 * (ClickableViewsSizeTest's list, shown with its parents) lies in the window or under a scrolling parent that brings
 * it there, and a touch at its centre reaches it (not another view drawn over that point); and no two texts that a
 * layout shows overlap.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchReachTest {
  @Test
  public void aTouchAtEachClickableViewsCentreReachesIt() throws Exception {
    AppCompatActivity activity = BindingInflateTest.themed().get();
    List<String> missed = new ArrayList<>();
    for (ClickableViewsSizeTest.Clickable c : ClickableViewsSizeTest.clickables(activity)) {
      FrameLayout frame = new FrameLayout(activity);
      View v = c.in().apply(frame);
      for (View p = v; p != frame; p = (View) p.getParent()) p.setVisibility(View.VISIBLE);
      phone(frame);
      if (v.getWidth() == 0 || v.getHeight() == 0) continue;
      float[] at = SignedInHost.centre(frame, v);
      View reached = SignedInHost.reached(frame, v);
      if (at[0] < 0 || at[1] < 0 || at[0] >= frame.getWidth() || at[1] >= frame.getHeight()) missed.add(c.name() + " outside the window");
      else if (!SignedInHost.related(reached, v)) missed.add(c.name() + " under " + name(reached));
    }
    assertTrue(missed.size() + " not reached: " + missed, missed.isEmpty());
  }

  @Test
  public void noTwoShownTextsOverlap() throws Exception {
    AppCompatActivity activity = BindingInflateTest.themed().get();
    List<String> overlaps = new ArrayList<>();
    for (String name : new File("../src/main/res/layout").list()) {
      FrameLayout frame = new FrameLayout(activity);
      activity.getLayoutInflater().inflate(R.layout.class.getField(name.replace(".xml", "")).getInt(null), frame, true);
      phone(frame);
      List<View> texts = new ArrayList<>();
      List<Rect> at = new ArrayList<>();
      List<View> all = new ArrayList<>(List.of(frame));
      for (int i = 0; i < all.size(); i++) {
        View v = all.get(i);
        if (v.getVisibility() != View.VISIBLE) continue;
        if (v instanceof ViewGroup g) for (int c = 0; c < g.getChildCount(); c++) all.add(g.getChildAt(c));
        if (!(v instanceof TextView t) || t.length() == 0 || v.getWidth() == 0 || v.getHeight() == 0) continue;
        Rect r = new Rect(0, 0, v.getWidth(), v.getHeight());
        frame.offsetDescendantRectToMyCoords(v, r);
        for (int j = 0; j < at.size(); j++) if (Rect.intersects(r, at.get(j))) overlaps.add(name + ":" + name(v) + " on " + name(texts.get(j)));
        texts.add(v);
        at.add(r);
      }
    }
    assertTrue(overlaps.size() + " overlap: " + overlaps, overlaps.isEmpty());
  }

  /** Lays frame out in a phone's window of 411 x 891 dp. */
  private static void phone(FrameLayout frame) {
    float dp = frame.getResources().getDisplayMetrics().density;
    frame.measure(View.MeasureSpec.makeMeasureSpec(Math.round(411 * dp), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(Math.round(891 * dp), View.MeasureSpec.EXACTLY));
    frame.layout(0, 0, frame.getMeasuredWidth(), frame.getMeasuredHeight());
  }

  /** The view's id name, or its class. */
  private static String name(View v) {
    try {
      return v.getResources().getResourceEntryName(v.getId());
    } catch (android.content.res.Resources.NotFoundException e) {
      return v.getClass().getSimpleName();
    }
  }
}
