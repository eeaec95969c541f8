package co.garvelor.business.helper

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard with an invisible, full-height popup that resizes with it, and tells
 * the observer the keyboard height (0 when hidden) and the orientation on every layout change.
 */
class KeypadProvider(private val activity: Activity) : PopupWindow(activity) {
    private val popupView = View(activity)
    private var observer: KeyboardHeightObserver? = null

    init {
        contentView = popupView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener { onKeypadLayoutChanged(this) }
    }

    /** Shows the popup once the activity's content has a window. */
    fun start() {
        val parent = activity.window.decorView
        if (!isShowing && parent.windowToken != null) {
            showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    companion object {
        @JvmStatic
        fun onKeypadLayoutChanged(provider: KeypadProvider) {
            val visible = Rect()
            provider.popupView.getWindowVisibleDisplayFrame(visible)
            val height = provider.activity.resources.displayMetrics.heightPixels - visible.bottom
            provider.observer?.onKeyboardHeightChanged(height.coerceAtLeast(0), provider.activity.resources.configuration.orientation)
        }
    }
}
