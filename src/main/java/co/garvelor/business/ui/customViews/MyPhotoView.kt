package co.garvelor.business.ui.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView

/**
 * The zoomable PhotoView, kept apart so screens can hold their own type. A multi-touch event whose
 * pointer index is already gone is dropped instead of crashing the screen.
 */
class MyPhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PhotoView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(event)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
