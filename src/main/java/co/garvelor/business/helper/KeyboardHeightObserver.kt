/*
 * Callback contract that reports a keyboard height together with an orientation value.
 */
package co.garvelor.business.helper

interface KeyboardHeightObserver {
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
