/*
 * Runnable that passes an activity and a data object to one static handler chosen by mode:
 * deleting a video in one of two photo screens, reacting to search text, or unpublishing a chalet
 * with a reason.
 */
package co.garvelor.business.ui.activities;

import android.text.Editable;

import co.garvelor.business.dataModel.VideoObject;
import co.garvelor.business.dataModel.VideoObjectNew;

public final class ActivityDataRunnable implements Runnable {
  public final int mode;
  public final BaseActivity activity;
  public final Object data;

  public ActivityDataRunnable(int mode, BaseActivity activity, Object data) {
    this.mode = mode;
    this.activity = activity;
    this.data = data;
  }

  public final void run() {
    switch (mode) {
      case 0:
        EditUnitPhotosTabsActivity.onConfirmDeleteVideo((EditUnitPhotosTabsActivity) activity,
            (VideoObjectNew) data);
        break;
      case 1:
        ListOfTransfersActivity.onSearchTextChanged((ListOfTransfersActivity) activity,
            (Editable) data);
        break;
      case 2:
        PhotosActivity.deleteVideoFromDialog((PhotosActivity) activity,
            (VideoObject) data);
        break;
      default:
        // Any mode above 2 lands here, so data must be a String[]. GeneralActivityListener passes
        // the same type to ViewChaletNewActivity.setUnpublishReason.
        String[] unpublishState = (String[]) data;
        ViewChaletNewActivity.unPublishWithReason((ViewChaletNewActivity) activity, unpublishState);
        break;
    }
  }
}
