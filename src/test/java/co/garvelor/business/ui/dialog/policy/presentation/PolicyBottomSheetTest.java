package co.garvelor.business.ui.dialog.policy.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import co.garvelor.business.R;
import co.garvelor.business.StartHost;
import co.garvelor.business.ui.activities.SignedInHost;
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PolicyBottomSheetTest extends SignedInHost {
  /** The policy screen that a tap on unit 11's policy card opens. */
  private PolicyBottomSheet open() throws Exception {
    NewUnitDetailsNew page = fromBuildings("الوحدة أ", NewUnitDetailsNew.class);
    View card = page.findViewById(R.id.includePolicy);
    await(card::isShown);
    // the card says what it opens: "سياسة الإلغاء" above the unit's policy
    assertEquals("سياسة الإلغاء", ((TextView) card.findViewById(R.id.textViewCheckinTitle)).getText().toString());
    tap(card);
    return next(page, PolicyBottomSheet.class);
  }

  /** The unit's cancellation policy is shown checked, the policies by their names, and a stricter one is saved. */
  @Test
  public void savesTheCancellationPolicy() throws Exception {
    PolicyBottomSheet screen = open();
    RadioButton flexible = screen.findViewById(R.id.flexible);
    await(flexible::isChecked);
    assertEquals("مجانية", ((RadioButton) screen.findViewById(R.id.free)).getText().toString());
    tap(screen.findViewById(R.id.strict));
    tap(screen.findViewById(R.id.button_select));
    await(screen::isFinishing);
    assertEquals("strict", property("11", "cancel_policy"));
  }

  /** Its close icon closes it (goBackScreen, named by the layout) and saves nothing. */
  @Test
  public void closesWithoutSaving() throws Exception {
    PolicyBottomSheet screen = open();
    await(((RadioButton) screen.findViewById(R.id.flexible))::isChecked);
    tap(screen.findViewById(R.id.img_close));
    assertTrue(screen.isFinishing());
    assertEquals("flexible", property("11", "cancel_policy"));
  }

  /** A stricter policy saved once the server is out of reach keeps the screen open, rather than leaving as if stored. */
  @Test
  public void aSaveThatFailsIsNotReportedAsDone() throws Exception {
    PolicyBottomSheet screen = open();
    await(((RadioButton) screen.findViewById(R.id.flexible))::isChecked);
    backend.stop();
    tap(screen.findViewById(R.id.strict));
    tap(screen.findViewById(R.id.button_select));
    StartHost.settle(1000, screen::isFinishing);
    assertFalse("the screen left as if the policy were stored", screen.isFinishing());
  }
}
