package co.garvelor.business.ui.activities.chat.presentation.dialog

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Base of the chat room's bottom sheets. After setting its content a sheet calls initialize(), which
 * opens it fully expanded and lets a drag down close it rather than stop half way.
 */
open class MainSheet(context: Context) : BaseSheet(context) {

    fun initialize() {
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
