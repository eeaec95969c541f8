/*
 * Forwards replies to the two video-delete requests of RegBuildingPhotosNewActivity, passing along
 * the LoadingDialog captured at construction so the handler receives it. Kind 0 selects
 * handleDeleteVideo1Response and any other value selects handleDeleteVideo2Response.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialog;

import org.json.JSONObject;

public final class PhotosDialogJsonListener implements Connect.ListenJson {
    public final int kind;
    public final LoadingDialog dialog;
    public final RegBuildingPhotosNewActivity activity;

    public PhotosDialogJsonListener(LoadingDialog dialog, RegBuildingPhotosNewActivity activity, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.handleDeleteVideo1Response(this.dialog, this.activity, json, resultCode);
                return;
            default:
                RegBuildingPhotosNewActivity.handleDeleteVideo2Response(this.dialog, this.activity, json, resultCode);
                return;
        }
    }
}
