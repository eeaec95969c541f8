/*
 * Receives a Connect JSON response for a video deletion in PhotosActivity. It passes the response,
 * the status and the loading dialog captured at construction to the handler for the first or
 * second video.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialog;

import org.json.JSONObject;

public final class PhotosResultListener implements Connect.ListenJson {
    public final int kind;
    public final PhotosActivity activity;
    public final LoadingDialog loadingDialog;

    public PhotosResultListener(PhotosActivity photosActivity, LoadingDialog loadingDialog, int i) {
        this.kind = i;
        this.activity = photosActivity;
        this.loadingDialog = loadingDialog;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject response, int i) {
        // Only kind 0 selects the first video; any other value selects the second.
        switch (this.kind) {
            case 0:
                PhotosActivity.onVideo1Deleted(this.activity, this.loadingDialog, response, i);
                return;
            default:
                PhotosActivity.onVideo2Deleted(this.activity, this.loadingDialog, response, i);
                return;
        }
    }
}
