/*
 * Adapts AccountManagerActivity to three callback interfaces at once: adapter entry clicks,
 * bottom-sheet selections and JSON responses. Each event is forwarded with its int to a static
 * method on the activity, with the held activity as the first argument.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.dataModel.ResManagerItem;
import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.ResManagerAdapter;
import co.garvelor.business.ui.dialog.RmBottomSheet;

import org.json.JSONObject;

public final class AccountManagerListener implements ResManagerAdapter.OnEntryClickListener, Connect.ListenJson, RmBottomSheet.OnRmSheetClicked {
    // Selects which response handler runs.
    public final int kind;
    public final AccountManagerActivity activity;

    public AccountManagerListener(AccountManagerActivity accountManagerActivity, int i) {
        this.kind = i;
        this.activity = accountManagerActivity;
    }

    /**
     * Bottom-sheet selection: the chosen item and its int pass through unchanged.
     */
    @Override
    public final void onClick(ResManagerItem resManagerItem, int i) {
        AccountManagerActivity.onManagerSheetClicked(this.activity, resManagerItem, i);
    }

    /**
     * Entry clicks ignore kind, so every instance routes them the same way.
     */
    @Override // co.garvelor.business.ui.adapters.ResManagerAdapter.OnEntryClickListener
    public final void onEntryClick(View view, int i) {
        AccountManagerActivity.onManagerEntryClicked(this.activity, view, i);
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kind 1 routes responses to handleManagersResponse; every other kind, including 0, goes
        // to handleManagerActionResponse.
        switch (this.kind) {
            case 1:
                AccountManagerActivity.handleManagersResponse(this.activity, jSONObject, i);
                return;
            default:
                AccountManagerActivity.handleManagerActionResponse(this.activity, jSONObject, i);
                return;
        }
    }
}
