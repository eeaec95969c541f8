/*
 * Wraps processing of a returned Intent as a Runnable for RegBuildingPhotosNewActivity. Kind 0
 * treats the intent as a multi-image pick result, and any other kind treats it as a picked video.
 */
package co.garvelor.business.ui.activities.newReg;

import android.content.Intent;

public final class PhotosIntentTask implements Runnable {
    public final int kind;
    public final Intent intent;
    public final RegBuildingPhotosNewActivity activity;

    public PhotosIntentTask(Intent intent, RegBuildingPhotosNewActivity activity, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.processMultiImageResult(this.intent, this.activity);
                return;
            default:
                RegBuildingPhotosNewActivity.processPickedVideo(this.intent, this.activity);
                return;
        }
    }
}
