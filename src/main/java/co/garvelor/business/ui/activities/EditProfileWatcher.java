/*
 * Serves one EditMyProfileActivity as both a text watcher for profile fields and a JSON listener
 * for profile requests, forwarding each event with the held activity to a static handler. The kind
 * picks the field or the request, and text events and responses switch on it separately.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.customViews.CustomEditText;

import org.json.JSONObject;

public final class EditProfileWatcher implements CustomEditText.CustomWatcher, Connect.ListenJson {
    // Selects which field watcher or response handler runs.
    public final int kind;
    /**
     * Passed first to every handler, for text changes and responses alike.
     */
    public final EditMyProfileActivity activity;

    public EditProfileWatcher(EditMyProfileActivity editMyProfileActivity, int i) {
        this.kind = i;
        this.activity = editMyProfileActivity;
    }

    @Override
    public final void afterTextChanged(String str) {
        // Kinds 0 to 5 map to name, email, phone, website, about and address, and 10 maps to city.
        // Any other kind, including 6 to 9, goes to the company handler.
        switch (this.kind) {
            case 0:
                EditMyProfileActivity.onNameTextChanged(this.activity, str);
                return;
            case 1:
                EditMyProfileActivity.onEmailTextChanged(this.activity, str);
                return;
            case 2:
                EditMyProfileActivity.onPhoneTextChanged(this.activity, str);
                return;
            case 3:
                EditMyProfileActivity.onWebsiteTextChanged(this.activity, str);
                return;
            case 4:
                EditMyProfileActivity.onAboutTextChanged(this.activity, str);
                return;
            case 5:
                EditMyProfileActivity.onAddressTextChanged(this.activity, str);
                return;
            case 10:
                EditMyProfileActivity.onCityTextChanged(this.activity, str);
                return;
            default:
                EditMyProfileActivity.onCompanyTextChanged(this.activity, str);
                return;
        }
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kind 6 handles the profile load, 7 the update and 8 the photo upload. Any other kind,
        // including the watcher kinds, goes to the verification handler.
        switch (this.kind) {
            case 6:
                EditMyProfileActivity.handleProfileResponse(this.activity, jSONObject, i);
                return;
            case 7:
                EditMyProfileActivity.handleUpdateProfileResponse(this.activity, jSONObject, i);
                return;
            case 8:
                EditMyProfileActivity.handleUploadPhotoResponse(this.activity, jSONObject, i);
                return;
            default:
                EditMyProfileActivity.handleVerificationResponse(this.activity, jSONObject, i);
                return;
        }
    }
}
