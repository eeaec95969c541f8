/*
 * Receives a JSON server reply and forwards it, with context captured at construction, to either a
 * photo-batch upload handler or a dashboard take-action handler. Each constructor fixes mode. The
 * constructor used therefore decides which handler runs and how payload and secondaryPayload are
 * cast.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.activities.dashboard.DashBoard;
import co.garvelor.business.ui.dialog.LoadingDialogBU;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ActivityJsonListener implements Connect.ListenJson {
  public final int mode;
  /**
   * Holds the LoadingDialogBU in mode 0 and the chalet title String in mode 1. secondaryPayload
   * likewise holds the image list in mode 0 or the chalet server id in mode 1.
   */
  public final Object payload;

  public final BaseActivity activity;
  public final Serializable secondaryPayload;
  public final int requestId;

  public ActivityJsonListener(EditUnitPhotosTabsActivity activity,
      LoadingDialogBU payload, ArrayList addImageString, int requestId) {
    this.mode = 0;
    this.activity = activity;
    this.payload = payload;
    this.secondaryPayload = addImageString;
    this.requestId = requestId;
  }

  @Override
  public final void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        EditUnitPhotosTabsActivity.onUploadPhotoBatchResult(
            (EditUnitPhotosTabsActivity) activity,
            (LoadingDialogBU) payload, (ArrayList) secondaryPayload, requestId, obj, caseNum);
        break;
      // Reached only by instances built with the DashBoard constructor, which sets mode 1.
      default:
        DashBoard.onTakeActionResponse((DashBoard) activity,
            requestId, (String) payload, (String) secondaryPayload, obj, caseNum);
        break;
    }
  }

  public ActivityJsonListener(DashBoard activity, int requestId, String chaletTitle, String chaletServerId) {
    this.mode = 1;
    this.activity = activity;
    this.requestId = requestId;
    this.payload = chaletTitle;
    this.secondaryPayload = chaletServerId;
  }
}
