/*
 * Shows a bottom sheet when a questionnaire ends. It clears QuestionnaireAdapter.comment, sets a
 * fixed title, plays a bundled animation and fills 60% of the screen height. The sheet cannot be
 * cancelled or dragged, so only its two buttons act: close dismisses it, and submit dismisses it
 * and opens DashBoard.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.View

import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.databinding.QuestionnaireEndBsBinding
import co.garvelor.business.ui.activities.dashboard.DashBoard
import co.garvelor.business.ui.adapters.QuestionnaireAdapter

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class QuestionnaireEndBS(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    private var title: String = ""
    private lateinit var binding:QuestionnaireEndBsBinding


    init {
        init()
    }



    /**
     * Puts the fixed title text in both the title field and the title view.
     */
    private fun getIds(){
        "\u062a\u0645 \u062a\u0639\u0628\u0626\u0629 \u0627\u0644\u0627\u0633\u062a\u0628\u064a\u0627\u0646 \u0628\u0646\u062c\u0627\u062d".apply {
            title = this
            binding.title.text = this
        }


    }


    private fun init() {
        binding = QuestionnaireEndBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.submitButton.setOnClickListener(this)
        binding.close.setOnClickListener(this)
        // Resets the static comment shared through QuestionnaireAdapter each time this sheet is
        // built.
        QuestionnaireAdapter.comment = ""
         getIds()



        binding.lotti.setAnimation(R.raw.final_question_done)
        // Back presses and outside touches do not close the sheet.
        setCancelable(false)
        setDismissWithAnimation(true)
        // For example, 0.6 × 2000 gives a height of 1200 pixels.
        val t = App.SCREEN_HEIGHT * 0.6
        binding.root.layoutParams.height = t.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isDraggable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Keep the sheet expanded while it cannot be dragged away
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) behavior.state =
                    BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) dismiss()
            }
        })
    }

    /**
     * Dismisses first, then starts DashBoard with FLAG_ACTIVITY_CLEAR_TOP. If DashBoard is already
     * in the task, the activities above it are cleared.
     */
    fun next(){
            dismiss()
            val dashBoard = Intent(context, DashBoard::class.java)
            dashBoard.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(dashBoard)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.close){
            dismiss()
        }else if (v.id == R.id.submit_button){
            next()
        }
    }


}
