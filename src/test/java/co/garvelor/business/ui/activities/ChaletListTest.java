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
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChaletListTest extends SignedInHost {
  /** The dashboard's buildings tab lists the host's buildings from main/chalets, each row's texts one above the other. */
  @Test
  public void listsTheSeededBuildings() throws Exception {
    ChaletList screen = buildings();
    RecyclerView list = screen.findViewById(R.id.chalets_list);
    await(() -> list.getAdapter() != null);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals(View.VISIBLE, list.getVisibility());
    String shown = texts(list);
    assertTrue(shown, shown.contains("شاليه النخيل") && shown.contains("استراحة الواحة") && shown.contains("2 وحدات"));
    // Each building lists its units under it.
    assertTrue(shown, shown.contains("الوحدة أ") && shown.contains("الوحدة الرئيسية"));
    // name, place, status, unit count, then the units: each starts below the one before
    View row = list.getChildAt(0);
    int bottom = 0;
    for (int id : new int[]{R.id.chaletNameTv, R.id.ChaletPlaceTv, R.id.statusTv, R.id.unitCountTv, R.id.unitsRV}) {
      View part = row.findViewById(id);
      assertTrue(part.isShown() && part.getHeight() > 0);
      int top = top(part, row);
      assertTrue(row.getResources().getResourceEntryName(id) + " at " + top + ", above it ends at " + bottom, top >= bottom);
      bottom = top + part.getHeight();
    }
  }

  /** v's top within row. */
  private static int top(View v, View row) {
    return v == row ? 0 : v.getTop() + top((View) v.getParent(), row);
  }

  /** Tapping a building opens its page. */
  @Test
  public void tapOnABuildingOpensIt() throws Exception {
    ChaletList screen = buildings();
    RecyclerView list = screen.findViewById(R.id.chalets_list);
    await(() -> list.getAdapter() != null);
    texts(list);
    tap(list.getChildAt(0).findViewById(R.id.chaletLayout));
    Intent next = shadowOf(screen).getNextStartedActivity();
    assertEquals(ViewChaletNewActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("1", next.getStringExtra("chaletId"));
  }
}
