/*
 * Shows a bottom sheet for one video item of a unit, with a preview image, a play action, and
 * options to make the item main, delete it, cancel its pending request, or move it to another
 * category. The constructor flags pick the starting layout, and each option swaps panels inside
 * the same sheet rather than opening another dialog. Each chosen action dismisses the sheet and is
 * then reported through the ActionPage listener given to setRefreshPageListener. With no listener
 * set, actions only close the sheet. Category choices come from the registration data held by
 * Globals.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.compose.runtime.internal.StabilityInferred

import co.garvelor.business.R
import co.garvelor.business.dataModel.RadioButtonModel
import co.garvelor.business.databinding.BuVideoSheetBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.RadioButtonsAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.net.URLDecoder

/**
 * imgSource may be URL-encoded and is decoded before loading. path is the video location handed to
 * the external viewer and to the delete and cancel callbacks. deleteRequest true opens the sheet
 * for deleting an existing video. False opens it for a pending addition request that can be
 * cancelled.
 */
@StabilityInferred(parameters = 0)
class BuVideoSheet(
    private val baseActivity: BaseActivity,
    var imgSource: String,
    var isMain: Boolean,
    var idImage: Int,
    var unitId: String,
    var categoryId: Int,
    private val path: String,
    var deleteRequest: Boolean
) :
    BottomSheetDialog(baseActivity), View.OnClickListener, KeyboardHeightObserver {
    internal lateinit var binding: BuVideoSheetBinding
    private var finishPage: ActionPage? = null
    private var height = 0
    private var keypadProvider: KeypadProvider? = null
    private var width = 0
    private var globals = Globals(baseActivity)
    /**
     * Declared above the init block, so it is set to zero first and then overwritten with
     * categoryId inside init. Moving it below the init block would reset it to zero after init
     * runs.
     */
    var currentCategoryId = 0
    private val chaletId = globals.getDataUserNewRegAsObject.chaletId

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so globals and
     * chaletId are already set when init runs.
     */
    init {
        init(baseActivity)
    }

    private fun init(baseActivity: Context) {
        binding = BuVideoSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(baseActivity)

        // The window neither resizes nor pans for the keyboard; onKeyboardHeightChanged shifts the
        // content instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The Context parameter is cast back to Activity, so the sheet must be built from an
        // Activity.
        keypadProvider = KeypadProvider(baseActivity as Activity)
        binding.close.setOnClickListener(this)
        binding.makeMainImageOption.setOnClickListener(this)
        binding.makeDeleteImageOption.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.optionsLayout.setOnClickListener(this)
        binding.transferButton.setOnClickListener(this)
        binding.makeTransferImageOption.setOnClickListener(this)
        binding.playVideo.setOnClickListener(this)
        binding.deleteVideoRequest.setOnClickListener(this)

        // initViews reads binding, so it must run after the binding is inflated and set as
        // content.
        initViews()
        currentCategoryId = categoryId

        setCancelable(true)
        setDismissWithAnimation(true)
        // A video that is already main gets no make-main option, and its divider line is hidden
        // with it.
        if (isMain) {
            binding.makeMainImageOption.visibility = View.GONE
            binding.makeMainImageOptionLine.visibility = View.GONE
        }
        // true shows the delete option with an empty title and no pending status. false shows the
        // pending-request view with its cancel option.
        if (deleteRequest) {
            binding.makeDeleteImageOption.visibility = View.VISIBLE
            binding.deleteVideoRequest.visibility = View.GONE
            binding.title.text = ""
            binding.videoTitle.visibility = View.GONE
            binding.pendingStatusLayout.visibility = View.GONE
        } else {
            binding.makeDeleteImageOption.visibility = View.GONE
            binding.deleteVideoRequest.visibility = View.VISIBLE
            binding.title.text = "اضافه فيديو"
            binding.videoTitle.text = "الفيديو المراد اضافته"
            binding.pendingStatusLayout.visibility = View.VISIBLE
        }

        // Opens fully expanded with zero peek height and no dragging, so the sheet closes only
        // through the close button, a cancel or an action.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isDraggable = false
    }

    private fun initViews() {
        try {
            // A malformed percent sequence makes decode throw. The catch below logs it and leaves
            // the preview empty.
            val decodedImagePath = URLDecoder.decode(imgSource, "UTF-8")
            Glide.with(baseActivity).load(decodedImagePath).into(binding.categoryIv)


            // The second load only delivers the drawable to setTransformImage. The ImageView
            // itself is filled by the load above.
            Glide.with(baseActivity).load(decodedImagePath)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        // Posting to the view delays the size read until after layout, so width
                        // and height are not read as zero before the first measure.
                        binding.categoryIv.post {
                            setTransformImage(resource)
                        }
                    }

                    // Nothing keeps the drawable, so there is nothing to release when Glide clears
                    // it.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } catch (e: Exception) {
            GLog.e(e)
        }

    }

    private fun openVideo() {

        val intent = Intent(Intent.ACTION_VIEW)
        val videoUri = Uri.parse(this.path)
        intent.setDataAndType(
            videoUri,
            "video/*"
        ) //"video/mp4" for mp4,"video/*" for all formats.
        try {
            baseActivity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            GLog.e(e)
        }
    }

    // Remembers the laid-out size of the preview image
    internal fun setTransformImage(resource: Drawable) {
        width = binding.categoryIv.width
        height = binding.categoryIv.height
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.makeMainImageOption -> {
                // The sheet is dismissed before the listener is called. A null listener makes this
                // option only close the sheet.
                dismiss()
                finishPage?.makeImageMainPage(idImage)
            }

            R.id.play_video -> {
               openVideo()
            }

            // Switches the sheet in place to a confirmation panel, hiding the preview and options,
            // then fades the panel in over 500 ms. Confirming there goes through delete_button.
            R.id.deleteVideoRequest -> {
                binding.title.text = "الغاء الطلب"
                binding.deleteBody.text = "هل انت متأكد من الغاء الطلب؟"
                binding.deleteButtonClick.text = "الغاء الطلب"

                binding.separatorLine.visibility = View.VISIBLE
                binding.videoTitle.visibility = View.GONE
                binding.pendingStatusLayout.visibility = View.GONE
                binding.mainOptionsLayout.visibility = View.GONE
                binding.mainImageExistFrame.visibility = View.GONE
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 500
                binding.deleteLayout.visibility = View.VISIBLE
                binding.deleteLayout.startAnimation(animation)
            }

            // Same confirmation panel as the cancel flow, but only the title is changed. The body
            // and button texts keep their layout values.
            R.id.makeDeleteImageOption -> {
                binding.title.setText("حذف الفيديو")
                binding.separatorLine.visibility = View.VISIBLE
                binding.mainOptionsLayout.visibility = View.GONE
                binding.mainImageExistFrame.visibility = View.GONE
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 500
                binding.deleteLayout.visibility = View.VISIBLE
                binding.deleteLayout.startAnimation(animation)
            }

            R.id.makeTransferImageOption -> {
                binding.title.setText("نقل الصورة الى")
                binding.separatorLine.visibility = View.VISIBLE
                binding.optionsButton.visibility = View.VISIBLE
                binding.mainImageExistFrame.visibility = View.GONE
                behavior.isDraggable = false
                binding.mainOptionsLayout.visibility = View.GONE
                // Items whose id equals categoryId are marked selected, so the list opens with the
                // current category checked.
                val list = ArrayList<RadioButtonModel>()
                list.addAll(globals.getDataUserNewRegAsObject.albumGuidance.categories)
                for (item in list) {
                    if (categoryId == item.id) {
                        item.isSelected = true
                    }
                }
                // The transfer preview is given the on-screen size of the main preview, which is
                // zero if that view has not been laid out yet.
                val params = binding.transferImage.layoutParams
                params.height = binding.categoryIv.height
                params.width = binding.categoryIv.width
                binding.transferImage.layoutParams = params
                // Falls back to the raw imgSource when decoding fails, instead of throwing as
                // initViews would.
                Glide.with(baseActivity)
                    .load(runCatching { URLDecoder.decode(imgSource, "UTF-8") }.getOrDefault(imgSource))
                    .into(binding.transferImage)

                val adapter = RadioButtonsAdapter(list, baseActivity, imgSource)
                binding.optionsRecyclerView.adapter = adapter
                // Single choice: every flag is cleared and only the tapped item is marked. For
                // example, with categoryId 4, tapping id 7 sets currentCategoryId to 7, enables
                // transfer and uses the main tint. Tapping id 4 again disables it with the gray
                // tint.
                adapter.setOnAdapterClick { _, position ->
                    currentCategoryId = list[position].id
                    for (item in list) {
                        item.isSelected = false
                    }
                    list[position].isSelected = true
                    adapter.notifyDataSetChanged()
                    if (list[position].id == categoryId) {
                        binding.transferButton.isEnabled = false
                        binding.optionsButton.backgroundTintList =
                            ColorStateList.valueOf(baseActivity.resources.getColor(R.color.gray))
                    } else {
                        binding.transferButton.isEnabled = true
                        binding.optionsButton.backgroundTintList =
                            ColorStateList.valueOf(baseActivity.resources.getColor(R.color.main))
                    }
                }
                val animation: Animation = AlphaAnimation(0.0f, 1.0f)
                animation.duration = 250
                binding.optionsLayout.visibility = View.VISIBLE
                binding.optionsLayout.startAnimation(animation)
            }

            R.id.transferButton -> {
                // The sheet closes in both branches, but the transfer callback runs only when a
                // connection is present. currentCategoryId still equals categoryId unless another
                // category was tapped.
                if (baseActivity.checkInternetConnection()) {
                    dismiss()
                    finishPage?.transferImageToOtherCategory(idImage, unitId, currentCategoryId)
                } else {
                    dismiss()
                }

            }


            R.id.close -> {
                dismiss()
            }

            R.id.delete_button -> {
                dismiss()
                // The same confirm button serves both modes. deleteRequest picks the delete
                // callback or the cancel-request callback, each given the video path.
                if (deleteRequest) {
                    finishPage?.deleteImageFromSheet(idImage, unitId, categoryId, path)
                } else {
                    finishPage?.cancelImageRequestFromSheet(idImage, unitId, categoryId, path)
                }
            }

        }
    }

    // Scrolls the content up by three fifths of the keyboard height while it is shown
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Integer division happens first. A height of 800 gives 800 / 5 = 160, times 3 = 480
        // pixels of scroll, and a height of 7 gives only 3.
        if (height > 0) binding.root.scrollY = (height / 5) * 3
        else
            binding.root.scrollY = 0
    }

    /**
     * Optional; passing null disconnects the callbacks again.
     */
    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    /**
     * Callbacks run after the sheet is already dismissed. They receive this sheet's idImage and
     * unitId, plus the original categoryId, or for a transfer the chosen target category.
     */
    interface ActionPage {
        fun makeImageMainPage(idImage: Int)
        fun deleteImageFromSheet(idImage: Int, unitId: String?, categoryId: Int,path: String?)
        fun cancelImageRequestFromSheet(idImage: Int, unitId: String?, categoryId: Int,path: String?)
        fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int)
    }
}
