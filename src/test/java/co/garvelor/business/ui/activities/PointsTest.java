package co.garvelor.business.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import co.garvelor.business.R;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.dialog.PointsUnitSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PointsTest extends SignedInHost {
  /**
   * From the dashboard, the first building's units with their points (chalet/points), a unit's
   * score cards (unit-points/points-details), the points sheet, and the nights card's action to the
   * reservations that earned them (unit-points/points-factors).
   */
  @Test
  public void unitPointsAndWhatToFix() throws Exception {
    DashBoard dash = Robolectric.buildActivity(DashBoard.class).setup().get();
    await(() -> dash.findViewById(R.id.allUnitsPage).isShown());
    tap(dash.findViewById(R.id.allUnitsPage));
    PointsChaletsAndUnitsActivity list = Robolectric.buildActivity(PointsChaletsAndUnitsActivity.class, shadowOf(dash).getNextStartedActivity()).setup().get();
    RecyclerView rows = list.findViewById(R.id.services_rv);
    await(() -> rows.getAdapter() != null);
    assertEquals(2, rows.getAdapter().getItemCount());
    // unit 11: published 10, 2 nights 4, a review of 9: 18, chats answered 10 + 10, instructions 10, discount 10; no photos, video or licence
    String shown = texts(rows);
    assertTrue(shown, shown.contains("الوحدة أ") && shown.contains("72") && shown.contains("الوحدة ب"));
    // the back stands above the building's name, the first row, not over it
    assertTrue(SupportTest.apart(list.findViewById(R.id.back_tv), list.findViewById(R.id.chalet_name)));
    // the list shows its rows from the end: a finger scrolls to the first
    rows.scrollToPosition(0);
    tap(rows.findViewHolderForAdapterPosition(0).itemView);
    Intent open = shadowOf(list).getNextStartedActivity();
    assertEquals(11, open.getIntExtra("unitId", 0));
    PointsUnitDetailsActivity details = Robolectric.buildActivity(PointsUnitDetailsActivity.class, open).setup().get();
    await(() -> details.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    String cards = texts(details.getWindow().getDecorView());
    assertTrue(cards, cards.contains("الوحدة أ") && cards.contains("الصور") && cards.contains("الليالي المحجوزة") && cards.contains(" /95"));
    // the progress bars fill only their strip: the photos and response-rate cards below keep their size
    assertTrue(details.findViewById(R.id.updatePhotoTitle).getHeight() > 0 && details.findViewById(R.id.responseRateLayout).getHeight() > 0);
    tap(details.findViewById(R.id.performanceTitle));
    assertTrue(ShadowDialog.getLatestDialog() instanceof PointsUnitSheet && ShadowDialog.getLatestDialog().isShowing());
    ShadowDialog.getLatestDialog().dismiss();
    tap(details.findViewById(R.id.nightsLayout));
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.actionButton));
    Intent factor = shadowOf(details).getNextStartedActivity();
    assertEquals(DetailsPagePointsLogicActivity.class.getName(), factor.getComponent().getClassName());
    DetailsPagePointsLogicActivity nights = Robolectric.buildActivity(DetailsPagePointsLogicActivity.class, factor).setup().get();
    await(() -> nights.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
    String why = texts(nights.getWindow().getDecorView());
    assertTrue(why, why.contains("الليالي المحجوزة") && why.contains("محمد أحمد"));
    tap(list.findViewById(R.id.back_tv));
    assertTrue(list.isFinishing());
  }
}
