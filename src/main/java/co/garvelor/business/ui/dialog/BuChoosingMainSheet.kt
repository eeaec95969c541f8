/*
 * Shows a bottom sheet of actions for one unit photo: make it the main image, delete it, or move
 * it to another category. Taps go through onClick, which hides the main options panel and fades in
 * either a delete confirmation or a category picker. The final actions close the sheet and pass
 * the image id, unit id and category to the ActionPage set through setRefreshPageListener, so with
 * no listener set they only close it. save separately sends a cover-photo request through Connect
 * and shows the server's message.
 */
package co.garvelor.business.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import co.garvelor.business.R
import co.garvelor.business.dataModel.RadioButtonModel
import co.garvelor.business.databinding.BuChoosingMainSheetBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Globals
import co.garvelor.business.helper.KeyboardHeightObserver
import co.garvelor.business.helper.KeypadProvider
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.activities.newReg.RegBuildingPhotosNewActivity
import co.garvelor.business.ui.adapters.RadioButtonsAdapter
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.net.URLDecoder
import org.json.JSONObject

/**
 * The constructor stores its arguments and calls init, so the sheet is inflated, wired and
 * expanded before show is called. When categories is null, the transfer picker uses the album
 * guidance categories from Globals. When it is non-null and isMain is true, deletion is blocked.
 */
