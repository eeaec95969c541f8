/*
 * Forwards JSON results for ChangePhotosUnit actions to a static handler chosen by callbackId,
 * handing over the unit, the LoadingDialog given at construction, the JSON and the status code.
 */
package co.garvelor.business.ui.dialog;

import co.garvelor.business.helper.Connect;

import org.json.JSONObject;

public final class ChangePhotosResultListener implements Connect.ListenJson {
    public final int callbackId;
    public final ChangePhotosUnit unit;
    public final LoadingDialog loadingDialog;

    public ChangePhotosResultListener(ChangePhotosUnit changePhotosUnit, LoadingDialog loadingDialog, int i) {
        this.callbackId = i;
        this.unit = changePhotosUnit;
        this.loadingDialog = loadingDialog;
    }

    @Override // co.garvelor.business.helper.Connect.ListenJson
    public final void result(JSONObject json, int i) {
        // Id 0 is set-main-photo and id 1 delete-photo; any other id is treated as the save-photos
        // result.
        switch (this.callbackId) {
            case 0:
                ChangePhotosUnit.onSetMainPhotoResult(this.unit, this.loadingDialog, json, i);
                return;
            case 1:
                ChangePhotosUnit.onDeletePhotoResult(this.unit, this.loadingDialog, json, i);
                return;
            default:
                ChangePhotosUnit.onSavePhotosResult(this.unit, this.loadingDialog, json, i);
                return;
        }
    }
}
