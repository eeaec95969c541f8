package co.garvelor.business;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import co.garvelor.business.design.components.custombottomnavigation.SSCustomBottomNavigation;
import co.garvelor.business.ui.activities.ChaletList;
import co.garvelor.business.ui.activities.MyBookingActivity;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.activities.newReg.RegEnterOtpNumberActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app from its launcher on a small phone (360 x 740 dp), by touch: sign-in, the dashboard's five tabs, and a row of
 * the reservations and buildings lists. On each screen, with its data loaded, every control (a view with a click, a
 * field) is checked as a finger's tap is: it must have a size, show whole on the window once a scroll brings it in, and
 * be the view that a touch at its centre reaches.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneTest extends StandInTest {
  @Override
  public void signIn() throws Exception {
    super.signIn();
    window = new int[] {360, 740};
  }

  @Test
  public void everyControlFromTheStartIsReachedByATouch() throws Exception {
    Activity entrance = StartHost.next(StartHost.launch());
    checkControls(entrance);
    tap(entrance.findViewById(R.id.login));
    Activity number = open(next(entrance));
    ((TextView) number.findViewById(R.id.userMobileActivity)).setText(MOBILE);
    checkControls(number);
    tap(number.findViewById(R.id.login));
    RegEnterOtpNumberActivity otp = open(next(number));
    checkControls(otp);
    int[] fields = {R.id.verify_code_et_1, R.id.verify_code_et_2, R.id.verify_code_et_3, R.id.verify_code_et_4};
    for (int i = 0; i < 4; i++) ((TextView) otp.findViewById(fields[i])).setText(backend.otp(MOBILE).substring(i, i + 1));
    Activity home = open(next(otp));
    assertTrue(home instanceof DashBoard);
    checkControls(home);
    ViewGroup cells = (ViewGroup) StartHost.find(home.getWindow().getDecorView(), SSCustomBottomNavigation.class).getChildAt(0);
    for (int i = 0; i < cells.getChildCount(); i++) {
      if (i == 2) continue; // the home cell: DashBoard itself
      tap(cells.getChildAt(i));
      Activity tab = StartHost.next(home);
      checkControls(tab);
      if (tab instanceof MyBookingActivity) {
        RecyclerView list = tab.findViewById(R.id.booking_recycler_view);
        int first = 0;
        while (!list.getChildAt(first).hasOnClickListeners()) first++; // the day's label rows take no tap
        tap(list.getChildAt(first));
        checkControls(StartHost.next(tab));
      }
      if (tab instanceof ChaletList) {
        tap(row(tab.findViewById(R.id.chalets_list), 0).findViewById(R.id.chaletLayout));
        checkControls(StartHost.next(tab));
      }
    }
  }

  /** Checks each control of the screen, once its data has come, as tap() checks a finger's touch, without clicking it. */
  private static void checkControls(Activity screen) throws Exception {
    assertTrue("no screen", screen != null);
    StartHost.settle(1500, () -> false);
    View root = screen.getWindow().getDecorView();
    List<View> controls = new ArrayList<>();
    controls(root, controls);
    for (View v : controls) {
      if (!reachable(v)) throw new AssertionError(screen.getClass().getSimpleName() + ": not whole on a small phone: " + v + " " + v.getWidth() + "x" + v.getHeight());
      View reached = reached(root, v);
      if (!related(reached, v)) throw new AssertionError(screen.getClass().getSimpleName() + ": a touch on " + v + " reaches " + reached);
    }
  }

  /** The shown views under v that take a click or typed text; of a list, its first row only. */
  private static void controls(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams params && params.getBehavior() instanceof BottomSheetBehavior<?> sheet
        && sheet.getState() == BottomSheetBehavior.STATE_HIDDEN) return; // a hidden sheet waits below the window
    if (v.getLayoutParams() != null && v.getLayoutParams().height == 0 && v.getScrollY() > 0) return; // a panel that code folded up
    if ((v.hasOnClickListeners() && v.isEnabled()) || v instanceof EditText) out.add(v);
    if (v instanceof RecyclerView list) {
      if (list.getChildCount() > 0) controls(list.getChildAt(0), out);
    } else if (v instanceof ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) controls(g.getChildAt(i), out);
    }
  }
}
