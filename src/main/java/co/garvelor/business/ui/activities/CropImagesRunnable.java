/*
 * Runs one of three CropImagesActivity steps as a Runnable, chosen by the kind given at
 * construction.
 */
package co.garvelor.business.ui.activities;

public final class CropImagesRunnable implements Runnable {
    // Selects which screen task runs.
    public final int kind;
    public final CropImagesActivity activity;

    public CropImagesRunnable(CropImagesActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 0 loads the rotated image, 1 loads the image, and any other value finishes the
        // activity with its result.
        switch (this.kind) {
            case 0:
                CropImagesActivity.loadRotatedImage(this.activity);
                return;
            case 1:
                CropImagesActivity.loadImage(this.activity);
                return;
            default:
                CropImagesActivity.finishWithResult(this.activity);
                return;
        }
    }
}
