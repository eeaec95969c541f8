/*
 * Shows one unit image, or a pending or rejected image request, in a bottom sheet and lets the
 * user make it the main image, delete or cancel the request, or move the image to another
 * category. The constructor arguments fix the image, its ids, the request type and the status.
 * init inflates the layout, sends every button to the shared onClick, and adjusts the titles for
 * the type and status. onClick switches panels inside the same sheet. For a final action it
 * dismisses first and then calls the ActionPage listener stored by setRefreshPageListener. The
 * transfer panel keeps the picked category in currentCategoryId until the transfer button sends
 * it.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import co.garvelor.business.R
import co.garvelor.business.dataModel.RadioButtonModel
import co.garvelor.business.databinding.ImageRequestEditUnitBuBinding
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.ui.activities.ActivityUtils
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
import java.util.ArrayList

/**
 * The context must be an Activity because it is also kept as hostActivity for the connection check
 * before a transfer. requestType 1 or 3 and status 2 change the texts, and any other value keeps
 * the layout's own texts.
 */
class ImageRequestEditUnitBu(
    context : Activity,
    var imgSource: String,
    var isMain: Boolean,
    var idImage: Int,
    var unitId: String,
    var categoryId: Int,
    private val path: String,
    private var requestType: Int,
    var requestId: Int,
    var status: Int,
    private var rejectReason: String
) : BottomSheetDialog(context), View.OnClickListener, KeyboardHeightObserver{
    private lateinit var binding: ImageRequestEditUnitBuBinding
    /**
     * This stays null until setRefreshPageListener is called. Every call goes through ?., so
     * without a listener the final actions only dismiss the sheet.
     */
    private var finishPage: ActionPage? = null
    private var width: Int = 0
    private var height: Int = 0
    private var globals: Globals = Globals(context)
    private val hostActivity: Activity = context
    /**
     * This starts at the unit's current category, so a transfer without a new pick sends the same
     * id. The radio list click handler updates it.
     */
    private var currentCategoryId: Int = categoryId

    init {
        // This runs during construction after the property initializers above, so globals and
        // hostActivity are already set when init reads them.
        init(context)
    }
    private fun init(context: Context) {
        binding = ImageRequestEditUnitBuBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        globals = Globals(context)
        // The window does not resize for the keyboard. onKeyboardHeightChanged scrolls the content
        // instead.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.close.setOnClickListener(this)
        binding.makeMainImageOption.setOnClickListener(this)
        binding.makeDeleteImageOption.setOnClickListener(this)
        binding.deleteButton.setOnClickListener(this)
        binding.optionsLayout.setOnClickListener(this)
        binding.transferButton.setOnClickListener(this)
        binding.makeTransferImageOption.setOnClickListener(this)
        binding.deleteImageRequest.setOnClickListener(this)
        // Type 1 gets the add texts and type 3 the delete texts. Other types keep the layout
        // defaults.
        if(requestType == 1) {
            binding.title.text = "اضافة صورة"
            binding.videoTitle.text = "الصورة المراد اضافتها"
        }
        else if (requestType == 3) {
            binding.title.text = "حذف صورة"
            binding.videoTitle.text = "الصورة المراد حذفها"
        }
        // This check comes after the type check, so a rejected request (status 2) overrides the
        // type texts. It also hides the cancel-request button and shows rejectReason under its own
        // heading.
        if (status == 2) {
            binding.deleteImageRequest.visibility = View.GONE
            binding.title.text = "صورة مرفوضه"
            binding.videoTitle.text = "الصورة المرفوضه"
            binding.title1.text = "سبب الرفض"
            ActivityUtils.setStringText(binding.title2,rejectReason )
        }
        initViews()
        setCancelable(true)
        dismissWithAnimation = true
        // An image that is already main cannot be made main again, so the option and its divider
        // are hidden.
        if (isMain){
            binding.makeMainImageOption.visibility = View.GONE
            binding.makeMainImageOptionLine.visibility = View.GONE
        }
        // The sheet opens fully expanded with no peek height and cannot be dragged. It closes
        // through the buttons, or through back or an outside tap, because setCancelable(true) is
        // set.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
        behavior.isDraggable = false

    }
    private fun initViews(){
        try{
            // imgSource may be URL-encoded, so it is decoded before loading. A decode or load
            // setup exception is caught below and only logged, which leaves the image empty.
            val stringDecode =    URLDecoder.decode(imgSource, "UTF-8")
            Glide.with(context)
                .load(stringDecode)
                .into(binding.categoryIv)
            // The second load goes into a CustomTarget only to learn when the drawable is ready.
            // post delays reading the view size until after the next layout pass.
            Glide.with(context)
                .load(stringDecode)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // Read the image view size once it has been laid out
                        binding.categoryIv.post {
                            setTransformImage(resource)
                        }
                    }
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
        catch (e: Exception){
            GLog.e(e)
        }
    }
    /**
     * Records the laid-out size of categoryIv into width and height at the moment it is called.
     */
    internal fun setTransformImage(resource: Drawable) {
        width = binding.categoryIv.width
        height = binding.categoryIv.height
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.makeTransferImageOption -> {
                binding.title.text = "نقل الصورة الى"
                binding.separatorLine.visibility = View.VISIBLE
                binding.optionsButton.visibility = View.VISIBLE
                binding.mainImageExistFrame.visibility = View.GONE
                behavior.isDraggable = false;
                binding.mainOptionsLayout.visibility = View.GONE
                // A new list is filled from the categories in the stored registration data held by
                // Globals. The entry whose id equals categoryId starts out selected.
                val listOfCategories  = ArrayList<RadioButtonModel>()
                listOfCategories.addAll(globals.getGetDataUserNewRegAsObject().albumGuidance.categories)
                for (radioButtons in listOfCategories){
                    if (categoryId == radioButtons.id){
                        radioButtons.isSelected = true
                    }
                }
                // The transfer preview is given the same size as the main image view so both look
                // alike.
                val layoutParams: ViewGroup.LayoutParams = binding.transferImage.layoutParams
                layoutParams.height = binding.categoryIv.height
                layoutParams.width = binding.categoryIv.width
                binding.transferImage.layoutParams = layoutParams
                Glide.with(context)
                    .load(runCatching { URLDecoder.decode(imgSource, "UTF-8") }.getOrDefault(imgSource)).into(binding.transferImage)
               val adapter =  RadioButtonsAdapter(listOfCategories, context, imgSource)
                binding.optionsRecyclerView.setAdapter(adapter)
                 // The handler keeps a single selection: it clears every flag, marks the tapped
                 // row and refreshes the list. For example, with categoryId 4, tapping id 4
                 // disables transfer and greys the button, while tapping id 7 enables it and sets
                 // currentCategoryId to 7.
                 adapter.setOnAdapterClick { _, i ->
                       currentCategoryId = listOfCategories[i].id
                     for (radioButton in listOfCategories){
                         radioButton.isSelected = false
                     }
                     listOfCategories[i].isSelected = true
                     adapter.notifyDataSetChanged()
                     if (listOfCategories[i].id == categoryId){
                         binding.transferButton.isEnabled = false
                         binding.optionsButton.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.grey))
                     }
                     else{
                         binding.transferButton.isEnabled = true
                         binding.optionsButton.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.AppColor))
                     }
                 }
                // Alpha goes from 0 to 1 over 250 ms as the options panel appears.
                val fadeIn: Animation = AlphaAnimation(0F, 1F)
                fadeIn.duration = 250
                binding.optionsLayout.visibility = View.VISIBLE
                binding.optionsLayout.startAnimation(fadeIn)

            }
            R.id.deleteButton ->{
                // The sheet closes before the listener runs. The listener gets requestId in its
                // first parameter, not idImage, together with the original categoryId and path.
                dismiss()
                this.finishPage?.deleteImageRequestFromSheet(requestId, unitId, categoryId, path)
            }
            R.id.makeMainImageOption -> {
                dismiss()
                finishPage?.makeImageMainPage(idImage)
            }
            R.id.makeDeleteImageOption -> {
                binding.title.text = "حذف الصورة"
                binding.separatorLine.visibility = View.VISIBLE
                binding.mainOptionsLayout.visibility = View.GONE
                val fadeIn: Animation = AlphaAnimation(0F, 1F)
                // The delete panel fades in over 500 ms, twice as long as the transfer panel.
                fadeIn.duration = 500
                binding.deleteLayout.visibility = View.VISIBLE
                binding.deleteLayout.startAnimation(fadeIn)
            }
            R.id.transferButton ->{
                // The transfer reaches the listener only when the host activity is a BaseActivity and
                // the connection check passes; otherwise the sheet just closes.
                if (hostActivity is BaseActivity && hostActivity.checkInternetConnection()){
                    dismiss()
                    // This sends the category picked in the list, not the constructor's
                    // categoryId.
                    this.finishPage?.transferImageToOtherCategory(idImage, unitId, currentCategoryId)
                }
               else{
                    this.dismiss()
                }
            }
            // The delete panel is reused with cancel-request texts. Its deleteButton then reaches
            // deleteImageRequestFromSheet as usual.
            R.id.deleteImageRequest ->{
                binding.title.text = "الغاء الطلب"
                binding.mainImageExistFrame.visibility = View.GONE
                binding.deleteBody.text = "هل انت متأكد من الغاء الطلب؟"
                binding.deleteButtonText.text = "الغاء الطلب"
                binding.separatorLine.visibility = View.VISIBLE
                binding.videoTitle.visibility = View.GONE
                binding.pendingStatusLayout.visibility = View.GONE
                binding.deleteImageRequest.visibility = View.GONE
                binding.deleteLayout.visibility = View.VISIBLE
            }
            R.id.close ->{
                dismiss()
            }
        }
    }
    /**
     * The host screen implements these callbacks. Each one is called only after the sheet has been
     * dismissed.
     */
    interface ActionPage
    {
        fun makeImageMainPage(idImage: Int)
        fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int)
        fun deleteImageRequestFromSheet(idImage: Int, unitId: String?, categoryId: Int,  path: String?)
    }

    /**
     * Passing null detaches the listener, after which the final actions only close the sheet.
     */
    fun setRefreshPageListener(listener: ActionPage?){
        this.finishPage = listener

    }

    // Scroll the content up while the keyboard is shown
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        if (height > 0) {
            // The integer division runs first, so a keyboard height of 500 gives 500 / 5 = 100,
            // then 100 * 3 = 300 px of scroll.
            binding.root.scrollY = height / 5 * 3
        } else {
            binding.root.scrollY = 0
        }
    }
}
