/*
 * Runs one EditUnitPhotosTabsActivity screen task as a Runnable, chosen by the kind given at
 * construction.
 */
package co.garvelor.business.ui.activities;

public final class EditUnitPhotosRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final EditUnitPhotosTabsActivity activity;

    public EditUnitPhotosRunnable(EditUnitPhotosTabsActivity editUnitPhotosTabsActivity, int i) {
        this.kind = i;
        this.activity = editUnitPhotosTabsActivity;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 refresh the photos and videos tabs, 2 and 3 show and hide photo loading,
        // and 4 updates the photo count.
        switch (this.kind) {
            case 0:
                EditUnitPhotosTabsActivity.refreshPhotosTab(this.activity);
                return;
            case 1:
                EditUnitPhotosTabsActivity.refreshVideosTab(this.activity);
                return;
            case 2:
                EditUnitPhotosTabsActivity.showPhotosLoading(this.activity);
                return;
            case 3:
                EditUnitPhotosTabsActivity.hidePhotosLoading(this.activity);
                return;
            case 4:
                EditUnitPhotosTabsActivity.updatePhotosCount(this.activity);
                return;
            // Every other kind, including negatives, finishes the photos upload.
            default:
                EditUnitPhotosTabsActivity.finishPhotosUpload(this.activity);
                return;
        }
    }
}
