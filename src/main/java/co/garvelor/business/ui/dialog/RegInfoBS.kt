/*
 * Shows a titled info text in a bottom-sheet dialog that is fully built during construction: the
 * init block inflates the layout, fills both texts, wires the close button and opens the sheet
 * expanded. The sheet closes from the close button, by cancelling, or when it is dragged down to
 * its collapsed position.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.databinding.RegInfoBsBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class RegInfoBS(context: Context, var title: String, private val info: String) :
    BottomSheetDialog(context), View.OnClickListener {
    private lateinit var globals: Globals
    private lateinit var binding: RegInfoBsBinding
    private fun init(context: Context) {
        binding = RegInfoBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        binding.close.setOnClickListener(this)
        setInfo()
        setCancelable(true)
        dismissWithAnimation = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position, and with a peek height of 0 nothing
                // would show there, so the sheet dismisses instead of resting.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun setInfo() {
        binding.info.text = info
        binding.title.text = title
    }

    override fun onClick(view: View) {
        if (view.id == R.id.close) {
            dismiss()
        }
    }

    init {
        init(context)
    }
}
