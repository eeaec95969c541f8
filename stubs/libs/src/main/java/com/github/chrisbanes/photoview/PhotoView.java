// Stand-in for PhotoView (com.github.chrisbanes.photoview, JitPack-only, not served here): an ImageView that zooms
// with a pinch (1x to 3x, around the fingers) and tells when a tap falls outside the shown photo.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Unlike the library, which fits the image to the view, this stub draws it at its own size from
 * the top-left corner. It can only be pinch-zoomed here, with no dragging to pan and no double-tap
 * zoom.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private OnScaleChangedListener scaleListener;
    private OnOutsidePhotoTapListener outsideTapListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector tapDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f, Math.min(3f, scale * detector.getScaleFactor())) / scale;
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(zoom);
                if (scaleListener != null) scaleListener.onScaleChange(factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF shown = new RectF();
                if (getDrawable() != null) {
                    shown.set(getDrawable().getBounds());
                    zoom.mapRect(shown);
                }
                if (!shown.contains(e.getX(), e.getY()) && outsideTapListener != null) outsideTapListener.onOutsidePhotoTap(PhotoView.this);
                return true;
            }
        });
    }

    public void setOnScaleChangeListener(OnScaleChangedListener listener) {
        scaleListener = listener;
    }

    public void setOnOutsidePhotoTapListener(OnOutsidePhotoTapListener listener) {
        outsideTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        tapDetector.onTouchEvent(event);
        return true;
    }
}
