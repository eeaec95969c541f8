/*
 * Focuses an edit text and asks the input method to show the soft keyboard.
 */
package co.garvelor.business.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

fun AppCompatEditText.showKeyboardOnView(context: Context){
    // Posted to the view's queue with a 100 ms delay, so focus and keyboard happen after the
    // caller returns.
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }, 100L)
}
