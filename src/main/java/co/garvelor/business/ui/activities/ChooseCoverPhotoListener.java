/*
 * Acts as both the image-grid click listener and the JSON response listener for
 * ChooseUnitCoverPhotoActivity, forwarding each call to one of the activity's static handlers.
 * Clicks ignore kind and always reach onImageClick with the view and position. JSON replies use
 * kind to tell a main-photo save reply apart from the photo list load.
 */
package co.garvelor.business.ui.activities;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter;

import org.json.JSONObject;

public final class ChooseCoverPhotoListener implements Connect.ListenJson, ChooseMainImageAdapter.OnEntryClickListener {
    public final int kind;
    public final ChooseUnitCoverPhotoActivity activity;

    @Override // co.garvelor.business.ui.adapters.ChooseMainImageAdapter.OnEntryClickListener
    public void onEntryClick(View view, int i) {
        ChooseUnitCoverPhotoActivity.onImageClick(this.activity, view, i);
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public void result(JSONObject response, int i) {
        // Kind 0 sends the reply to the save handler and any other value treats it as the loaded
        // photo list, so the kind given at construction must match the request this listener is
        // attached to.
        switch (this.kind) {
            case 0:
                ChooseUnitCoverPhotoActivity.onMainPhotoSaved(this.activity, response, i);
                break;
            default:
                ChooseUnitCoverPhotoActivity.onPhotosLoaded(this.activity, response, i);
                break;
        }
    }

    public ChooseCoverPhotoListener(ChooseUnitCoverPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
