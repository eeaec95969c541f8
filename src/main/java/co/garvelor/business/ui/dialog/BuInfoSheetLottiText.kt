/*
 * Shows an expanded bottom sheet with a title, a body and an image loaded through Glide. Each
 * constructor stores its arguments and then builds the views straight away. The first constructor
 * uses init and initViews, taking a drawable id for the image and an optional body override. The
 * second uses initNew and initViewsNew, applying title and body colours and loading a remote
 * image. Because setup happens inside the constructor, public fields set afterwards (baseUrl,
 * code, chaletID, fragment, canSave) have no effect on what is displayed.
 */
package co.garvelor.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.internal.StabilityInferred
import co.garvelor.business.R
import co.garvelor.business.dataModel.PublishExperienceModel
import co.garvelor.business.databinding.BuInfoSheetLottiTextBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.fragments.ReferralFragment
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

@StabilityInferred(parameters = 0)
class BuInfoSheetLottiText : BottomSheetDialog, View.OnClickListener {

    /**
     * This shadows Dialog's context with the Activity, which Glide.with uses to tie image loads to
     * the Activity's lifecycle.
     */
    private lateinit var context: Activity
    private lateinit var binding: BuInfoSheetLottiTextBinding
    lateinit var unitId: String
    var canSave = false
    lateinit var info: PublishExperienceModel.Info

    var fromPublishExperience = false
    /**
     * Assigned only through setRefreshChaletPageListener.
     */
    private var finishPage: ProtectionBS.FinishPage? = null
    private var globals: Globals? = null
    var baseUrl: String? = null
    var code: String? = null
    var chaletID: String? = null
    var fragment: ReferralFragment? = null
    var percentage: Float = 0.0f
    private var keypadProvider: KeypadProvider? = null
    var content: SpannableStringBuilder? = null
    var gif = 0
    var titleColor: String? = null
    var bodyColor: String? = null

    constructor(
        context: Activity,
        unitId: String,
        info: PublishExperienceModel.Info,
        fromPublishExperience: Boolean,
        percentage: Float,
        gif: Int,
        content: SpannableStringBuilder?
    )
            : super(context) {
        // These fields must be assigned before init, because initViews reads info, content and
        // gif.
        this.context = context
        this.unitId = unitId
        this.fromPublishExperience = fromPublishExperience
        this.info = info
        this.percentage = percentage
        this.gif = gif
        this.content = content
        init(context)

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(context: Context) {

        binding = BuInfoSheetLottiTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The cast needs an Activity, which both constructors supply.
        keypadProvider = KeypadProvider(context as Activity)

        binding.close.setOnClickListener(this)
        initViews()

        setCancelable(true)
        setDismissWithAnimation(true)

        // With peekHeight 0, the collapsed position is fully off-screen. slideOffset reaches 0.0
        // exactly at collapsed (the range is -1 hidden, 0 collapsed, 1 expanded), so dragging the
        // sheet down dismisses it instead of leaving it collapsed.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViews() {
        binding.title.text = info.title
        // A null override falls back to info.body.
        if (content == null) {
            binding.body.text = info.body
        } else {
            binding.body.text = content
        }
        // gif is a resource id here; Glide plays it as an animation if the resource is a GIF.
        Glide
            .with(context)
            .load(gif)
            .into(binding.successGif)
    }

    /**
     * Same setup as init, except that it binds views through initViewsNew.
     */
    private fun initNew(context: Context) {
        binding = BuInfoSheetLottiTextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        keypadProvider = KeypadProvider(context as Activity)

        binding.close.setOnClickListener(this)
        initViewsNew()

        setCancelable(true)
        setDismissWithAnimation(true)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (slideOffset == 0.0f) {
                    dismiss()
                }
            }
        })
    }

    private fun initViewsNew() {
        binding.title.text = info.title
        // The content override is ignored on this path; the body always comes from info.
        binding.body.text = info.body
        // titleColor and bodyColor must be colour strings that parseColor accepts, such as
        // "#RRGGBB"; otherwise it throws while the sheet is being constructed.
        binding.body.setTextColor(Color.parseColor(bodyColor))
        binding.title.setTextColor(Color.parseColor(titleColor))

        // On this path the image comes from the network, and gif stays 0.
        Glide
            .with(context)
            .load("https://s3-alpha-sig.figma.com/img/13b8/85fe/d98d85e4298b81e873dbfa69a31a2f18?Expires=1711929600&Key-Pair-Id=YOUR_KEY_PAIR_ID&Signature=YOUR_SIGNATURE")
            .into(binding.successGif)
    }

    /**
     * Only the close icon is registered with this listener.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
        }
    }

    fun setRefreshChaletPageListener(finishPage: ProtectionBS.FinishPage?) {
        this.finishPage = finishPage
    }

    /**
     * The setter above takes ProtectionBS.FinishPage, not this nested interface.
     */
    interface FinishPage {
        fun finishPage()
    }

    constructor(
        context: Activity,
        unitId: String,
        info: PublishExperienceModel.Info,
        fromPublishExperience: Boolean,
        percentage: Float,
        titleColor: String?,
        bodyColor: String?
    ) :
            super(context) {
        // The colours are assigned before initNew, because initViewsNew parses them immediately.
        this.context = context
        this.unitId = unitId
        this.fromPublishExperience = fromPublishExperience
        this.info = info
        this.percentage = percentage
        this.titleColor = titleColor
        this.bodyColor = bodyColor
        initNew(context)

    }

}
