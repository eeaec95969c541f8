/*
 * Runnable that carries a picked-content Intent to EditUnitPhotosTabsActivity. Mode 0 hands it to
 * the multi-image result handler, and any other mode to the picked-video handler.
 */
package co.garvelor.business.ui.activities;

import android.content.Intent;

public final class IntentRunnable implements Runnable {
  public final int mode;

  public final EditUnitPhotosTabsActivity activity;

  public final Intent intent;

  public IntentRunnable(EditUnitPhotosTabsActivity activity, Intent intent, int mode) {
    this.mode = mode;
    this.activity = activity;
    this.intent = intent;
  }

  public final void run() {
    switch (mode) {
      case 0:
        EditUnitPhotosTabsActivity.onMultiImageResult(activity, intent);
        break;
      default:
        EditUnitPhotosTabsActivity.onVideoPicked(activity, intent);
        break;
    }
  }
}
