/*
 * Base bottom-sheet dialog that cancels itself when dragged to its collapsed offset and reports
 * dismissal through an optional CustomDismissListener. The dismiss listener is installed in
 * onStart, and it reads the custom listener only when the dialog is dismissed. Every cancel() call
 * ends in that dismiss path, whether it comes from the slide callback, programmaticallyClose or
 * customClose.
 */
package co.garvelor.business.ui.activities.chat.presentation.dialog

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseSheet(ctx: Context) : BottomSheetDialog(ctx) {
    private val TAG = "BaseSheetTag"
    var className: String = ""
    private var customDismissListener: CustomDismissListener? = null
    private var isEventSent = false

    init {
        // Uses the runtime class, so each subclass gets its own simple name.
        className = this::class.java.simpleName
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // BottomSheetBehavior reports offset 0 at the collapsed position, so dragging down
                // to the peek height closes the dialog.
                if (slideOffset == 0f) {
                    cancel()
                    if (!isEventSent) {
                        isEventSent = true
                    }
                }
            }

        })

    }

    override fun onStart() {
        super.onStart()
        // This replaces any listener set through setOnDismissListener before start, so callers
        // should use setOnCustomDismissListener instead.
        setOnDismissListener {
            customDismissListener?.onCustomDismiss()
            if (!isEventSent) {
                isEventSent = true
            }
        }

    }

    fun programmaticallyClose() {
        cancel()
        isEventSent = true
    }

    fun customClose() {
        cancel()
        if (!isEventSent) {
            isEventSent = true
        }
    }

    /** Assign listener that's called only when dialog is dismissed */
    fun setOnCustomDismissListener(customDismissListener: CustomDismissListener) {
        this.customDismissListener = customDismissListener
    }
}
