/*
 * Forwards JSON responses for the manager add, edit and remove requests to AccountManagerActivity.
 * The LoadingDialog given at construction is handed to the handler together with the response.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialog;

import org.json.JSONObject;

public final class AccountManagerLoadingListener implements Connect.ListenJson {
    // Selects which response handler runs.
    public final int kind;
    /**
     * Passed unchanged as the first argument to every handler.
     */
    public final LoadingDialog dialog;
    public final AccountManagerActivity activity;

    public AccountManagerLoadingListener(LoadingDialog loadingDialog, AccountManagerActivity accountManagerActivity, int i) {
        this.kind = i;
        this.dialog = loadingDialog;
        this.activity = accountManagerActivity;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kind 0 selects add and 1 selects edit; any other value, including negatives, selects
        // remove.
        switch (this.kind) {
            case 0:
                AccountManagerActivity.handleAddManagerResponse(this.dialog, this.activity, jSONObject, i);
                return;
            case 1:
                AccountManagerActivity.handleEditManagerResponse(this.dialog, this.activity, jSONObject, i);
                return;
            default:
                AccountManagerActivity.handleRemoveManagerResponse(this.dialog, this.activity, jSONObject, i);
                return;
        }
    }
}
