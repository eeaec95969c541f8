/*
 * Kotlin no-argument function that, when invoked, builds and returns an object for the given
 * activity, picked by mode. The result is one of: a web-view client for one of three activities, a
 * listener for one of two activities, a text watcher, a complaint id read from
 * ComplainDetailsActivity, or the result of sending a contact email.
 */
package co.garvelor.business.ui.activities;

import kotlin.jvm.functions.Function0;

public final class BaseActivityInvoker implements Function0 {
  public final int mode;
  public final BaseActivity activity;

  public BaseActivityInvoker(BaseActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final Object invoke() {
    switch (mode) {
      case 0:
        return AgreementActivity$initWebView$mWebClient2$1.create((AgreementActivity) activity);
      case 1:
        return CheckinAndOutActivity.createManagerCancelListener((CheckinAndOutActivity) activity);
      case 2:
        return ComplainDetailsActivity.readComplaintId((ComplainDetailsActivity) activity);
      case 3:
        return ListOfTransfersActivity.createTextWatcher((ListOfTransfersActivity) activity);
      case 4:
        return NewProfileActivity.sendContactEmail((NewProfileActivity) activity);
      case 5:
        return PointsUnitDetailsActivity.createRefreshListener((PointsUnitDetailsActivity) activity);
      case 6:
        return ProgramStartingActivity$initWebView$webViewClient$1.create((ProgramStartingActivity) activity);
      // Modes above 6 land here, so the activity must then be a VatBillActivity or the cast throws
      // ClassCastException.
      default:
        return VatBillActivity$initWebView$webViewClient$1.create((VatBillActivity) activity);
    }
  }
}
