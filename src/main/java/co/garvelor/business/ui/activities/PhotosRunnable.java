/*
 * Wraps one PhotosActivity step as a Runnable so it can be run later. Kinds 0 to 4 show or hide
 * upload progress, finish uploads, refresh the photos or scroll to the last one. Any other kind
 * updates the photo count.
 */
package co.garvelor.business.ui.activities;

// Runs a PhotosActivity task; kind selects which one.
public final class PhotosRunnable implements Runnable {
    public final int kind;
    public final PhotosActivity activity;

    public PhotosRunnable(PhotosActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: PhotosActivity.hideUploadProgress(activity); break;
            case 0: PhotosActivity.showUploadProgress(activity); break;
            case 4: PhotosActivity.onUploadsFinished(activity); break;
            case 2: PhotosActivity.refreshPhotos(activity); break;
            case 3: PhotosActivity.scrollToLastPhoto(activity); break;
            default: PhotosActivity.updatePhotoCount(activity);
        }
    }
}
