/*
 * A Switch that applies one of the app's font resources when it is constructed. Only the
 * constructor taking attributes reads the textFont attribute of the MyTextView styleable, falling
 * back to the medium font. The other constructors leave myFont at 0, so init picks the bold or the
 * medium font depending on whether the current typeface is bold.
 */
package co.garvelor.business.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch
import androidx.core.content.res.ResourcesCompat
import co.garvelor.business.R
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class MySwitcher : Switch {
    /**
     * 0 means no font resource was chosen from attributes.
     */
    private var myFont: Int = 0

    constructor(context: Context?) : super(context) {
        init()
    }


    private fun init() {

        try {
            if (myFont != 0) {
                typeface = ResourcesCompat.getFont(
                    context,
                    myFont
                )
            } else {
                // A null current typeface makes this check throw; the catch below logs it and
                // leaves the default font in place.
                if (typeface.isBold) {
                    typeface = ResourcesCompat.getFont(
                        context,
                        R.font.al_mohanad_bold
                    )
                } else {
                    typeface = ResourcesCompat.getFont(
                        context,
                        R.font.al_mohanad_medium
                    )
                }
            }
        }catch (e :NullPointerException){
            GLog.e(e)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val myCustomFont = getContext().obtainStyledAttributes(attrs, R.styleable.MyTextView)
        myFont = myCustomFont.getResourceId(R.styleable.MyTextView_textFont, R.font.al_mohanad_medium)
        // The typed array goes back to the pool before init runs, since init needs only myFont.
        myCustomFont.recycle()
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }
}
