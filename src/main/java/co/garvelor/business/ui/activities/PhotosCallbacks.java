/*
 * Adapts PhotosActivity's server replies, photo taps and upload progress to three listener
 * interfaces, forwarding each call to a static PhotosActivity handler. One instance can act as any
 * of the three, but only progress and results depend on kind.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.helper.ProgressRequestBody;
import co.garvelor.business.ui.adapters.ImageAdapter;

import org.json.JSONObject;

// Routes PhotosActivity callbacks; kind selects the handler.
public final class PhotosCallbacks implements Connect.ListenJson, ImageAdapter.OnEntryClickListener, ProgressRequestBody.Listener {
    public final int kind;
    public final PhotosActivity activity;

    public PhotosCallbacks(PhotosActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onEntryClick(View arg0, int arg1) {
        PhotosActivity.onPhotoEntryClick(activity, arg0, arg1);
    }

    @Override
    public void onProgress(int arg0, String arg1, String arg2) {
        // Kind 2 reports single-upload progress; every other kind uses the general upload handler.
        switch (kind) { case 2: PhotosActivity.onSingleUploadProgress(activity, arg0, arg1, arg2); break; default: PhotosActivity.onUploadProgress(activity, arg0, arg1, arg2); break; }
    }

    @Override
    public void result(JSONObject jSONObject, int n) {
        // Kinds 0, 4 and 5 pick the get, delete and reorder handlers; all other kinds go to the
        // upload result handler.
        switch (kind) { case 5: PhotosActivity.onReorderPhotosResult(activity, jSONObject, n); break; case 4: PhotosActivity.onDeletePhotoResult(activity, jSONObject, n); break; case 0: PhotosActivity.onGetPhotosResult(activity, jSONObject, n); break; default: PhotosActivity.onUploadPhotoResult(activity, jSONObject, n); }
    }
}
