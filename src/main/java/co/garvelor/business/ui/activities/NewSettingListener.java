/*
 * Sits behind NewSettingActivity's settings JSON replies, Rm and bank list clicks, and Rm and bank
 * bottom-sheet actions. It forwards each to a static activity handler with the activity first.
 * Mode matters only for entry clicks and JSON replies; the bottom-sheet callbacks ignore it.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.dataModel.BankItem;
import co.garvelor.business.dataModel.ResManagerItem;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.BankAdapter;
import co.garvelor.business.ui.adapters.ResManagerAdapter;
import co.garvelor.business.ui.dialog.BankBottomSheet;
import co.garvelor.business.ui.dialog.RmBottomSheet;

import org.json.JSONObject;

public final class NewSettingListener implements Connect.ListenJson, ResManagerAdapter.OnEntryClickListener,
        BankAdapter.OnEntryClickListener, RmBottomSheet.OnRmSheetClicked, BankBottomSheet.OnBankSheetClicked {
    public final int mode;
    public final NewSettingActivity activity;

    public NewSettingListener(NewSettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onBankClick(BankItem item, int i) {
        NewSettingActivity.showDeleteBank(activity, item, i);
    }

    @Override
    public void onClick(ResManagerItem item, int i) {
        NewSettingActivity.showDeleteRm(activity, item, i);
    }

    @Override
    public void onEntryClick(View view, int i) {
        // Both adapters share the onEntryClick signature, so mode tells them apart. Mode 1 means
        // the Rm list, and any other value, 0 included, means the bank list.
        switch (mode) {
            case 1:
                NewSettingActivity.showEditRm(activity, view, i);
                return;
            default:
                NewSettingActivity.showEditBank(activity, view, i);
                return;
        }
    }

    @Override
    public void result(JSONObject object, int i) {
        // Here 0 means the settings load reply, and every other value, 1 included, means an update
        // reply. The same mode number therefore means different things in the two switches.
        switch (mode) {
            case 0:
                NewSettingActivity.onSettingsLoaded(activity, object, i);
                return;
            default:
                NewSettingActivity.onSettingsUpdated(activity, object, i);
                return;
        }
    }
}
