/*
 * JSON reply listener for ChangeRequestDetailsActivity that calls instance methods. Mode 0 goes to
 * the cancel-request result, and any other mode goes to the page-init result.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ChangeRequestResultListener implements Connect.ListenJson {
  public final int mode;

  public final ChangeRequestDetailsActivity activity;

  public ChangeRequestResultListener(ChangeRequestDetailsActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  /**
   * caseNum is not forwarded; the handlers receive only the JSON object.
   */
  public final void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        activity.onCancelRequestResult(obj);
        break;
      default:
        activity.onInitAllPageResult(obj);
        break;
    }
  }
}
