package co.garvelor.business.ui.activities.chat.presentation.dialog

/**
 * Callback that BaseSheet invokes after it is dismissed.
 */
fun interface CustomDismissListener {
    fun onCustomDismiss()
}
