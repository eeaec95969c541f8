package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.ui.dialog.InstructionBottomSheet;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class InstructionsListActivityTest extends SignedInHost {
  /** Job 28: the legacy guest-instruction list shows the host's instructions. */
  @Test
  public void listsTheInstructions() throws Exception {
    InstructionsListActivity screen = Robolectric.buildActivity(InstructionsListActivity.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.instructionsRV);
    await(() -> list.getAdapter() != null);
    String shown = texts(list);
    assertTrue(shown, shown.contains("المفتاح عند الحارس"));
  }

  /** Job 28: tapping "add instructions" opens the instruction sheet. */
  @Test
  public void addOpensTheInstructionSheet() throws Exception {
    InstructionsListActivity screen = Robolectric.buildActivity(InstructionsListActivity.class).setup().get();
    ArrayList<View> add = new ArrayList<>();
    screen.getWindow().getDecorView().findViewsWithText(add, screen.getString(R.string.add_instructions), View.FIND_VIEWS_WITH_TEXT);
    add.get(0).performClick();
    assertTrue(ShadowDialog.getLatestDialog() instanceof InstructionBottomSheet && ShadowDialog.getLatestDialog().isShowing());
  }
}
