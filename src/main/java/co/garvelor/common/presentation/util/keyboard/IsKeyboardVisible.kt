/*
 * Reports whether the on-screen keyboard is shown, judged from the view's root window insets.
 */
package co.garvelor.common.presentation.util.keyboard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.isKeyboardVisible(): Boolean {
    // Returns false when no root window insets are available, such as when the view is not
    // attached.
    return ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}
