/*
 * A bottom sheet opened from a unit's publishing flow offers to start the declaration program. The
 * sheet is built entirely in the constructor at 45% of App.SCREEN_HEIGHT, fully expanded and with
 * no peek height, so dragging it down dismisses it. Tapping to_declaration_program dismisses the
 * sheet and opens ProgramStartingActivity with the unit id and the fromPublishExperience flag.
 * Keyboard height callbacks scroll the content up by three fifths of the keyboard height.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.DeclarationProgramBsBeforePublishingUnitBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.ui.activities.ProgramStartingActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DeclarationProgramBsBeforePublishingUnit(
    context: Context, var unitId: String, var fromPublishExperience: Boolean,
) : BottomSheetDialog(context), View.OnClickListener,
    KeyboardHeightObserver  {


    private var finishPage: ProtectionBS.FinishPage? = null

    private lateinit var binding: DeclarationProgramBsBeforePublishingUnitBinding
    private lateinit var globals: Globals

    /**
     * Because init runs during construction, the content, listeners and sheet behaviour are all
     * ready before show().
     */
    init {
        init(context)
    }

    fun setRefreshChaletPageListener(finishPage: ProtectionBS.FinishPage?) {
        this.finishPage = finishPage
    }
    private fun init(context: Context) {
        binding = DeclarationProgramBsBeforePublishingUnitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        // Since the window never resizes for the keyboard, onKeyboardHeightChanged scrolls the
        // root manually instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.close.setOnClickListener(this)

        binding.toDeclarationProgram.setOnClickListener(this)
        setCancelable(true)
        setDismissWithAnimation(true)
        // For example, a SCREEN_HEIGHT of 2000 gives a 900-pixel sheet.
        val sheetHeight: Double = App.SCREEN_HEIGHT * .45
        binding.root.layoutParams.height = sheetHeight.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed state leaves nothing visible.
        behavior.peekHeight = 0


        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of 0 is the collapsed position, which is fully hidden at zero peek, so
                // the sheet is dismissed there instead of staying collapsed.
                if (slideOffset == 0f) dismiss()
            }
        })

    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> dismiss()

            R.id.to_declaration_program ->{

                dismiss()

                // The activity receives unitId as a String extra and fromPublishExperience as a
                // Boolean extra.
                val intent =Intent(context, ProgramStartingActivity::class.java)
                intent.putExtra("fromPublishExperience",fromPublishExperience)
                intent.putExtra("unitId","${unitId}")
                context.startActivity(intent)
            }
        }
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

        if (height > 0) {
            // Integer division applies here: a height of 601 gives 601/5 = 120, and 120*3 = 360
            // pixels of scroll.
            binding.root.scrollY = ((height / 5) * 3)
        } else {
            binding.root.scrollY = 0
        }
    }

    interface FinishPage {
        fun finishPage()
    }
}
