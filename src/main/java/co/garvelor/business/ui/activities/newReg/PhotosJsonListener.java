/*
 * Forwards replies to image requests of RegBuildingPhotosNewActivity, passing along the
 * LoadingDialogBU and a label captured when the listener was built. Kind 0 handles a category
 * transfer, 1 a section upload and 2 an image delete, and any other value a main-image change.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialogBU;

import org.json.JSONObject;

public final class PhotosJsonListener implements Connect.ListenJson {
    public final int kind;
    public final RegBuildingPhotosNewActivity activity;
    public final LoadingDialogBU dialog;
    /**
     * Passed to every handler unchanged; this class never reads it.
     */
    public final String label;

    public PhotosJsonListener(RegBuildingPhotosNewActivity activity, LoadingDialogBU dialog, String label, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public final void result(JSONObject json, int resultCode) {
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.refreshAfterCategoryTransfer(this.activity, this.dialog, this.label, json, resultCode);
                return;
            case 1:
                RegBuildingPhotosNewActivity.handleSectionUploadResponse(this.activity, this.dialog, this.label, json, resultCode);
                return;
            case 2:
                RegBuildingPhotosNewActivity.handleDeleteImageResponse(this.activity, this.dialog, this.label, json, resultCode);
                return;
            default:
                RegBuildingPhotosNewActivity.refreshAfterMainImageChange(this.activity, this.dialog, this.label, json, resultCode);
                return;
        }
    }

    /**
     * Its parameter order differs from the four-argument constructor. This overload fixes kind 2,
     * so its reply always goes to handleDeleteImageResponse.
     */
    public PhotosJsonListener(RegBuildingPhotosNewActivity activity, String label, LoadingDialogBU dialog) {
        this.kind = 2;
        this.activity = activity;
        this.label = label;
        this.dialog = dialog;
    }
}
