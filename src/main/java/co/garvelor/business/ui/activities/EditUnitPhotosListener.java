/*
 * Forwards JSON responses from photo and video requests to EditUnitPhotosTabsActivity's static
 * handlers, along with the held activity and LoadingDialogBU. Each instance serves one request
 * type, chosen by kind at construction.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialogBU;

import org.json.JSONObject;

public final class EditUnitPhotosListener implements Connect.ListenJson {
    // Selects which response handler runs.
    public final int kind;
    public final EditUnitPhotosTabsActivity activity;
    /**
     * Handed to every handler unchanged, whatever the kind.
     */
    public final LoadingDialogBU dialog;

    public EditUnitPhotosListener(EditUnitPhotosTabsActivity editUnitPhotosTabsActivity, LoadingDialogBU loadingDialogBU, int i) {
        this.kind = i;
        this.activity = editUnitPhotosTabsActivity;
        this.dialog = loadingDialogBU;
    }

    /**
     * The int from Connect is passed through unchanged as the last argument.
     */
    @Override
    public final void result(JSONObject jSONObject, int i) {
        // Kinds 0 to 8 map in order to photo upload, photo delete, cover photo, reorder, unit
        // photos, video upload, video delete, room photos and save photos.
        switch (this.kind) {
            case 0:
                EditUnitPhotosTabsActivity.handleUploadPhotoResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 1:
                EditUnitPhotosTabsActivity.handleDeletePhotoResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 2:
                EditUnitPhotosTabsActivity.handleCoverPhotoResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 3:
                EditUnitPhotosTabsActivity.handleReorderPhotosResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 4:
                EditUnitPhotosTabsActivity.handleUnitPhotosResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 5:
                EditUnitPhotosTabsActivity.handleUploadVideoResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 6:
                EditUnitPhotosTabsActivity.handleDeleteVideoResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 7:
                EditUnitPhotosTabsActivity.handleRoomPhotosResponse(this.activity, this.dialog, jSONObject, i);
                return;
            case 8:
                EditUnitPhotosTabsActivity.handleSavePhotosResponse(this.activity, this.dialog, jSONObject, i);
                return;
            // Any kind outside 0 to 8, including negative values, is handled as a category photos
            // response.
            default:
                EditUnitPhotosTabsActivity.handleCategoryPhotosResponse(this.activity, this.dialog, jSONObject, i);
                return;
        }
    }
}
