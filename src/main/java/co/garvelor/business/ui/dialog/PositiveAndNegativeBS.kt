/*
 * Asks the user to confirm or reject in a bottom sheet that cannot be dragged. Its title, body and
 * button labels come from the constructor, and its height is the given fraction of
 * App.SCREEN_HEIGHT. Both action buttons report to one ButtonPressed listener set through
 * setPositivePressed. Only the close button dismisses the sheet itself, so the listener must
 * dismiss it when that is wanted.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.PositiveNegativeSheetBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PositiveAndNegativeBS(
    context: Context,
    private val percentage: Double,
    var title: String,
    var bodyMessage: String,
    var positiveButton: String,
    var negativeButton: String,
    var caseID: Int,
    var cancellable: Boolean
) : BottomSheetDialog(context), View.OnClickListener {
    private lateinit var binding: PositiveNegativeSheetBinding
    private lateinit var globals: Globals
    private var buttonPressed: ButtonPressed? = null

    init {
        init(context)
    }


    private fun init(context: Context) {
        binding = PositiveNegativeSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        val window = window
        // The window neither resizes nor pans when the soft keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.close.setOnClickListener(this)
        binding.positiveButton.setOnClickListener(this)
        binding.negativeButton.setOnClickListener(this)
        // Runs after inflation, since it writes the constructor's texts into the bound views.
        initViews()
        // cancellable decides whether a back press or a tap outside the sheet can cancel it.
        this.setCancelable(cancellable)

        this.setDismissWithAnimation(true)
        // Swiping is off, so the close button or a cancel are the user's ways out.
        behavior.isDraggable = false

        // Example: a percentage of 0.4 with a SCREEN_HEIGHT of 2000 gives an 800 px sheet.
        val height = App.SCREEN_HEIGHT * percentage
        binding.root.layoutParams.height = height.toInt()

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0f) {
                    dismiss()
                }
            }

        })
    }

    private fun initViews() {
        binding.body.text = bodyMessage
        binding.positiveButton.text = positiveButton
        binding.negativeButton.text = negativeButton
        binding.title.text = title
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> dismiss()
            R.id.positiveButton -> {
                // Neither button dismisses the sheet, and with no listener set a tap on either
                // does nothing.
                buttonPressed?.positiveButtonPressed()
            }
            R.id.negativeButton -> {
                buttonPressed?.negativeButtonPressed()
            }
        }

    }

    /**
     * One listener serves both buttons, whatever the method name says.
     */
    fun setPositivePressed(buttonpressed: ButtonPressed?) {
        this.buttonPressed = buttonpressed
    }

    interface ButtonPressed {
        fun positiveButtonPressed()
        fun negativeButtonPressed()
    }
}
