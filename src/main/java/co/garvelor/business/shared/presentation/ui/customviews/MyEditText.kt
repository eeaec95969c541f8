/*
 * An EditText that applies a hint colour, an optional input type from XML and one of two bundled
 * fonts. Attributes are read only in the two-argument constructor, before init, so init sees the
 * XML values there and defaults elsewhere.
 */
package co.garvelor.business.shared.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat

import co.garvelor.business.shared.presentation.R
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class MyEditText : AppCompatEditText {
    private var myFont = 0
    /**
     * -1 marks that no inputType attribute was given, and init then leaves the input type
     * unchanged.
     */
    private var inputType = -1

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val arr = context.obtainStyledAttributes(attributeSet, R.styleable.MyTextView)
        // Missing attribute defaults to the medium font, so myFont stays 0 only through the other
        // constructors.
        myFont = arr.getResourceId(R.styleable.MyTextView_myFont, R.font.tajawal_medium)
        inputType = arr.getInt(R.styleable.MyTextView_android_inputType, -1)

        arr.recycle()
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        init()
    }

    private fun init() {
        setHintTextColor(resources.getColor(R.color.regGrayHint))
        if (inputType > -1) {
            setInputType(inputType)
        }
        try {
            if (myFont != 0) {
                typeface = ResourcesCompat.getFont(context, myFont)
            } else {
                if (typeface.isBold) {
                    typeface = ResourcesCompat.getFont(context, R.font.tajawal_bold)
                } else {
                    typeface = ResourcesCompat.getFont(context, R.font.tajawal_medium)
                }
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * These replace the typeface regardless of the XML font attribute.
     */
    fun setFontBold() {
        typeface = ResourcesCompat.getFont(context, R.font.tajawal_bold)
    }

    fun setFontMedium() {
        typeface = ResourcesCompat.getFont(context, R.font.tajawal_medium)
    }
}
