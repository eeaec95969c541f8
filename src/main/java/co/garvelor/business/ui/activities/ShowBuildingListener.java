/*
 * Handles two callback types for ShowBuildingAfterRegistrationActivity. JSON replies are split by
 * kind: kind 1 goes to the publish reply handler and any other value goes to onChaletInfoLoaded.
 * Activity results always go to onTermsReceived.
 */
package co.garvelor.business.ui.activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ShowBuildingListener implements ActivityResultCallback, Connect.ListenJson {
    public final int kind;
    public final ShowBuildingAfterRegistrationActivity activity;

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public void result(JSONObject response, int i) {
        switch (this.kind) {
            case 1:
                ShowBuildingAfterRegistrationActivity.onPublishResponse(this.activity, response, i);
                break;
            default:
                ShowBuildingAfterRegistrationActivity.onChaletInfoLoaded(this.activity, response, i);
                break;
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        ShowBuildingAfterRegistrationActivity.onTermsReceived(this.activity, (ActivityResult) obj);
    }

    public ShowBuildingListener(ShowBuildingAfterRegistrationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
