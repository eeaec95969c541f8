/*
 * Tints a radio button with a color selector, so the checked and unchecked states take their
 * colors from it.
 */
package co.garvelor.business.extensions

import android.content.Context
import android.widget.RadioButton

import androidx.core.content.ContextCompat

import co.garvelor.business.R

fun RadioButton.setTheme(context: Context){
    this.buttonTintList = ContextCompat.getColorStateList(context,R.color.selector_bg_radio_button)
}
