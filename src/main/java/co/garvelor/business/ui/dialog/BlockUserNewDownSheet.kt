/*
 * Shows a confirmation dialog that fills the screen width and sits at the bottom of the screen,
 * with a message, an optional header, and up to two buttons plus a close icon. The constructor
 * fixes the texts, the callbacks and which buttons are visible. The setters change alignment and
 * positive-button styling, and they only take effect if called before the dialog is first shown,
 * because onCreate reads these fields once through initReference. A click on either button posts
 * its Runnable and then cancels the dialog, so the callback runs after the dialog has been
 * cancelled.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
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
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.MyTextView

@StabilityInferred(parameters = 0)
class BlockUserNewDownSheet(
    cont: Context,
    private val title: String?,
    private val spannableString: SpannableString?,
    private val positiveRunnable: Runnable?,
    private val negativeRunnable: Runnable?,
    private val showNegativeBtn: Boolean,
    private val showPositiveBtn: Boolean,
    private val cancelable: Boolean,
    private val posTitle: String?,
    private val negTitle: String?,
    private val popupTitle: String?,
    private var isPurple: Boolean
) : Dialog(cont), View.OnClickListener {

    private var popupTitleTextView: MyTextView? = null
    private var isBold = false
    private var negativeBackground: Drawable? = null
    private var posBackground: Drawable? = null
    /**
     * Zero means keep the layout's colour; any other value is used as a colour resource id and
     * resolved through getColor.
     */
    private var posTextColor = 0
    private var alignmentStart = false

    @SuppressLint("ResourceType")
    private fun initReference() {

        val tv = findViewById<MyTextView>(R.id.title)
        if (alignmentStart) {
            tv.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        val divider = findViewById<View>(R.id.divider)
        val st = findViewById<View>(R.id.space)
        // spannableString takes priority over title; if both are null, the layout's own text
        // stays.
        if (spannableString != null) {
            tv.text = spannableString
        } else if (title != null) {
            tv.text = title
        }
        val positiveBtn = findViewById<MyTextView>(R.id.success_button_name)
        val negativeBtn = findViewById<MyTextView>(R.id.cancel_button_name)

        // Unlike the other views, this one is stored in a field, but only initReference sets its
        // text.
        popupTitleTextView = findViewById(R.id.popup_title)
        popupTitleTextView?.text = popupTitle

        val parent = findViewById<ImageView>(R.id.close)

        parent.setOnClickListener(this)
        if (isBold) positiveBtn.typeface = ResourcesCompat.getFont(context!!, R.font.bold_font)
        if (posTextColor != 0) {
            positiveBtn.setTextColor(context.resources.getColor(posTextColor))
        }
        // A null or empty title keeps the label that the layout defines.
        if (posTitle != null && posTitle.isNotEmpty()) positiveBtn.text = posTitle
        if (negTitle != null && negTitle.isNotEmpty()) negativeBtn.text = negTitle
        if (negativeBackground != null) negativeBtn.background = negativeBackground
        if (posBackground != null) positiveBtn.background = posBackground
        positiveBtn.setOnClickListener(this)
        negativeBtn.setOnClickListener(this)
        // When the negative button is hidden, the divider is shown instead, and the positive
        // button's weight becomes 40 relative to the other weights in its LinearLayout.
        if (showNegativeBtn) {
            negativeBtn.visibility = View.VISIBLE
            divider.visibility = View.GONE
        } else {
            negativeBtn.visibility = View.GONE
            divider.visibility = View.VISIBLE
            val layoutParams = positiveBtn.layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 40f
        }
        if (showPositiveBtn) {
            positiveBtn.visibility = View.VISIBLE
        } else {
            positiveBtn.visibility = View.GONE
        }
        // The gap view is only needed when both buttons sit side by side.
        st.visibility = if (showPositiveBtn && showNegativeBtn) View.VISIBLE else View.GONE
        // The tint is applied after posBackground, so it colours any custom background set
        // earlier.
        if (isPurple) {
            positiveBtn.backgroundTintList =
                ColorStateList.valueOf(context.resources.getColor(R.color.second_color_purple))
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, the UI thread for a click. The Runnable
     * therefore runs after cancel() has returned. The close icon cancels without running either
     * callback.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel_button_name -> {
                if (negativeRunnable != null) Handler().post(negativeRunnable)
                cancel()
            }
            R.id.success_button_name -> {
                if (positiveRunnable != null) Handler().post(positiveRunnable)
                cancel()
            }

            R.id.close -> {
                cancel()
            }
        }
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, or the request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.popup_block_user_new)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        window?.let { StringFormatter.setWindowBackgroundColor(it, 0) }
        // This runs after setContentView so that every findViewById call in initReference can
        // resolve its view.
        initReference()
        setCancelable(cancelable)
    }

    /**
     * Like the other setters, this is read only in onCreate, so call it before show().
     */
    fun setAlignmentStart() {
        this.alignmentStart = true
    }

    fun setBold(bold: Boolean) {
        this.isBold = bold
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
}
