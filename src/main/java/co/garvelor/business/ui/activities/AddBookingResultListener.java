/*
 * JSON reply listener for AddBookingActivity. Mode 0 routes the response and case number to the
 * make-busy handler, and any other mode routes them to the book-now handler.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class AddBookingResultListener implements Connect.ListenJson {
  public final int mode;
  public final AddBookingActivity activity;

  public AddBookingResultListener(AddBookingActivity activity, int i) {
    this.mode = i;
    this.activity = activity;
  }

  public final void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        AddBookingActivity.handleMakeBusyResponse(activity, obj, caseNum);
        break;
      default:
        AddBookingActivity.handleBookNowResponse(activity, obj, caseNum);
        break;
    }
  }
}
