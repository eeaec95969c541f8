/*
 * Small helpers for URL checks and for list and text views.
 */
package co.garvelor.business.utils

import android.graphics.Rect
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

object GenericUtils {
    /**
     * URLUtil only checks the scheme prefix (http, https, file, content and the like). An empty
     * string gives false.
     */
    fun isValidUrl(url: String): Boolean = URLUtil.isValidUrl(url)

    /** Leaves [bottomSpace] pixels under every item of the list. */
    fun addItemDecoration(recyclerView: RecyclerView, bottomSpace: Int) {
        // Each call adds one more decoration, so repeated calls add their spaces together.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.bottom = bottomSpace
            }
        })
    }

    /** Lets the text shrink to fit its view. */
    fun autoAdjustFontSize(textView: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
