/*
 * Routes one JSON reply on the building photos activity to one of four static handlers, picked by
 * the type set at construction. The loading dialog given at construction travels with the reply,
 * so the handler receives the same dialog instance the caller passed in.
 */
package co.garvelor.business.ui.activities.newReg;

import co.garvelor.business.helper.Connect;
import co.garvelor.business.ui.dialog.LoadingDialogBU;

import org.json.JSONObject;

/** Forwards a JSON response and its loading dialog to the activity callback selected by {@code type}. */
public final class BuildingPhotosJsonListener implements Connect.ListenJson {
    public final int type;
    public final RegBuildingPhotosNewActivity activity;
    /**
     * Stored as given and only forwarded; this class never touches it.
     */
    public final LoadingDialogBU loadingDialog;

    public BuildingPhotosJsonListener(RegBuildingPhotosNewActivity regBuildingPhotosNewActivity, LoadingDialogBU loadingDialogBU, int i) {
        this.type = i;
        this.activity = regBuildingPhotosNewActivity;
        this.loadingDialog = loadingDialogBU;
    }

    @Override
    public final void result(JSONObject jSONObject, int i) {
        // 0, 1 and 2 each map to their own handler; 3 and any other value fall to the main image
        // handler.
        switch (this.type) {
            case 0:
                RegBuildingPhotosNewActivity.onValidateAndProceedToNextResult(this.activity, this.loadingDialog, jSONObject, i);
                return;
            case 1:
                RegBuildingPhotosNewActivity.onSetChangeImageSheetResult(this.activity, this.loadingDialog, jSONObject, i);
                return;
            case 2:
                RegBuildingPhotosNewActivity.onSetDeleteImageSheetResult(this.activity, this.loadingDialog, jSONObject, i);
                return;
            default:
                RegBuildingPhotosNewActivity.onSetMainImageSheetResult(this.activity, this.loadingDialog, jSONObject, i);
                return;
        }
    }
}
