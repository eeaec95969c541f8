/*
 * A bottom sheet dialog that opens fully expanded at 95% of App.SCREEN_HEIGHT. It closes through
 * its close button or when dragged to the bottom.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.AccountSummaryInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class AccountSummaryInfo(private val context:Context) : BottomSheetDialog(context), View.OnClickListener{

    private lateinit var binding:AccountSummaryInfoBinding
    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = AccountSummaryInfoBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener(this)
        setCancelable(true)
        setDismissWithAnimation(true)
        // For example, a SCREEN_HEIGHT of 2000 gives a root height of 1900.
        val height = App.SCREEN_HEIGHT * .95
        binding.root.layoutParams.height = height.toInt()


        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of zero the collapsed position is the bottom edge, so a slideOffset
        // of 0 in onSlide means the sheet is fully down.
        behavior.peekHeight = 0

        // Dismiss once the sheet is dragged fully down
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f)
                    dismiss()
            }
        })
    }

    /**
     * Only the close view is registered with this listener, and any other id is ignored.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.close) {
            dismiss()
        }
    }


}
