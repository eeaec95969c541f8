/*
 * Text field that sets a 14sp size, a grey hint and an optional input type and font. Unless a
 * gravity attribute is given, it also aligns text right and vertically centred. It registers
 * itself as its own TextWatcher, so each edit resizes the text to 16sp while it is non-empty and
 * back to 14sp when empty. The edit also passes the text to up to two optional callbacks.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class CustomEditText : AppCompatEditText, TextWatcher {

    private var customWatcher: CustomWatcher? = null
    private var customWatcherWithView: CustomWatcherWithView? = null
    private var inputType = -1    //in case we put inputType in xml
    private var gravity = -1    //in case we put gravity in xml
    /**
     * Font resource id. It stays 0 unless the attribute constructor reads it, where it defaults to
     * the regular font. So the bold check in init only runs for the other two constructors.
     */
    private var myFont = 0
    constructor(context: Context) : super(context) {
        init("1")
    }

    private fun init(p: String) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        addTextChangedListener(this)
        setHintTextColor(resources.getColor(R.color.grey_color))
        if (gravity == -1) {
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setGravity(Gravity.CENTER_VERTICAL or Gravity.RIGHT)
        }

        if (inputType > -1) {
            setInputType(inputType)
        }
        // A NullPointerException while reading the current typeface or loading a font is logged
        // instead of escaping the constructor.
        try {
            if (myFont != 0) {
                typeface = ResourcesCompat.getFont(context, myFont)
            } else if (typeface.isBold) {
                typeface = ResourcesCompat.getFont(context, R.font.geeza_pro_bold)
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.geeza_pro)
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    fun interface CustomWatcher {
        fun afterTextChanged(s: String)
    }


    /**
     * Unlike CustomWatcher, it also passes the field itself, so one listener can serve several
     * fields.
     */
    interface CustomWatcherWithView {
        fun afterTextChangedView(s: String, customEditText: CustomEditText)
    }

    fun setCustomWatcher(customWatcher: CustomWatcher?) {
        this.customWatcher = customWatcher
    }

    fun setCustomWatcherWithView(customWatcherWithView: CustomWatcherWithView) {
        this.customWatcherWithView = customWatcherWithView
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * The text size is set before the callbacks run, so they see the field at its new size.
     */
    override fun afterTextChanged(editable: Editable) {
        if (editable.length == 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        customWatcher?.afterTextChanged(editable.toString())
        customWatcherWithView?.afterTextChangedView(editable.toString(), this@CustomEditText)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The attributes must be read before init, because init only applies values already stored
        // in the fields. recycle then releases the TypedArray.
        context.obtainStyledAttributes(attrs, R.styleable.CustomEditText).apply {
            myFont = getResourceId(R.styleable.CustomEditText_textFont, R.font.geeza_pro)
            inputType = getInt(R.styleable.CustomEditText_inputType, -1)
            gravity = getInt(R.styleable.CustomEditText_gravity, -1)
            recycle()
        }
        init("2")
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init("3")
    }

}
