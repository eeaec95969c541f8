/*
 * Listener for EditUnitPhotosTabsActivity that serves two roles: a JSON reply callback for save,
 * upload and load requests, and an upload progress callback. The same mode drives both switches.
 * One value therefore picks a progress display and a reply handler together.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ProgressRequestBody;

import org.json.JSONObject;

public final class EditUnitPhotosListener2 implements Connect.ListenJson, ProgressRequestBody.Listener {
  public final int mode;

  public final EditUnitPhotosTabsActivity activity;

  public EditUnitPhotosListener2(EditUnitPhotosTabsActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onProgress(int i, String name, String thumbnailPath) {
    switch (mode) {
      case 3:
        EditUnitPhotosTabsActivity.showVideoPreparingStatus(activity, i, name, thumbnailPath);
        break;
      default:
        EditUnitPhotosTabsActivity.showVideoUploadStatus(activity, i, name, thumbnailPath);
    }
  }

  @Override
  public void result(JSONObject obj, int caseNum) {
    // Modes 3 and 5, and any value above 6 or below 0, fall to the load-data handler. A mode-3
    // instance thus shows video-preparing progress but routes its replies to
    // onGetDataFromServerResult.
    switch (mode) {
      case 0:
        EditUnitPhotosTabsActivity.onSaveLogicResult(activity, obj, caseNum);
        break;
      case 1:
        EditUnitPhotosTabsActivity.onSavePhotosUnitResult(activity, obj, caseNum);
        break;
      case 2:
        EditUnitPhotosTabsActivity.onUploadPhotoResult(activity, obj, caseNum);
        break;
      case 4:
        EditUnitPhotosTabsActivity.onSavePhotosUnitNewResult(activity, obj, caseNum);
        break;
      case 6:
        EditUnitPhotosTabsActivity.onUploadVideoResult(activity, obj, caseNum);
        break;
      default:
        EditUnitPhotosTabsActivity.onGetDataFromServerResult(activity, obj, caseNum);
        break;
    }
  }
}
