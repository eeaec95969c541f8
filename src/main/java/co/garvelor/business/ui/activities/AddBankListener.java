/*
 * One listener serving AddBankActivity in three roles: bank bottom-sheet callback, list-entry
 * click callback and server-reply callback. Each event is forwarded to a static handler of the
 * activity.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.dataModel.BankItem;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.BankAdapter;
import co.garvelor.business.ui.dialog.BankBottomSheet;

import org.json.JSONObject;

public final class AddBankListener implements BankBottomSheet.OnBankSheetClicked, BankAdapter.OnEntryClickListener, Connect.ListenJson {
  public final int mode;
  public final AddBankActivity activity;

  public AddBankListener(AddBankActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onBankClick(BankItem selectedBank, int position) {
    AddBankActivity.handleBankSheetResult(activity, selectedBank, position);
  }

  @Override
  public void onEntryClick(View v, int position) {
    AddBankActivity.handleAdapterItemClick(activity, v, position);
  }

  /**
   * Only this callback reads mode. Mode 2 routes the reply to the save-all handler, and every
   * other value goes to the set-data handler. The two click callbacks behave the same for every
   * mode.
   */
  @Override
  public void result(JSONObject obj, int caseNum) {
    switch (mode) {
      case 2:
        AddBankActivity.handleSaveAllResponse(activity, obj, caseNum);
        break;
      default:
        AddBankActivity.handleSetDataResponse(activity, obj, caseNum);
        break;
    }
  }
}
