/*
 * Serves RegBuildingPhotosNewActivity as an upload-progress listener, a JSON-response listener and
 * a photo-grid click listener at once, forwarding each callback to a static handler on the
 * activity. The same kind drives both switches, so one value fixes an instance's progress route
 * and its response route together. Clicks ignore kind.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.adapters.ImageAdapter;

import org.json.JSONObject;

// Shared listener; kind selects which activity callback receives the event.
public final class PhotosCallbackHandler implements ProgressRequestBody.Listener, Connect.ListenJson, ImageAdapter.OnEntryClickListener {
    public final int kind;
    public final RegBuildingPhotosNewActivity activity;

    public PhotosCallbackHandler(RegBuildingPhotosNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View v, int pos) {
        RegBuildingPhotosNewActivity.onPhotoItemClicked(this.activity, v, pos);
    }

    @Override
    public void onProgress(int progress, String info, String extra) {
        // Only kind 0 gets the start-progress handler. Every other kind, including the response
        // kinds 2 to 5, sends progress to runVideoUploadProgress.
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.showVideoUploadStartProgress(this.activity, progress, info, extra);
                return;
            default:
                RegBuildingPhotosNewActivity.runVideoUploadProgress(this.activity, progress, info, extra);
                return;
        }
    }

    @Override
    public void result(JSONObject json, int resultCode) {
        // Kinds 2 to 5 map to the add-video, save-photos, set-data and initial-load replies. Kinds
        // 0, 1 and any other value fall to handleUploadPhotosResponse. For example, an instance
        // built with kind 0 shows start progress and then treats its reply as a photo upload.
        switch (this.kind) {
            case 2:
                RegBuildingPhotosNewActivity.handleAddVideoResponse(this.activity, json, resultCode);
                return;
            case 3:
                RegBuildingPhotosNewActivity.handleSavePhotosResponse(this.activity, json, resultCode);
                return;
            case 4:
                RegBuildingPhotosNewActivity.handleSetDataBackendResponse(this.activity, json, resultCode);
                return;
            case 5:
                RegBuildingPhotosNewActivity.handleInitialDataLoaded(this.activity, json, resultCode);
                return;
            default:
                RegBuildingPhotosNewActivity.handleUploadPhotosResponse(this.activity, json, resultCode);
                return;
        }
    }
}
