/*
 * A TextView that swaps its typeface for one of two bundled fonts. The font comes from the myFont
 * attribute, read only by the two-argument constructor, or otherwise from whether the current
 * typeface is bold.
 */
package co.garvelor.business.shared.presentation.ui.customviews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.R

class MyTextView : AppCompatTextView {
    private var myFont = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Default style attribute and resource are both 0, so only values set directly on the view
        // or its theme-free XML are read.
        val arr = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MyTextView, 0, 0
        )
        // When the attribute is absent this falls back to medium, so the bold check in init is
        // reached only through the other constructors.
        myFont = arr.getResourceId(
            R.styleable.MyTextView_myFont,
            R.font.tajawal_medium
        )
        arr.recycle()
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context, attributeSet, i
    ) {
        init()
    }

    private fun init() {
        // A NullPointerException while choosing or applying the font is logged and the view keeps
        // whatever typeface it had.
        try {
            if (myFont != 0) {
                typeface = ResourcesCompat.getFont(context, myFont)
            } else {
                if (typeface.isBold) {
                    typeface = ResourcesCompat.getFont(context,
                        R.font.tajawal_bold)
                } else {
                    typeface = ResourcesCompat.getFont(context,
                        R.font.tajawal_medium)
                }
            }
        } catch (e: NullPointerException) {
            GLog.e(e)
        }
    }

    /**
     * Callers can force bold or medium afterwards; these ignore the XML font choice.
     */
    fun setFontBold() {
        typeface = ResourcesCompat.getFont(
            context,
            R.font.tajawal_bold
        )
    }

    fun setFontMedium() {
        typeface = ResourcesCompat.getFont(
            context,
            R.font.tajawal_medium
        )
    }
}
