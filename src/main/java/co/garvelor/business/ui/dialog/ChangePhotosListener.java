/*
 * Serves ChangePhotosUnit as photo-click, upload-progress and JSON-result callback, forwarding
 * each event with the unit to a static handler. Photo clicks reach the same handler for every id,
 * while progress and results branch on callbackId. So id 3 means photo-upload progress, yet a
 * result on that same instance falls to the upload-result branch.
 */
package co.garvelor.business.ui.dialog;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.adapters.ImageAdapter;

import org.json.JSONObject;

public final class ChangePhotosListener implements Connect.ListenJson, ImageAdapter.OnEntryClickListener, ProgressRequestBody.Listener {
    public final int callbackId;
    public final ChangePhotosUnit unit;

    public ChangePhotosListener(ChangePhotosUnit changePhotosUnit, int i) {
        this.callbackId = i;
        this.unit = changePhotosUnit;
    }

    @Override // co.garvelor.business.ui.adapters.ImageAdapter.OnEntryClickListener
    public final void onEntryClick(View view, int i) {
        ChangePhotosUnit.onPhotoClick(this.unit, view, i);
    }

    @Override // co.garvelor.business.helper.ProgressRequestBody.Listener
    public final void onProgress(int progress, String fileName, String tag) {
        // Only id 3 reaches onPhotoUploadProgress; all other ids use onUploadProgress.
        switch (this.callbackId) {
            case 3:
                ChangePhotosUnit.onPhotoUploadProgress(this.unit, progress, fileName, tag);
                return;
            default:
                ChangePhotosUnit.onUploadProgress(this.unit, progress, fileName, tag);
                return;
        }
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // Ids 0 and 2 are the photo list and order results; ids 1, 3 and any other value go to
        // onPhotoUploadResult.
        switch (this.callbackId) {
            case 0:
                ChangePhotosUnit.onPhotosResult(this.unit, json, i);
                return;
            case 2:
                ChangePhotosUnit.onPhotosOrderResult(this.unit, json, i);
                return;
            default:
                ChangePhotosUnit.onPhotoUploadResult(this.unit, json, i);
                return;
        }
    }
}
