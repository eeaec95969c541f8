/*
 * Routes callbacks for RegChooseUnitCoverPhotoActivity to that activity's static handlers, so one
 * object can act as both a network-response listener and a photo-grid click listener. The kind
 * fixed at construction chooses which handler gets a JSON response, while clicks ignore kind.
 */
package co.garvelor.business.ui.activities.newReg;

import android.view.View;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.adapters.ChooseMainImageAdapter;

import org.json.JSONObject;

public final class CoverPhotoListener implements Connect.ListenJson, ChooseMainImageAdapter.OnEntryClickListener {
    public final int kind;
    public final RegChooseUnitCoverPhotoActivity activity;

    public CoverPhotoListener(RegChooseUnitCoverPhotoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        // Kind 0 is the save reply. Every other value, including negative ones, is treated as the
        // loaded photo list.
        switch (this.kind) {
            case 0:
                RegChooseUnitCoverPhotoActivity.onSaveResponse(this.activity, json, resultCode);
                return;
            default:
                RegChooseUnitCoverPhotoActivity.onPhotosLoaded(this.activity, json, resultCode);
                return;
        }
    }

    @Override
    public final void onEntryClick(View view, int position) {
        RegChooseUnitCoverPhotoActivity.onPhotoClick(this.activity, view, position);
    }
}
