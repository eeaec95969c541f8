package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaletListTest extends SignedInHost {
  /** Job 14: the buildings tab lists the host's buildings from main/chalets. */
  @Test
  public void listsTheSeededBuildings() throws Exception {
    ChaletList screen = Robolectric.buildActivity(ChaletList.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.chalets_list);
    await(() -> list.getAdapter() != null);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, list.getVisibility());
    String shown = texts(list);
    assertTrue(shown, shown.contains("شاليه النخيل") && shown.contains("استراحة الواحة") && shown.contains("2 وحدات"));
  }
}