class BuChoosingMainSheet(
    baseActivity: BaseActivity,
    imgSource: String,
    isMain: Boolean,
    idImage: Int,
    unitId: String,
    categoryId: Int,
    path: String,
    categories: java.util.ArrayList<RadioButtonModel>?
) :
    BottomSheetDialog(baseActivity),
    View.OnClickListener, KeyboardHeightObserver {
    private val baseActivity: BaseActivity
    var unitId: String
    var categoryId: Int
    /**
     * This is the category picked in the transfer list. It starts equal to categoryId, and
     * transferButton sends this value, not categoryId.
     */
    private var currentCategoryId: Int = 0
    /**
     * width and height are filled by setTransformImage with the image view's measured size once
     * the second Glide load finishes.
     */
    private var width: Int = 0
    private var height: Int = 0

    private val path: String
    /**
     * Read once from the stored new-registration user data and put into the intent built in
     * onBackPressed.
     */
    private val chaletId: String

    private var globals: Globals
    /**
     * Null until setRefreshPageListener is called; every use goes through a safe call, so a
     * missing listener turns the actions into a plain close.
     */
    private var finishPage: ActionPage? = null
    /**
     * save sends a request only when this is non-zero; while it stays 0, save shows a warning
     * toast instead.
     */
    private var currentMainID = 0
    var imgSource: String
    private var keypadProvider: KeypadProvider? = null
    var isMain: Boolean
    var categories: java.util.ArrayList<RadioButtonModel>?
    var idImage: Int
    lateinit var binding: BuChoosingMainSheetBinding
    private var loadingDialog: LoadingDialog? = null

    init {
        this.baseActivity = baseActivity
        this.idImage = idImage
        this.unitId = unitId
        this.categoryId = categoryId
        this.currentCategoryId = categoryId

        this.path = path

        // Globals is created here so chaletId can be read during construction; init then assigns a
        // new Globals built from the same context.
        globals = Globals(baseActivity)
        chaletId = globals.getGetDataUserNewRegAsObject().chaletId

        this.imgSource = imgSource
        this.isMain = isMain
        this.categories = categories
        init(baseActivity)
    }

    private fun init(context: Context) {
        // The binding must be inflated and set as content before any of the listeners below are
        // attached to its views.
        binding = BuChoosingMainSheetBinding.inflate(getLayoutInflater())
        setContentView(binding!!.getRoot());

        globals = Globals(context)
        // The window does not resize for the keyboard; onKeyboardHeightChanged scrolls the root
        // view instead.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        // The cast assumes the context is an Activity, which holds because the constructor passes
        // its BaseActivity.
        keypadProvider = KeypadProvider(context as Activity)

        binding!!.close.setOnClickListener(this)
        binding!!.makeMainImageOption.setOnClickListener(this)
        binding!!.makeDeleteImageOption.setOnClickListener(this)
        binding!!.deleteButton.setOnClickListener(this)
        binding!!.optionsLayout.setOnClickListener(this)
        binding!!.transferButton.setOnClickListener(this)
        binding!!.makeTransferImageOption.setOnClickListener(this)
        binding!!.mainImageCannotDelete.setOnClickListener(this)


        initViews()

        setCancelable(true)
        setDismissWithAnimation(true)

        // An image that is already main does not get the make-main option or its divider line.
        if (isMain) {
            binding!!.makeMainImageOption.visibility = View.GONE
            binding!!.makeMainImageOptionLine.visibility = View.GONE

        }

        // The sheet opens fully expanded with no peek height and cannot be dragged. It closes
        // through the close button, back or a cancel, since setCancelable is true.
        super.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED)
        super.getBehavior().peekHeight = 0
        super.getBehavior().isDraggable = false


    }

    private fun initViews() {

        try {
            // imgSource arrives URL-encoded. A malformed encoding throws here, the catch only logs
            // it, and no image is loaded.
            val dataview = URLDecoder.decode(imgSource, "UTF-8")
            Glide.with(baseActivity!!).load(dataview).into(binding!!.categoryIv);


            // The second load into a CustomTarget is used only to learn when the image is ready.
            // post defers the work until after layout, so the view's size is measured by then.
            Glide.with(baseActivity!!).load(dataview)
                .into(object : CustomTarget<Drawable?>() {
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable?>?
                    ) {
                        binding!!.categoryIv.post(
                            kotlinx.coroutines.Runnable {
                                setTransformImage(
                                    resource
                                )
                            })
                    }
                })
        }catch (ex: Exception){
            GLog.e(ex)
        }


    }

    fun setTransformImage(resource: Drawable) {

        width = binding!!.categoryIv.width
        height = binding!!.categoryIv.height
    }

    private fun showLoadingSave(message: String) {
        // Each call creates a new LoadingDialog, and hideLoadingSave dismisses only the most
        // recent one.
        loadingDialog = LoadingDialog(baseActivity, message)
        loadingDialog!!.show()
    }

    private fun hideLoadingSave() {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    fun back(view: View?) {
        onBackPressed()
    }

    fun cancel(view: View?) {
        onBackPressed()
    }

    fun next() {
        if (validate()) {


        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(baseActivity, RegBuildingPhotosNewActivity::class.java)
        intent.putExtra("unitId", unitId)
        intent.putExtra("chaletId", chaletId)
        intent.putExtra("fromProgram", false)
    }

fun save() {
        if (currentMainID != 0){
            showLoadingSave("جاري الحفظ")

            // The photo id goes in the query string. The reply reaches onSaveResponse through a
            // function reference.
            Connect.getInstance().Api("unit/set-cover-photo?id=" + currentMainID).callJson(baseActivity!!, ::onSaveResponse)
        } else {
            globals.myToast("لابد من اختيار صوره لجعلها صوره رئيسيه للوحده بدلا من الصوره الحاليه", 2)

        }
    }

    /**
     * The loading dialog is hidden before the reply is read. Toast type 1 marks success and 0
     * marks failure, both showing the server's message. The sheet is dismissed only on success,
     * and requestCode is ignored.
     */
    private fun onSaveResponse(root: JSONObject, requestCode: Int) {
        try {
            hideLoadingSave()
            val success = root.optBoolean("success")
            val message = root.optString("message")
            if (success) {
                globals.myToast(message, 1)
            } else {
                globals.myToast(message, 0)
            }
            if (success) {
                dismiss()
            }
        } catch (ne: NullPointerException) {
            GLog.e(ne)
        }


    }

    /**
     * Handles every registered view by its id. The main options panel is hidden before the chosen
     * panel fades in.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.close, R.id.cancel_delete -> {
                dismiss()
            }

            R.id.makeDeleteImageOption -> {
                binding!!.title.text = "حذف الصورة"
                // A main image with no categories, or any image that is not main, gets a
                // confirmation text. A main image with categories gets an explanation instead:
                // mainImageCannotDelete is shown and deleteButton is hidden, so it cannot be
                // deleted from here.
                if (isMain && categories == null) {
                    binding!!.deleteBody.text =
                        "هل انت متأكد من حذف الصورة؟ لن يمكنك استرجاعها بعد الحذف."
                }else if(isMain && categories != null){
                    binding!!.deleteBody.text =
                        "لا يمكن حذف هذه الصورة لأنها معينة كصورة العرض الرئيسية. يرجى تغيير صورة العرض الرئيسية أولاً ثم حاول مرة أخرى لحذف الصورة."
                    binding!!.mainImageCannotDelete.visibility = View.VISIBLE
                    binding!!.deleteButton.visibility = View.GONE
                } else if(!isMain){
                    binding!!.deleteBody.text =
                        "هل انت متأكد من حذف الصورة؟ لن يمكنك استرجاعها بعد الحذف."
                }
                binding!!.separatorLine.visibility = View.VISIBLE
                binding!!.mainOptionsLayout.visibility = View.GONE
                val fadeIn: Animation = AlphaAnimation(0f, 1f)
                fadeIn.duration = 500
                binding!!.deleteLayout.visibility = View.VISIBLE
                binding!!.deleteLayout.startAnimation(fadeIn)
            }

            R.id.makeTransferImageOption ->{
                binding!!.title.text = "نقل الصورة الى"
                binding!!.separatorLine.visibility = View.VISIBLE
                binding!!.optionsButton.visibility = View.VISIBLE
                binding!!.mainImageExistFrame.visibility = View.GONE
                super.getBehavior().isDraggable = false

                binding!!.mainOptionsLayout.visibility = View.GONE

                // This is a new list, but it holds the same RadioButtonModel objects. The
                // isSelected flags set below therefore stay on the shared categories list or on
                // the Globals list.
                val optionsList = ArrayList<RadioButtonModel>()
                if (categories == null) {
                    optionsList.addAll(globals.getGetDataUserNewRegAsObject().albumGuidance.categories)
                } else
                {
                    optionsList.addAll(categories!!)
                }

                // Marks the image's current category. For example, with categoryId 4, only the
                // item with id 4 starts checked.
                for (category in optionsList){
                    if (this.categoryId == category.id){
                        category.isSelected = true
                    }else{
                        category.isSelected = false
                    }
                }

                // The preview copies categoryIv's current size. If that view has not been laid out
                // yet, both values are 0.
                val layoutParams = binding!!.transferImage.layoutParams
                layoutParams.height = binding!!.categoryIv.height
                layoutParams.width = binding!!.categoryIv.width
                binding!!.transferImage.layoutParams = layoutParams
                // If decoding fails, the raw imgSource is loaded instead of throwing.
                Glide.with(baseActivity!!).load(runCatching { URLDecoder.decode(imgSource, "UTF-8") }.getOrDefault(imgSource)).into(binding!!.transferImage)


                val adapter = RadioButtonsAdapter(
                    optionsList, baseActivity, imgSource
                )
                binding!!.optionsRecyclerView.adapter = adapter
                // Each tap gives single selection: all flags are cleared, the tapped one is set,
                // and notifyDataSetChanged redraws every row.
                adapter.setOnAdapterClick { view, index ->
                    currentCategoryId = optionsList[index].id
                    for (i in optionsList) {
                        i.isSelected = false
                    }
                    optionsList[index].isSelected = true
                    adapter.notifyDataSetChanged()

                    // Picking the image's own category disables the transfer and tints the button
                    // with the disabled colour. With categoryId 4, tapping id 7 enables it in
                    // orange and sets currentCategoryId to 7.
                    if (optionsList[index].id == this.categoryId) {
                        binding.transferButton.isEnabled = false
                        binding.optionsButton.backgroundTintList =
                            ColorStateList.valueOf(
                                baseActivity.resources.getColor(
                                    R.color.disabledTransferButton
                                )
                            )
                    } else {
                        binding.transferButton.isEnabled = true
                        binding.optionsButton.backgroundTintList =
                            ColorStateList.valueOf(
                                baseActivity.resources.getColor(
                                    R.color.orange_primary
                                )
                            )
                    }
                }




                val fadeIn: Animation = AlphaAnimation(0f, 1f)
                fadeIn.duration = 250
                binding!!.optionsLayout.visibility = View.VISIBLE
                binding!!.optionsLayout.startAnimation(fadeIn)


            }
            // Sends the original categoryId and path, not the category picked in the transfer
            // list.
            R.id.deleteButton -> {
                dismiss()
                finishPage?.deleteImageFromSheet(idImage, unitId, categoryId, path)

            }

            R.id.makeMainImageOption -> {
                dismiss()

                finishPage?.makeImageMainPage(idImage)
            }

            R.id.save -> {
                save()
            }
            // The listener is told about the transfer only when checkInternetConnection returns
            // true. Otherwise the sheet just closes.
            R.id.transferButton -> {
                if (baseActivity?.checkInternetConnection() == true){
                    dismiss()
                    finishPage?.transferImageToOtherCategory(idImage, unitId, currentCategoryId)
                } else {
                    dismiss()
                }
            }

        }
    }

    /**
     * Scrolls the root up by three fifths of the keyboard height, dividing first: a height of 700
     * gives 700 / 5 = 140, times 3 = 420. Zero or less resets the scroll.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {

        if (height > 0) {
            binding!!.root.scrollY = (height / 5) * 3
        } else {

            binding!!.root.scrollY = 0

        }
    }

    /**
     * Should be called before the user reaches a final action; otherwise delete, make-main and
     * transfer only close the sheet.
     */
    fun setRefreshPageListener(finishPage: ActionPage?) {
        this.finishPage = finishPage
    }

    private fun validate(): Boolean {

        return true
    }

    /**
     * Callbacks through which the host screen carries out the delete, make-main and transfer
     * actions chosen in the sheet.
     */
    interface ActionPage {
        fun deleteImageFromSheet(idImage: Int, unitId: String?, categoryId: Int, path: String?)

        fun makeImageMainPage(idImage: Int)

        fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int)

    }
}
