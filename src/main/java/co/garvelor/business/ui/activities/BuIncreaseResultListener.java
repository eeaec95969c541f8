/*
 * JSON reply listener for BuIncreaseReservationsVacanciesActivity. Mode 0 hands the response to
 * the price-data handler, and any other mode hands it to the save-unit-discounts handler. Each
 * handler also receives the activity and the case number.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class BuIncreaseResultListener implements Connect.ListenJson {
  public final int mode;

  public final BuIncreaseReservationsVacanciesActivity activity;

  public BuIncreaseResultListener(BuIncreaseReservationsVacanciesActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  public final void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 0:
        BuIncreaseReservationsVacanciesActivity.onPriceDataResponse(activity, obj, caseNum);
        break;
      default:
        BuIncreaseReservationsVacanciesActivity.onSaveUnitDiscountsResponse(activity, obj, caseNum);
        break;
    }
  }
}
