/*
 * Runs a PhotosActivity intent handler as a Runnable, using the intent captured at construction.
 * Kind 0 handles a camera intent and every other kind a gallery intent.
 */
package co.garvelor.business.ui.activities;

import android.content.Intent;

// Runs a PhotosActivity intent handler; kind selects which one.
public final class PhotosIntentRunnable implements Runnable {
    public final int kind;
    public final Intent intent;
    public final PhotosActivity activity;

    public PhotosIntentRunnable(PhotosActivity activity, Intent intent, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (kind) { case 0: PhotosActivity.handleCameraIntent(activity, intent); break; default: PhotosActivity.handleGalleryIntent(activity, intent); }
    }
}
