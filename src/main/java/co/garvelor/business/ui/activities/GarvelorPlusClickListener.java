/*
 * Click listener that forwards the clicked view to one of GarvelorPlusActivity's two review
 * toggles, chosen by the mode fixed at construction.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

public final class GarvelorPlusClickListener implements View.OnClickListener {
  public final int mode;

  public final GarvelorPlusActivity activity;

  /**
   * Each instance keeps its mode, so it always drives the same toggle.
   */
  public GarvelorPlusClickListener(GarvelorPlusActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void onClick(View v) {
    // Mode 0 toggles Google reviews. Every other mode toggles Garvelor reviews.
    switch (mode) {
      case 0:
        GarvelorPlusActivity.toggleGoogleReviews(activity, v);
        break;
      default:
        GarvelorPlusActivity.toggleGarvelorReviews(activity, v);
        break;
    }
  }
}
