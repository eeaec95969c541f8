/*
 * Bottom-anchored, full-width dialog with a transparent window background that shows a title and a
 * description and closes from its close text or by cancelling.
 */
package co.garvelor.business.ui.dialog

import helpers.StringFormatter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import co.garvelor.business.R
import co.garvelor.business.databinding.InfoPopupBinding

class InfoPopup(context: Context, private val title:String?, private val description: String) : Dialog(context), View.OnClickListener {

    /**
     * Only the close view is wired to this listener, and the id check ignores any other view.
     */
    override fun onClick(v: View) {
        if (v.id ==  R.id.close_tv) {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires window features to be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = InfoPopupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM) // set gravity to bottom
        window?.let { StringFormatter.setWindowBackgroundColor(it,Color.TRANSPARENT) }
        setCancelable(true)
        binding.closeTv.setOnClickListener(this)
        // title may be null, which leaves the title view empty.
        binding.titleTv.text=title
        binding.descriptionTv.text=description
    }

}
