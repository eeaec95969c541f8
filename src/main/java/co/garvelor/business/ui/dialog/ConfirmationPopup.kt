/*
 * A bottom-anchored, full-width confirmation dialog shows a title, an optional heading, a close
 * icon and up to two buttons. Constructor defaults set its behaviour: the negative button is
 * shown, and the positive button appears only when a positive runnable is supplied. The setters
 * for alignment, bold text, colour and backgrounds must be called before the first show, because
 * onCreate applies everything once through initReference. A button tap posts its runnable, if one
 * is set, and then cancels the dialog.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

class ConfirmationPopup(
    context: Context,
    private val title: String?,
    private val spannableString: SpannableString? = null,
    private val positiveRunnable: Runnable? = null,
    private val negativeRunnable: Runnable? = null,
    private val showNegativeBtn: Boolean = true,
    private val showPositiveBtn: Boolean = positiveRunnable != null,
    private val cancelable: Boolean = true,
    private val posTitle: String? = null,
    private val negTitle: String? = null,
    popupTitle: String,

    ) : Dialog(context), View.OnClickListener {
    private var PopupTitleText: String = popupTitle
    private var alignmentStart: Boolean = false
    private var isBold = false
    private var posTextColor = 0
    private var negativeBackground: Drawable? = null
    private var posBackground: Drawable? = null
    private var popupTitle: MyTextView? = null


    /**
     * This runs once, after setContentView has inflated the layout. When both texts are present,
     * spannableString takes priority over title, and null or empty button titles keep the layout's
     * text.
     */
    private fun initReference() {
        val tvTitle = findViewById<MyTextView>(R.id.tv_title)
        if (alignmentStart)
            tvTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        val v1 = findViewById<View>(R.id.v1)
        val divider = findViewById<View>(R.id.divider)
        if (spannableString != null)
            tvTitle.text = spannableString
        else if (title != null) {
            tvTitle.text = title
        }
        val btnPos = findViewById<MyTextView>(R.id.btn_positive)
        val btnNeg = findViewById<MyTextView>(R.id.btn_negative)
        popupTitle = findViewById(R.id.popupTitle)
        if (popupTitle != null) {
            popupTitle!!.text = PopupTitleText
        }
        findViewById<ImageView>(R.id.close).setOnClickListener(this)
        if (isBold)
            // The bold font replaces the typeface only when setBold(true) was called earlier;
            // otherwise the layout's typeface stays.
            btnPos.typeface = ResourcesCompat.getFont(context, R.font.playpen_sans_arabic_bold)
        // Zero means no colour was set; any other value must be a colour resource id.
        if (posTextColor != 0)
            btnPos.setTextColor(context.getResources().getColor(posTextColor))
        if (posTitle != null && !posTitle.isEmpty()) btnPos.text = posTitle
        if (negTitle != null && !negTitle.isEmpty()) btnNeg.text = negTitle
        if (negativeBackground != null) btnNeg.background = negativeBackground
        if (posBackground != null) btnPos.background = posBackground
        btnPos.setOnClickListener(this)
        btnNeg.setOnClickListener(this)

        if (showNegativeBtn) {
            btnNeg.visibility = View.VISIBLE
            v1.visibility = View.GONE
        } else {
            btnNeg.visibility = View.GONE
            v1.visibility = View.VISIBLE
            (btnPos.layoutParams as LinearLayout.LayoutParams).weight = 40f
        }
        if (showPositiveBtn)
            btnPos.visibility = View.VISIBLE
        else btnPos.visibility = View.GONE
        // The divider appears only when both buttons are visible.
        if (showPositiveBtn && showNegativeBtn)
            divider.visibility = View.VISIBLE
        else
            divider.visibility = View.GONE
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_positive -> {
                // The Handler uses the current looper, so the runnable runs after cancel()
                // returns.
                if (positiveRunnable != null) Handler().post(positiveRunnable)
                cancel()
            }

            R.id.btn_negative -> {
                if (negativeRunnable != null)
                    Handler().post(negativeRunnable)
                cancel()
            }

            R.id.close -> cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_confirmation_layout)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.let { StringFormatter.setWindowBackgroundColor(it, 0) }

        initReference()
        setCancelable(cancelable)
    }

    fun setAlignmentStart() {
        this.alignmentStart = true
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

    /**
     * This is read only inside initReference, so it must be set before the first show.
     */
    fun setBold(bold: Boolean) {
        isBold = bold
    }
}
