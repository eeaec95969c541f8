/*
 * Receives JSON replies for ReorderUnitPhotosActivity and forwards each one with its request code.
 * Kind 0 goes to onSaveResult and any other value goes to onDataFromServer.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ReorderPhotosJsonListener implements Connect.ListenJson {
    public final int kind;
    public final ReorderUnitPhotosActivity activity;

    public ReorderPhotosJsonListener(ReorderUnitPhotosActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject response, int reqCode) {
        // The kind is fixed when the listener is built, so it must match the request the listener
        // is passed to.
        switch (this.kind) {
            case 0:
                ReorderUnitPhotosActivity.onSaveResult(this.activity, response, reqCode);
                break;
            default:
                ReorderUnitPhotosActivity.onDataFromServer(this.activity, response, reqCode);
                break;
        }
    }
}
