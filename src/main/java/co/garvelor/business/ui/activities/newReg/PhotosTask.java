/*
 * Packages one of four RegBuildingPhotosNewActivity steps as a Runnable. Kind 0 shows the
 * uploading dialog, 1 processes a camera image and 2 checks the upload photo count. Any other
 * value shows the main image through RegBuildingPhotosNewActivity$loadCoverPhoto$1.
 */
package co.garvelor.business.ui.activities.newReg;

public final class PhotosTask implements Runnable {
    public final int kind;
    public final RegBuildingPhotosNewActivity activity;

    public PhotosTask(RegBuildingPhotosNewActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                RegBuildingPhotosNewActivity.showUploadingDialog(this.activity);
                return;
            case 1:
                RegBuildingPhotosNewActivity.processCameraImage(this.activity);
                return;
            case 2:
                RegBuildingPhotosNewActivity.checkUploadPhotoCount(this.activity);
                return;
            default:
                RegBuildingPhotosNewActivity$loadCoverPhoto$1.showMainImage(this.activity);
                return;
        }
    }
}
