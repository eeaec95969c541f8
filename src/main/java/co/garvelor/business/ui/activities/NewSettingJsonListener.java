/*
 * Delivers the reply to an add or delete request for an Rm or a bank entry to the matching
 * NewSettingActivity handler. The handler also receives the LoadingDialog captured at
 * construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialog;

import org.json.JSONObject;

public final class NewSettingJsonListener implements Connect.ListenJson {
    public final int mode;
    /**
     * The same dialog instance goes first to whichever handler the mode picks.
     */
    public final LoadingDialog dialog;
    public final NewSettingActivity activity;

    public NewSettingJsonListener(LoadingDialog dialog, NewSettingActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject object, int i) {
        // 0 is add Rm, 1 delete Rm and 2 add bank. 3 and any other value are treated as delete
        // bank.
        switch (mode) {
            case 0:
                NewSettingActivity.onAddRmResult(dialog, activity, object, i);
                return;
            case 1:
                NewSettingActivity.onDeleteRmResult(dialog, activity, object, i);
                return;
            case 2:
                NewSettingActivity.onAddBankResult(dialog, activity, object, i);
                return;
            default:
                NewSettingActivity.onDeleteBankResult(dialog, activity, object, i);
                return;
        }
    }
}
