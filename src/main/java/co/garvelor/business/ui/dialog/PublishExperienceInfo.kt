/*
 * Shows an information bottom sheet whose title, body, button label and optional URL-loaded
 * animation all come from a PublishExperienceModel.Info. Both constructors store the same fields
 * and then run a matching setup pair: the shorter one runs init and initViews, which use fixed
 * grey text colours when there is no animation. The longer one also takes title and body colour
 * strings and runs initNew and initViewsNew, which always apply those colours. Both setups size
 * the sheet from percentage, open it fully expanded with no peek height and dismiss it when it is
 * slid down. Either button only dismisses the sheet.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.PublishExperienceModel
import co.garvelor.business.databinding.PublishExperienceInfoBsBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.LogLevel

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PublishExperienceInfo : BottomSheetDialog, View.OnClickListener, KeyboardHeightObserver {
    private lateinit var binding:PublishExperienceInfoBsBinding
    private lateinit var globals: Globals
    lateinit var unitId: String
    var fromPublishExperience:Boolean = false
    lateinit var info: PublishExperienceModel.Info
    /**
     * Fraction of App.SCREEN_HEIGHT used as the sheet's height; for example, 0.5 on a 2000-pixel
     * screen gives 1000.
     */
    var percentage: Float = 0f
    /**
     * Colour strings for Color.parseColor in initViewsNew; only the second constructor assigns
     * them.
     */
    private var titleColor : String? = null
    private var bodyColor : String ? = null



    /**
     * The fields are assigned before init runs, because initViews reads info and the height step
     * reads percentage.
     */
    constructor(context: Context,unitId: String, info: PublishExperienceModel.Info,fromPublishExperience: Boolean,    percentage: Float) :
            super(context) {
        this.unitId = unitId
        this.fromPublishExperience = fromPublishExperience
        this.info = info
        this.percentage = percentage
        init(context)
    }

    /**
     * Same setup as the first constructor, but it keeps the two colour strings and runs the
     * initNew path that applies them.
     */
    constructor(context: Context,unitId: String, info: PublishExperienceModel.Info,fromPublishExperience: Boolean,    percentage: Float, titleColor: String?, bodyColor: String?):
            super(context){
        this.unitId = unitId
        this.fromPublishExperience = fromPublishExperience
        this.info = info
        this.percentage = percentage
        this.titleColor = titleColor
        this.bodyColor = bodyColor
        initNew(context)
    }

    private var keypadProvider: KeypadProvider? = null

    /**
     * If loading the animation from info.lotti throws or fails, the animation view is hidden and
     * the top spacer is shown, keeping the same layout as an empty URL.
     */
    private fun handleLottieLoading(){
        try {
            binding.lotti.setFailureListener {
                binding.lotti.visibility = View.GONE
                binding.spacingTop.visibility = View.VISIBLE
                GLog.log(LogLevel.ERROR, Exception(it))
            }
            binding.lotti.setAnimationFromUrl(info.lotti)
        }catch (e:Exception){
            binding.lotti.visibility = View.GONE
            binding.spacingTop.visibility = View.VISIBLE
            GLog.log(LogLevel.ERROR, e)
        }

    }

    private fun init(context: Context) {
        // The binding has to exist before setContentView and before any view is touched below.
        binding = PublishExperienceInfoBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        // With SOFT_INPUT_ADJUST_NOTHING, the window is neither resized nor panned when the
        // keyboard opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The cast means the given context has to be an Activity, or a ClassCastException is
        // thrown here.
        keypadProvider = KeypadProvider(context as Activity)
        binding.close.setOnClickListener(this)
        binding.toDeclarationProgram.setOnClickListener(this)
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)
        // The height is truncated by toInt; for example, 0.75 × 1920 = 1440 pixels.
        val t: Float = percentage * App.SCREEN_HEIGHT
        binding.root.layoutParams.height = t.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A peek height of 0 plus the expanded state means the sheet opens fully and has no partly
        // collapsed resting position.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Dismiss once the sheet has been dragged fully down
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) dismiss()
            }
        })
    }


    /**
     * Step for step the same as init, except that initViewsNew applies the caller's colours.
     */
    private fun initNew(context: Context) {
        binding = PublishExperienceInfoBsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keypadProvider = KeypadProvider(context as Activity)
        binding.close.setOnClickListener(this)
        binding.toDeclarationProgram.setOnClickListener(this)
        initViewsNew()
        setCancelable(true)
        setDismissWithAnimation(true)
        val t: Float = percentage * App.SCREEN_HEIGHT
        binding.root.layoutParams.height = t.toInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            // Dismiss once the sheet has been dragged fully down
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) dismiss()
            }
        })
    }

    private fun initViews(){
        binding.title.text = info.title
        binding.body.text = info.body
        binding.toDeclarationProgram.text = info.bottomTest
        // When the URL is empty, the animation view is hidden, the top spacer is shown and fixed
        // colours are set. Otherwise loading goes to handleLottieLoading and the text keeps its
        // layout colours.
        if (info.lotti.isEmpty()){
            binding.lotti.visibility = View.GONE
            binding.spacingTop.visibility = View.VISIBLE
            binding.body.setTextColor(Color.parseColor("#767676"))
            binding.title.setTextColor(Color.parseColor("#1C1C1C"))
        }else  handleLottieLoading()
    }

    private fun initViewsNew(){
        binding.title.text = info.title
        binding.body.text = info.body
        binding.toDeclarationProgram.text = info.bottomTest
        if (info.lotti.isEmpty()){
            binding.lotti.visibility = View.GONE
            binding.spacingTop.visibility = View.VISIBLE
        }else  handleLottieLoading()
        // These run after either branch, so the caller's colours replace whatever the layout set,
        // whether or not there is an animation.
        binding.body.setTextColor(Color.parseColor(bodyColor))
        binding.title.setTextColor(Color.parseColor(titleColor))

    }

    /**
     * Both known buttons just dismiss; clicks from any other id are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.close){
            dismiss()
        }else if (v.id == R.id.to_declaration_program){
            dismiss()
        }
    }


    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Integer division happens first: a height of 500 gives 100 × 3 = 300, and 7 gives 1 ×
            // 3 = 3.
            binding.root.scrollY = (height / 5) * 3
        } else {
            // A height of zero or below puts the content back at the top.
            binding.root.scrollY = 0
        }
    }
}
