/*
 * A bottom sheet where tapping a checkbox row enables or disables a create button. Close dismisses
 * the sheet. The create button dismisses it and then notifies the FinishPage listener given to
 * setRefreshChaletPageListener. The sheet opens expanded at 65% of the screen height and is
 * dismissed when slid down to collapsed. Keyboard height changes scroll the root view instead of
 * resizing the window.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.WindowManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.ProtectionBsBinding
import co.garvelor.business.helper.KeyboardHeightObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ProtectionBS(context : Context) :
    BottomSheetDialog(context), View.OnClickListener,KeyboardHeightObserver {

    private lateinit var  binding : ProtectionBsBinding
    /**
     * Optional listener that stays null until setRefreshChaletPageListener is called; it is only
     * invoked when non-null.
     */
    private var finishPage: FinishPage? = null
    init {
        init(context)
    }


    private fun init(context: Context) {
        binding = ProtectionBsBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Keeps the window from resizing for the soft keyboard; onKeyboardHeightChanged shifts the
        // content instead.
        this.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )
        binding.close.setOnClickListener(this)
        binding.checkboxLayout.setOnClickListener(this)
        binding.createProtectionTicket.setOnClickListener(this)

        setCancelable(true)
        setDismissWithAnimation(true)
        val parms  = binding.root.layoutParams
        // 65% of the screen height, e.g. 2000 px gives 1300 px.
        parms.height = (App.SCREEN_HEIGHT*0.65).toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if(slideOffset==0.0f){
                    dismiss()
                }
            }
        })

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.checkboxLayout ->{
                // The button's enabled flag doubles as the checkbox state, so each tap flips the
                // image, the enabled flag and the tint together.
                if (binding.createProtectionTicket.isEnabled){
                    binding.checkBoxIv.setImageResource(R.drawable.uncheck_square)
                    binding.createProtectionTicket.isEnabled = false
                    binding.createProtectionTicket.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.subTextColorMedium))

                }else{
                    binding.checkBoxIv.setImageResource(R.drawable.check_square)
                    binding.createProtectionTicket.isEnabled = true
                    binding.createProtectionTicket.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.colorPrimaryNew))
                }
            }
            R.id.createProtectionTicket ->{
                // The sheet is dismissed before the listener runs.
                dismiss()
                if (finishPage!= null){
                    finishPage!!.finishPage()
                }
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Integer division comes first: a 500 px keyboard gives 500 / 5 * 3 = 300, and any
            // height below 5 gives 0.
            binding.root.scrollY = height / 5 * 3
        } else {
            binding.root.scrollY = 0
        }
    }
    fun setRefreshChaletPageListener(finishPage : FinishPage?){
        this.finishPage= finishPage
    }

    interface FinishPage{
        fun finishPage()
    }


}
