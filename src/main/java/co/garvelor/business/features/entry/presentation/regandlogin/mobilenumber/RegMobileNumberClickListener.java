/*
 * Routes clicks to one of two static handlers on RegMobileNumberActivity, chosen by the action
 * number fixed at construction.
 */
package co.garvelor.business.features.entry.presentation.regandlogin.mobilenumber;

import android.view.View;

public final class RegMobileNumberClickListener implements View.OnClickListener {
  public final int action;

  public RegMobileNumberClickListener(RegMobileNumberActivity regMobileNumberActivity, int action) {
    this.action = action;

    this.activity = regMobileNumberActivity;
  }

  public final RegMobileNumberActivity activity;

  @Override
  public final void onClick(
  View view) {
    // Action 0 goes to onBackButtonClick; any other value, not only 1, goes to onNextButtonClick.
    switch (action) {
      case 0:
      RegMobileNumberActivity.onBackButtonClick(activity,
      view);
      break;
      
      default:
      RegMobileNumberActivity.onNextButtonClick(activity,
      view);
      break;
    }
  }
}
