package co.garvelor.business.design.components.custombottomnavigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The icon of one bottom navigation cell, tinted in the colour of the cell's state. */
class CellImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var color: Int = 0
        set(value) {
            field = value
            imageTintList = ColorStateList.valueOf(value)
        }
}
