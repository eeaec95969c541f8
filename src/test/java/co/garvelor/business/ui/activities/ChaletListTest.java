package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
    // Each building lists its units under it.
    assertTrue(shown, shown.contains("الوحدة أ") && shown.contains("الوحدة الرئيسية"));
  }

  /** Job 15: tapping a building opens its page. */
  @Test
  public void tapOnABuildingOpensIt() throws Exception {
    ChaletList screen = Robolectric.buildActivity(ChaletList.class).setup().get();
    RecyclerView list = screen.findViewById(R.id.chalets_list);
    await(() -> list.getAdapter() != null);
    texts(list);
    list.getChildAt(0).findViewById(R.id.chaletLayout).performClick();
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ViewChaletNewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1", next.getStringExtra("chaletId"));
  }
}
