/*
 * Handles the choice made in an image-source dialog. It forwards the offered items, the dialog and
 * the chosen index to the owning screen's static handler. Kind 0 targets
 * RegBuildingPhotosNewActivity, kind 1 targets ProtectionEditPhotosActivity, and any other value
 * targets ProtectionImagesActivity.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.DialogInterface;

import co.garvelor.business.ui.activities.BaseActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionEditPhotosActivity;
import co.garvelor.business.ui.activities.protectionProgram.ProtectionImagesActivity;

public final class PhotoDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CharSequence[] items;
    /**
     * Typed as BaseActivity so the three screens can share this class. The caller must pass the
     * subtype that matches kind, or the cast in onClick throws ClassCastException.
     */
    public final BaseActivity activity;

    public PhotoDialogClickListener(CharSequence[] items, BaseActivity activity, int kind) {
        this.kind = kind;
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.onImageSourceChosen(this.items, (RegBuildingPhotosNewActivity) this.activity, dialog, which);
                return;
            case 1:
                ProtectionEditPhotosActivity.onImageSourceSelected(this.items, (ProtectionEditPhotosActivity) this.activity, dialog, which);
                return;
            default:
                ProtectionImagesActivity.onImageSourceChosen(this.items, (ProtectionImagesActivity) this.activity, dialog, which);
                return;
        }
    }
}
