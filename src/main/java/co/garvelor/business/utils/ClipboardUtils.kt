/*
 * Puts text on the system clipboard under the given label and, only when the clipboard service is
 * available, shows a success message, using msg or a default Arabic text when msg is null.
 */
package co.garvelor.business.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import co.garvelor.common.presentation.util.snackbar.showSuccessMessage

object ClipboardUtils {

    fun copyToClipboard(key: String, text: String, msg: String?, context: Context, view: View ) {
        val myClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText(key, text)
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip)
            context.showSuccessMessage(msg ?: "تم نسخ الكود بنجاح")
        }
    }
}
