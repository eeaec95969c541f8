/*
 * Shows a two-step onboarding bottom sheet that plays bundled videos. On creation it inflates the
 * layout, starts the first raw clip and restarts it each time it completes. The first tap on next
 * swaps in a second clip along with new button and body text, and a second tap dismisses the
 * sheet. pressedBefore is the only state linking the two taps, and sliding the sheet fully down
 * also closes it.
 */
package co.garvelor.business.ui.dialog

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import co.garvelor.business.R
import co.garvelor.business.databinding.EditUnitOnBoardingBinding
import co.garvelor.business.helper.Globals
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class EditUnitOnBoarding(context: Context) : BottomSheetDialog(context), View.OnClickListener {
    private lateinit var binding: EditUnitOnBoardingBinding
    private lateinit var globals: Globals
    /**
     * False until next is first tapped; nextVideo reads it to choose between advancing to the
     * second clip and dismissing.
     */
    private var pressedBefore = false
    private var finishPage: ProtectionBS.FinishPage? = null

    init {

        init(context)
    }

    private fun init(context: Context) {
        binding = EditUnitOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)

        window?.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding. close.setOnClickListener(this)
        binding.next.setOnClickListener(this)
        initViews()

        setCancelable(true)
        setDismissWithAnimation(true)
        // Opening expanded with a peek height of zero leaves no half-open resting position, so
        // dragging down leads straight out of view.
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.behavior.peekHeight = 0

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset of exactly 0 is the collapsed position, which with zero peek height is
                // off-screen, so the dialog is dismissed there instead of staying open but
                // invisible.
                if (slideOffset == 0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViews() {
        // Builds an android.resource URI from the package name and raw resource id so the
        // VideoView can load the bundled clip.
        val uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.edit_unit_on_boarding_one)

                 binding.videoview.setVideoURI(uri);
        binding.videoview.start();

        // Restarting on completion loops the first clip manually.
        binding.videoview.setOnCompletionListener {
            // The video has reached the end. Start playing from the beginning.
            binding.videoview.start();


        }
    }

    private fun nextVideo() {
        if (pressedBefore) {
            dismiss()
        } else {

            // Set before the views change, so any later tap on next takes the dismiss branch.
            pressedBefore = true
            binding.next.text = "حسناََ فهمت"
            binding.body.text = "لترتيب الصور، قم بالضغط مطولاََ على الصورة المراد تحريكها وسحبها في المكان الذي تريدة."


            val uri = Uri.parse("android.resource://" + context.packageName + "/" + R.raw.edit_unit_on_boarding_two)

            binding.videoview.setVideoURI(uri)
            // The second clip starts only once its player reports prepared, and looping is turned
            // off on that player.
            binding.videoview.setOnPreparedListener(MediaPlayer.OnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = false
                binding.videoview.start()
            })
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.next -> nextVideo()
        }
    }


    fun setRefreshChaletPageListener(finishPage: ProtectionBS.FinishPage?) {
        this.finishPage = finishPage
    }

    interface FinishPage {
        fun finishPage()
    }

}
