// Stand-in for PhotoView's outside-tap listener (com.github.chrisbanes.photoview, JitPack-only, not served here).
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
