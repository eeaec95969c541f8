/*
 * Delivers a bitmap captured at construction to CropImagesActivity as a Runnable, either as the
 * loaded image or as the rotated one.
 */
package co.garvelor.business.ui.activities;

import android.graphics.Bitmap;

public final class CropImageBitmapRunnable implements Runnable {
    // Selects which bitmap handler runs.
    public final int kind;
    public final CropImagesActivity activity;
    public final Bitmap bitmap;

    public CropImageBitmapRunnable(CropImagesActivity activity, Bitmap bitmap, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        // Kind 0 shows the bitmap as loaded; any other kind shows it as rotated.
        switch (this.kind) {
            case 0:
                CropImagesActivity.showLoadedBitmap(this.activity, this.bitmap);
                return;
            default:
                CropImagesActivity.showRotatedBitmap(this.activity, this.bitmap);
                return;
        }
    }
}
