/*
 * Context shortcuts that resolve colors and drawables through ContextCompat and multiply a value
 * by the display density.
 */
package co.garvelor.business.extensions.context

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun Context.getColorCompat( @ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getDrawableCompat( @DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/**
 * Adding 0.5 before truncating rounds to the nearest integer: 10 at density 2.625 gives 26.25 +
 * 0.5 = 26.75, which becomes 26.
 */
fun Context.getScreenDpi(pixels: Int) =
    (pixels * this.resources.displayMetrics.density + 0.5f).toInt()
