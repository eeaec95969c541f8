/*
 * Places an edit field and a clear icon in one FrameLayout, with the icon at the end edge. The
 * icon hides while the text is empty or a single space and clears the field when tapped. The
 * attribute constructor reads font and input type before init builds the children, because init
 * applies them. Callers read and write the text through getText and setText, which forward to the
 * inner field.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import co.garvelor.business.R
import co.garvelor.business.helper.Globals
import co.garvelor.business.shared.presentation.ui.customviews.MyEditText
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

@StabilityInferred(parameters = 0)
class MyEditTextWithClear : FrameLayout, View.OnClickListener {
    private lateinit var myEditText: MyEditText
    private var myFont = 0
    /**
     * -1 means keep the field's default input type.
     */
    private var inputType = -1
    private fun init() {
        val globals = Globals(context)
        myEditText = MyEditText(context)
        myEditText.background = null
        myEditText.setPadding(globals.getScreenDpi(24), 0, globals.getScreenDpi(12), 0)
        if (inputType > -1) myEditText.inputType = inputType
        val clearIv = ImageView(context)
        clearIv.setOnClickListener(this)
        clearIv.setImageResource(R.drawable.ic_close_gray)
        clearIv.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
        val params = LayoutParams(globals.getScreenDpi(20),
                globals.getScreenDpi(20))
        params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        clearIv.layoutParams = params

        myEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable) {
                val text = editable.toString()
                // Only "" or exactly one space hide the icon, e.g. two spaces keep it shown. The
                // watcher fires only on changes, so the icon stays visible until the first edit.
                if (text.isEmpty() || text == " ") clearIv.visibility = View.GONE
                else clearIv.visibility = View.VISIBLE
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        try {
            // myFont is non-zero only via the attribute constructor; otherwise the font follows
            // the current typeface's boldness. A null typeface or font lookup throws into the
            // catch, which logs and keeps the current typeface.
            if (myFont != 0)
                myEditText.typeface = ResourcesCompat.getFont(context, myFont)
            else {
                if (myEditText.typeface.isBold) {
                    myEditText.typeface = ResourcesCompat.getFont(context, R.font.cairo_bold)
                } else {
                    myEditText.typeface = ResourcesCompat.getFont(context, R.font.cairo_regular)
                }
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }

        // The edit text is added first so the icon draws on top of it.
        addView(myEditText)
        addView(clearIv)
    }

    constructor(context: Context) : super(context) {
        init()
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Index 0 is the input type and 1 the font. A missing font attribute still yields
        // cairo_regular, so this path never reaches the boldness check.
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView)
        myFont = attributes.getResourceId(1, R.font.cairo_regular)
        inputType = attributes.getInt(0, -1)
        attributes.recycle()
        init()
    }

    /**
     * Skips attribute reading, so the font follows the boldness path and the input type stays at
     * the default.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Always returns a string, empty when the field is blank, despite the nullable type.
     */
    fun getText(): String? {
        return myEditText.text.toString()
    }

    /**
     * Only the clear icon registers this listener, so any click here empties the field.
     */
    override fun onClick(view: View) {
        setText("")
    }

    fun setText(text: String?) {
        myEditText.setText(text)
    }
}
