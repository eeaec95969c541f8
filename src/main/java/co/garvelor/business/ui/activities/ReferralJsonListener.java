/*
 * Routes a Connect.ListenJson result to Referral's activate or deactivate handler, chosen by
 * callbackType, passing the extra int stored at construction along with the JSON and request code.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ReferralJsonListener implements Connect.ListenJson {
  public final int callbackType;
  public final Referral referral;
  public final int extra;

  public ReferralJsonListener(Referral referral, int extra, int callbackType) {
    this.callbackType = callbackType;
    this.referral = referral;
    this.extra = extra;
  }

  @Override
  public final void result(JSONObject json, int reqCode) {
    // 0 selects onActivateResponse; any other value selects onDisActivateResponse.
    switch (callbackType) {
      case 0:
        Referral.onActivateResponse(referral, extra, json, reqCode);
        break;
      default:
        Referral.onDisActivateResponse(referral, extra, json, reqCode);
    }
  }
}
