/*
 * Shows a full-width dialog pinned to the bottom of the screen with a title, a message body and a
 * close text that cancels it. onCreate sets up the window, inflates the layout and then fills the
 * views through initReference. Settings read there, such as start alignment, only take effect if
 * set before the dialog is first created.
 */
package co.garvelor.business.ui.customViews

import helpers.StringFormatter

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

/**
 * this class created as a custom dialog to take a view its body from the caller
 */
@StabilityInferred(parameters = 0)
class CustomizedPopUp(context: Context, private val title: String?, private val messageBody: String?, private val cancelable: Boolean) : Dialog(context), View.OnClickListener {
    private var posBackground: Drawable? = null
    private var negativeBackground: Drawable? = null
    private var posTextColor = 0
    private var isBold = false
    private var alignmentStart = false

    /**
     * Must run after setContentView, since the views are looked up from it. Without
     * setAlignmentStart, both texts keep the layout's alignment.
     */
    private fun initReference() {
        val title = findViewById<MyTextView>(R.id.title)
        if (alignmentStart) title.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        title.text = this.title
        val message = findViewById<MyTextView>(R.id.message_body)
        if (alignmentStart) message.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        message.text = messageBody
        val close = findViewById<MyTextView>(R.id.tv_close)
        close.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            // cancel() rather than dismiss(), so a cancel listener on this dialog also fires.
            R.id.tv_close -> cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features have to be requested before setContentView, hence this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_lay)
        val dialogWindow = window

        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.BOTTOM)

        dialogWindow?.let { StringFormatter.setWindowBackgroundColor(it, 0) }

        initReference()

        // Governs only back-key and outside-touch cancelling; the close text cancels whatever this
        // is set to.
        setCancelable(cancelable)
    }

    /**
     * Read only in initReference, so calling it after the dialog was created has no visible
     * effect.
     */
    fun setAlignmentStart() {
        alignmentStart = true
    }

    fun setNegativeBackground(negativeBackground: Drawable?) {
        this.negativeBackground = negativeBackground
    }

    fun setPosBackground(posBackground: Drawable?) {
        this.posBackground = posBackground
    }

    fun setPosTextColor(textColor: Int) {
        this.posTextColor = textColor
    }

    fun setBold(bold: Boolean) {
        isBold = bold
    }
}
