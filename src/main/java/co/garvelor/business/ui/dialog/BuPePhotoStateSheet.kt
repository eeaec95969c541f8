/*
 * A bottom sheet dialog that shows a photo's current image next to a possible replacement image,
 * laying out its views by the numeric `sheet` mode. When the dialog is built, the init block
 * creates `Globals`, reads `chaletId` and calls `init`. `init` inflates the binding, wires the two
 * click targets, fills the images and opens the sheet fully expanded. A tap on the add-photo frame
 * goes to the `ActionPage` listener set through `setRefreshPageListener`, and close dismisses the
 * dialog.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.databinding.BuSheetPeAfterRegisterationBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BuPePhotoStateSheet(
    private val context: Activity,
    var imgSource: String,
    var isMain: Boolean,
    var idImage: Int,
    var unitId: String,
    var categoryId: Int,
    private val path: String,
    var sheet: Int,
    var photo: GetDataUser.Photo
) : BottomSheetDialog(context), View.OnClickListener, KeyboardHeightObserver {
    private lateinit var binding: BuSheetPeAfterRegisterationBinding
    /**
     * Stays null until `setRefreshPageListener` is called, so add-photo taps do nothing before
     * then.
     */
    private var finishPage: ActionPage? = null
    private var loadingDialog: LoadingDialog? = null
    private var keypadProvider: KeypadProvider? = null
    private lateinit var globals: Globals
    private val chaletId: String

    /**
     * Hides only the most recently created loading dialog, and does nothing when none was ever
     * shown.
     */
    private fun hideLoadingSave() {
        loadingDialog?.let {
            it.hide()
        }
    }

    /**
     * The content view must be set before `initViews`, because every view it touches comes from
     * `binding`. Expanded state with zero peek height and dragging off means the sheet can only be
     * closed by the close button or by cancelling.
     */
    private fun init(context: Context) {
        binding = BuSheetPeAfterRegisterationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        // The window is not resized or panned for the keyboard; `onKeyboardHeightChanged` moves
        // the content by scrolling instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        keypadProvider = KeypadProvider(context as Activity)
        binding.close.setOnClickListener(this)
        binding.addPhotoFrame.setOnClickListener(this)
        initViews()
        setCancelable(true)
        setDismissWithAnimation(true)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isDraggable = false
    }

    private fun initViews() {

        // Any exception while loading images or setting the rejection text is logged, and the
        // mode-based view setup below still runs.
        try {
            Glide.with(context).load(imgSource)
                .into(binding.oldImage)
            // The related photo's image is used only when it exists, `status` is 2 and its source
            // is non-empty. For example, status 1 with a related photo still shows `imgSource` in
            // both views.
            if (photo.relatedPhoto != null && photo.status == 2 && photo.relatedPhoto.imgSource.isNotEmpty()) {
                Glide.with(context).load(photo.relatedPhoto.imgSource)
                    .into(binding.newImage)
                Glide.with(context).load(photo.relatedPhoto.imgSource).into(binding.showImage)
            } else {
                Glide.with(context).load(imgSource)
                    .into(binding.newImage)
                Glide.with(context).load(imgSource).into(binding.showImage)
            }
            if (photo.reject_reason != null) {
                binding.reasonOfRejection.setText("" + photo.reject_reason)
            }
        } catch (ex: Exception) {
            GLog.e(ex)
        }


        // Modes: 3 shows only the old frame; 2 shows both frames, the labels and the reason. 1
        // hides the new frame and the labels, and 0 hides the main layout and add button, leaving
        // `showImage`. Any other value keeps the layout defaults.
        if (sheet == 3) {
            binding.newImageFrame.visibility = View.GONE
            binding.oldImageFrame.visibility = View.VISIBLE
            binding.newText.visibility = View.GONE
            binding.oldText.visibility = View.GONE
            binding.reasonOfRejectionLayout.visibility = View.GONE
            binding.neededCount.text = "\u062a\u0628\u062f\u064a\u0644 \u0628\u0635\u0648\u0631\u0629 \u0627\u062e\u0631\u0649"
        }
        if (sheet == 2) {
            binding.newImageFrame.visibility = View.VISIBLE
            binding.oldImageFrame.visibility = View.VISIBLE
            binding.newText.visibility = View.VISIBLE
            binding.oldText.visibility = View.VISIBLE
            binding.reasonOfRejectionLayout.visibility = View.VISIBLE
            binding.neededCount.text = "\u062a\u0628\u062f\u064a\u0644 \u0628\u0635\u0648\u0631\u0629 \u0627\u062e\u0631\u0649"
        }

        if (sheet == 1) {
            binding.newImageFrame.visibility = View.GONE
            binding.newText.visibility = View.GONE
            binding.oldText.visibility = View.GONE
            binding.neededCount.text = "\u0631\u0641\u0639 \u0627\u0644\u0635\u0648\u0631\u0629"
        } else if (sheet == 0) {
            binding.mainSheetLayout.visibility = View.GONE
            binding.addPhotoFrame.visibility = View.GONE
            binding.showImage.visibility = View.VISIBLE
        }

    }

    /**
     * Both branches create and show a new dialog with `detail`, so the field always holds the
     * latest one.
     */
    private fun showLoadingSave(detail: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, detail)
            loadingDialog!!.show()
        } else {
            loadingDialog = LoadingDialog(context, detail)
            loadingDialog!!.show()
        }
    }

    override fun onClick(v: View) {

        when (v.id) {
            R.id.close -> {
                dismiss()
            }

            R.id.addPhotoFrame -> {
                // Passes this sheet along so the listener can act on it.
                finishPage?.uploadOtherImage(this, photo)
            }

        }
    }


    // Scrolls the content up while the soft keyboard is shown
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Integer division rounds first: a height of 500 gives (500/5)*3 = 300, and 502 also gives
        // 300.
        if (height > 0) {
            binding.root.scrollY = (height / 5) * 3
        } else {
            binding.root.scrollY = 0
        }
    }

    /**
     * Passing null turns off add-photo forwarding.
     */
    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    /**
     * Of these callbacks, this class calls only `uploadOtherImage`.
     */
    interface ActionPage {
        fun makeImageMainPage(idImage: Int)
        fun uploadOtherImage(buPePhotoStateSheet: BuPePhotoStateSheet?, photo: GetDataUser.Photo?)
        fun deleteImageFromSheet(idImage: Int, unitId: String?, categoryId: Int, path: String?)
        fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int)
    }

    /**
     * `globals` is assigned here to read `chaletId` and assigned again inside `init`.
     */
    init {
        globals = Globals(context)
        chaletId = globals.getGetDataUserNewRegAsObject().chaletId
        init(context)
    }
}
