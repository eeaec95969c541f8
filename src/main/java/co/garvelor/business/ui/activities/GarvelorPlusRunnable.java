/*
 * Runnable that performs one deferred GarvelorPlusActivity action chosen by mode. Modes 0, 4, 5, 6
 * and any other value run one of five height measurements. The remaining modes remove the selected
 * image, confirm a save from a popup, or discard pending changes.
 */
package co.garvelor.business.ui.activities;

public final class GarvelorPlusRunnable implements Runnable {
  public final int mode;
  public final GarvelorPlusActivity activity;

  public GarvelorPlusRunnable(GarvelorPlusActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void run() {
    switch (mode) {
      case 0:
        GarvelorPlusActivity.measureHeight1(activity);
        break;
      case 1:
        GarvelorPlusActivity.removeSelectedImage(activity);
        break;
      case 2:
        GarvelorPlusActivity.confirmSaveFromPopup(activity);
        break;
      case 3:
        GarvelorPlusActivity.discardPendingChanges(activity);
        break;
      case 4:
        GarvelorPlusActivity.measureHeight2(activity);
        break;
      case 5:
        GarvelorPlusActivity.measureHeight3(activity);
        break;
      case 6:
        GarvelorPlusActivity.measureHeight4(activity);
        break;
      // Any mode above 6, or below 0, measures the fifth height.
      default:
        GarvelorPlusActivity.measureHeight5(activity);
        break;
    }
  }
}
