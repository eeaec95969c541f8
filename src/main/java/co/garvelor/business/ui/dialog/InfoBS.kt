/*
 * Bottom sheet that shows a title, an optional header and a body with a close button, all built at
 * construction. The init block fills in the texts and registers three global-layout listeners on
 * the title. Once the views are laid out, getTotalHeight sizes the root to the combined height of
 * the three text views. It then expands the sheet with zero peek height, so dragging it down to
 * the collapsed point dismisses it.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver

import co.garvelor.business.App
import co.garvelor.business.databinding.InfoBsBinding
import co.garvelor.business.helper.Globals

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class InfoBS(context: Context,var title:String,var header:String,var body:String) : BottomSheetDialog(context) {

    private lateinit var binding: InfoBsBinding
    private lateinit var globals: Globals

    init {
        init(context)
    }

    private fun getTotalHeight(){

        // Runs only when all three views have been measured; an empty header is GONE and stays at
        // zero height, so this branch is skipped then.
        if(binding.title.height!=0 && binding.body.height!=0  && binding.header.height!=0) {
            val totalPixels = binding.title.height + binding.body.height + binding.header.height
            val screenPixels = App.SCREEN_HEIGHT
            // Dividing by the screen height and multiplying back gives the text total again, e.g.
            // 300 px on a 2000 px screen: 0.15 × 2000 = 300.
            val pixelsN = ((totalPixels.toFloat() / screenPixels) * screenPixels).toDouble()
            binding.root.layoutParams.height = pixelsN.toInt()


            // hide popup on slide to the end
            behavior.let {
                it.state = BottomSheetBehavior.STATE_EXPANDED
                it.peekHeight = 0

                it.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // The slide offset is 0 at the collapsed state, which is fully off-screen
                        // with peek height 0.
                        if( slideOffset==0F ) {
                            this@InfoBS.dismiss()
                        }
                    }
                })

            }

        }
    }

    private fun init(context: Context) {

        binding = InfoBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        binding.close.setOnClickListener { dismiss() }

        // set title
        binding.title.text=title

        // set body
        binding.body.text=body

        // set header
        binding.header.text=header

        if( header.isEmpty() )
            binding.header.visibility= View.GONE

        this.setCancelable(true)
        this.setDismissWithAnimation(true)

        // get full height
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself only once the title has a height, so earlier layout
                // passes keep calling getTotalHeight until then.
                if(binding.title.height!=0)
                    binding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                getTotalHeight()
            }
        }

        // get full height
        val listener2 = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if(binding.title.height!=0)
                    binding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                getTotalHeight()
            }
        }

        // get full height
        val listener3 = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if(binding.title.height!=0)
                    binding.title.viewTreeObserver.removeOnGlobalLayoutListener(this)
                getTotalHeight()
            }
        }

        // The three listeners are identical; in the pass where the title gets its height, each one
        // fires and calls getTotalHeight.
        binding.title.viewTreeObserver.apply {
            if (isAlive) addOnGlobalLayoutListener(listener)
        }

        binding.title.viewTreeObserver.apply {
            if (isAlive) addOnGlobalLayoutListener(listener2)
        }

        binding.title.viewTreeObserver.apply {
            if (isAlive) addOnGlobalLayoutListener(listener3)
        }
    }
}
