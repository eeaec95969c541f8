package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
}
