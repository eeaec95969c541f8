/*
 * Captures a ChangePhotosUnit, an Intent and an action code, and when run passes the unit and
 * intent to one of two static handlers on ChangePhotosUnit.
 */
package co.garvelor.business.ui.dialog;

import android.content.Intent;

public final class ChangePhotosIntentTask implements Runnable {

    public final int action;

    public final ChangePhotosUnit unit;

    public final Intent intent;

    public ChangePhotosIntentTask(ChangePhotosUnit changePhotosUnit, Intent intent, int i) {
        this.action = i;
        this.unit = changePhotosUnit;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Action 0 selects handleCameraResult; every other value, including negatives, goes to
        // handleGalleryResult.
        switch (this.action) {
            case 0:
                ChangePhotosUnit.handleCameraResult(this.unit, this.intent);
                return;
            default:
                ChangePhotosUnit.handleGalleryResult(this.unit, this.intent);
                return;
        }
    }
}
