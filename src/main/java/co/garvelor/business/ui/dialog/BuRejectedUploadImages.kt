/*
 * A bottom sheet that shows the photo-album upload policy from the stored registration data and
 * lets a host page start a bulk image upload. When it is built, it reads that data through
 * Globals, inflates its layout, and routes every wired click to its own onClick. It then opens the
 * policy section at once by calling onClick itself. The upload button always closes the sheet. It
 * calls the listener from setRefreshPageListener only when the activity reports a connection.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import co.garvelor.business.R
import co.garvelor.business.databinding.BuUploadPhotosConditionsBinding
import co.garvelor.business.databinding.RejectTipBuBulkUploadBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.BuTipsRejectedBulkUpload
import co.garvelor.business.ui.adapters.GeneralAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BuRejectedUploadImages(private val baseActivity: BaseActivity) : BottomSheetDialog(baseActivity), View.OnClickListener,
        KeyboardHeightObserver {
    private lateinit var binding: BuUploadPhotosConditionsBinding
    /**
     * Stays null until setRefreshPageListener is called. While it is null, the upload button only
     * closes the sheet.
     */
    private var finishPage: ActionPage? = null
    private var keypadProvider: KeypadProvider? = null
    /**
     * This initializer runs before the init block, so chaletId can be read from it there. init()
     * then swaps it for a new Globals on the same activity.
     */
    private var globals: Globals = Globals(baseActivity)

    private val chaletId: String

    init {
        chaletId = globals.getDataUserNewRegAsObject.chaletId
        init(baseActivity)

    }


    /**
     * The Context is cast to Activity for KeypadProvider, so any Context that is not an Activity
     * throws here.
     */
    private fun init(baseActivity: Context?) {
        binding = BuUploadPhotosConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(baseActivity)
        // The window does not resize or pan when the keyboard opens. Any offset comes from
        // onKeyboardHeightChanged.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keypadProvider = KeypadProvider(baseActivity as Activity)

        binding.close.setOnClickListener(this)
        binding.optionsLayout.setOnClickListener(this)
        binding.transferButton.setOnClickListener(this)
        binding.makeTransferImageOption.setOnClickListener(this)
        binding.uploadImages.setOnClickListener(this)
        initViews()
        this.setCancelable(true)
        this.setDismissWithAnimation(true)
        // Fully expanded with zero peek and dragging off, so the sheet opens at full height and
        // cannot be dragged.
        this.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.behavior.peekHeight = 0
        this.behavior.isDraggable = false

    }

    private fun initViews() {
        // Any exception from Glide or from the policy lookup is only logged, so the sheet still
        // shows, without the policy list.
        try {
            Glide.with(baseActivity).load(R.drawable.bu_ic_supportchat).into(DrawableImageViewTarget(binding.categoryIv))
            // Show the upload policy section when the sheet opens
            onClick(binding.makeTransferImageOption)

        } catch (e: Exception) {
            GLog.e(e)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.close -> {
                dismiss()
            }
            R.id.delete_action -> {
                binding.title.text = "حذف الصورة"
                val animation: AlphaAnimation = AlphaAnimation(0f, 1f)
                animation.duration = 500
            }
            R.id.makeTransferImageOption -> {
                // The title, the hint and the list points all come from the same policy object in
                // the stored registration data.
                binding.title.text = globals.getDataUserNewRegAsObject.albumGuidance.guid.policy.title
                binding.titleBeforeList.text = globals.getDataUserNewRegAsObject.albumGuidance.guid.policy.hint
                behavior.isDraggable = false
                val chatListAdapter: GeneralAdapter<String, RejectTipBuBulkUploadBinding> = BuTipsRejectedBulkUpload(
                        baseActivity, globals.getDataUserNewRegAsObject.albumGuidance.guid.policy.points
                )
                binding.optionsRecyclerView.adapter = chatListAdapter
                // An empty handler, so tapping a policy point does nothing.
                chatListAdapter.setOnAdapterClick { _, _ -> }
                // The options layout is made visible and then fades in from transparent to opaque
                // over 250 ms.
                val menuAnimation: Animation = AlphaAnimation(0f, 1f)
                menuAnimation.duration = 250
                binding.optionsLayout.visibility = View.VISIBLE
                binding.optionsLayout.startAnimation(menuAnimation)
            }
            R.id.uploadImages -> {
                // The sheet closes whether or not the connection check passes. Only a passing
                // check reaches the listener.
                if (baseActivity.checkInternetConnection()) {
                    dismiss()
                    if (finishPage != null) {
                        finishPage!!.uploadImagesFromSheetBulkUpload()
                    }
                } else {
                    dismiss()
                }
            }
        }
    }


    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // Scrolls by three fifths of the keyboard height, using integer division. For example,
            // 500 gives 500/5*3 = 300, and any height below 5 gives 0.
            binding.root.scrollY = height / 5 * 3
        } else {
            binding.root.scrollY = 0
        }
    }

    /**
     * Passing null clears the listener.
     */
    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    /**
     * Called after the sheet has closed, so the host page can start the upload.
     */
    interface ActionPage {
        fun uploadImagesFromSheetBulkUpload()
    }
}
