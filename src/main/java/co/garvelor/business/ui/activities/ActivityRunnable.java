/*
 * Wraps one deferred call as a Runnable. The constructor stores a target object, an int argument
 * and a kind code. run() switches on kind to pass the int to one of four static activity methods,
 * casting target to the type that method expects.
 */
package co.garvelor.business.ui.activities;

import co.garvelor.business.ui.dialog.UploadFileDialog;

public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ActivityRunnable(int value, UploadFileDialog uploadFileDialog) {
        this.kind = 0;
        this.value = value;
        this.target = uploadFileDialog;
    }

    public ActivityRunnable(BaseActivity baseActivity, int i, int i2) {
        this.kind = i2;
        this.target = baseActivity;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 comes only from the upload-dialog constructor. Any kind other than 0, 1 or 2
        // falls to the default branch.
        switch (this.kind) {
            case 0:
                ChatRoomNewActivity.updateUploadProgress(this.value, (UploadFileDialog) this.target);
                return;
            case 1:
                EditUnitPhotosTabsActivity.onConfirmDeleteImage((EditUnitPhotosTabsActivity) this.target, this.value);
                return;
            case 2:
                PhotosActivity.deleteUnitPhotoAt((PhotosActivity) this.target, this.value);
                return;
            default:
                ProgramQuestionsActivity.setCurrentPage((ProgramQuestionsActivity) this.target, this.value);
                return;
        }
    }
}
