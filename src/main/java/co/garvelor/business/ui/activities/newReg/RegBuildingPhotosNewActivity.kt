/*
 * Drives the photo step of a unit registration. It shows the server's album guidance, the unit's
 * photos by section, the cover photo and up to two videos, and lets the host add, move and delete
 * photos, choose the cover and send the step on. After a server-side change such as a new cover, a
 * deletion, a move or a section upload, ApiUtils.updateNewRegGetData fetches the registration data
 * again and stores it in Pref. Then getAndSetId, getDataFromServerForMainImages and
 * getDataFromServer redraw the page from that cached object, in that order. Picker and camera
 * results are turned into files on worker threads, collected in allPhotosFiles and sent as one
 * multipart request, and a successful bulk upload restarts the page. How many images a picker may
 * return is held in limit, which is the guidance's maxImages minus uploadedImages, clamped to
 * 0..50.
 */
package co.garvelor.business.ui.activities.newReg

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.dataModel.NewRegNextButtonResult
import co.garvelor.business.dataModel.VideoObject
import co.garvelor.business.databinding.ActivityRegBuildingPhotosNewBinding
import co.garvelor.business.helper.AmplitudeEvents
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.Pref
import co.garvelor.business.helper.ProgressRequestBody
import co.garvelor.business.helper.RegNewRegisterHelper
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.newReg.events.OnboardingEvents
import co.garvelor.business.ui.adapters.BeforeBulkUploadListAdapter
import co.garvelor.business.ui.adapters.ImageAdapter
import co.garvelor.business.ui.adapters.PhotosSectionsAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.BuChoosingMainSheet
import co.garvelor.business.ui.dialog.BuRejectedUploadImages
import co.garvelor.business.ui.dialog.ChooseMainImageBS
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.dialog.LoadingDialogBU
import co.garvelor.business.ui.dialog.UploadingDialog
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity
import co.garvelor.business.ui.multipleimageselect.models.Image
import co.garvelor.business.utils.ApiUtils
import co.garvelor.business.utils.FileUtils
import co.garvelor.business.utils.ImageUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import jakarta.inject.Inject
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Registers itself as the listener of CustomProgramDialog, BuChoosingMainSheet, ChooseMainImageBS
 * and BuRejectedUploadImages, so their buttons call back into the methods below. Taps on the video
 * views arrive through onClick. Hilt fills onBoardingEvents when the activity is created, before
 * setDataBackend uses it.
 */
@AndroidEntryPoint
class RegBuildingPhotosNewActivity : Hilt_RegBuildingPhotosNewActivity(), View.OnClickListener,
    CustomProgramDialog.ButtonPressed, BuChoosingMainSheet.ActionPage,
    ChooseMainImageBS.FinishPage, BuRejectedUploadImages.ActionPage {

    /**
     * Its root becomes the content view in onCreate, and all view access in this class goes
     * through it.
     */
    val binding by inflate(ActivityRegBuildingPhotosNewBinding::inflate)

    /**
     * sheetOfActions acts only while this is true and sets it to false at once, so further taps
     * are ignored until something sets it back to true.
     */
    var clickAvailable = true

    /**
     * Empty until getAndSetId reads it from Pref. It is sent as "unit_id" with every upload and
     * save.
     */
    private var unitId: String = ""
    /**
     * Decoded path of the first main photo, set by setDataNewReg and loadCoverPhoto.
     * savePhotosUnit sends it as "unit_cover" when it is not empty.
     */
    private var mainPhotoPath: String = ""
    /**
     * Decoded URL of that same first main photo, which loadCoverPhoto loads into the cover image
     * view.
     */
    private var mainPhotoUrl: String = ""
    private lateinit var adapterPhotos: ImageAdapter
    /**
     * Kept as a string and compared with "0". getDataFromServer resets it to "0" on every redraw,
     * and the limit notices choose their text by it.
     */
    private var pendingUnitPhotosCount: String = "0"
    /**
     * Photo count as a string. "0" makes changeUnitPhotos show a notice instead of opening the
     * reorder page, and it also picks the limit notice's text.
     */
    private var totalUnitPhotos: String = ""

    /**
     * Grows by one for each camera capture and is reported to onBoardingEvents when the step is
     * sent.
     */
    private var mainImageCount = 0
    /**
     * The gallery list from the cached album guidance, handed to ChooseMainImageBS when the host
     * picks a cover photo.
     */
    private var photosForMainImage = arrayListOf<GetDataUser.Photo>()

    @Inject lateinit var onBoardingEvents: OnboardingEvents

    /**
     * Each dialog is held so the shared button callbacks can dismiss whichever one is open and
     * then clear the field.
     */
    private var cddPhotosLimitExceeded: CustomProgramDialog? = null
    private var cddNoUnitsImages: CustomProgramDialog? = null
    private lateinit var photosSectionsAdapter: PhotosSectionsAdapter
    /**
     * Never null after getAndSetId, because an absent id becomes an empty string.
     */
    private var chaletId: String? = null
    /**
     * Created once in onCreate and reused by finishPage to show and hide progress. The other flows
     * create their own dialogs.
     */
    private lateinit var loadingTestMain: LoadingDialogBU
    /**
     * Stored by openMultiImageFromGoogleAppForSection just before the picker opens. The section
     * result handler reads it to know which category the new files belong to.
     */
    private var categoryID: Int = 0
    /**
     * Number of files collected for the current upload. Both upload methods check it for zero.
     */
    private var totalPhoto: Int = 0
    private var minimum = 0
    /**
     * Largest number of images a picker may return, derived from the guidance and clamped to
     * 0..50. minimum above it is the guidance's minImages, or 0 when there is no guid.
     */
    private var limit = 0

    private val tempImageList: ArrayList<ImageItem> = java.util.ArrayList()
    /**
     * Files gathered from a picker or camera result. Index i becomes form part "images[i]", and
     * null entries are not sent. The section flow clears the list at the start of each result, and
     * choosing the camera option clears it. requestCodeForMultiImage appends to whatever is
     * already there.
     */
    private val allPhotosFiles: ArrayList<File?> = arrayListOf()
    /**
     * Data for the photo grid. Index 0 holds an entry with no image, and tapping that position
     * opens the add popup; the real photos follow it.
     */
    private val arrayListPhotos: ArrayList<ImageItem> = java.util.ArrayList()
    /**
     * Chooses between the layout shown before the first bulk upload and the one shown after it.
     * getDataFromServer sets it from uploadedImages.
     */
    private var isImagesUploaded = false
    /**
     * Progress dialog for video uploads. Its title shows the percentage reported by the request
     * bodies.
     */
    private lateinit var uploadingDialog: UploadingDialog
    /**
     * The page holds at most two videos; addNewVideo fills video1 first, then video2.
     */
    private var video1: VideoObject? = null
    private var video2: VideoObject? = null
    /**
     * Media type given to the video and thumbnail parts in uploadAllVideo.
     */
    private val mediaType = "multipart/form-data".toMediaTypeOrNull()

    /**
     * MediaStore row created before the camera opens. The camera writes the picture there, and
     * requestCodeForMultiImageCamera reads it and sets this back to null.
     */
    private var imageUri: Uri? = null
    /**
     * PNG written in filesDir from the latest camera capture, then added to allPhotosFiles for
     * upload.
     */
    private lateinit var mainImageFile: File

    /**
     * Instead of popping the back stack, opens the page for the cached lastStep, or step 0 when
     * the cached step is absent. CLEAR_TOP removes the pages above that one if it is already in
     * the task. The "fromProgram" extra tells a page that reads it to use the open-translate
     * animation, as onCreate here does.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val r = RegNewRegisterHelper(this, true)
        val start: Intent =  r.getPageIntent(Pref.getInstance().getGetDataUserNewRegAsObject().step?.lastStep?:0)
        start.putExtra("fromProgram", true)
        start.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(start)
        finish()
        overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
    }

    /**
     * The fromProgram extra picks the entry animation. The page stays on its full loader until the
     * fresh registration data arrives, and then the callback stores the data and redraws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.getBooleanExtra("fromProgram", false)) {
            overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale)
        } else {
            overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate)
        }
        setContentView(binding.root)
        fireBaseEvent()

        // Shared with finishPage, which shows and hides it around its own refresh.
        loadingTestMain = LoadingDialogBU(this@RegBuildingPhotosNewActivity, "جاري التحميل")
        uploadingDialog = UploadingDialog(this@RegBuildingPhotosNewActivity, "")

        showLoadingMainPage()
        // Pref must hold the new JSON before the calls below, because getAndSetId and both render
        // methods read the parsed object from Pref, not from data. getAndSetId runs first so
        // unitId is already set when amplitudeEvent sends it.
        ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
            Pref.getInstance().setGetDataUserNewReg(data.toString())
            getAndSetId()
            getDataFromServerForMainImages()
            getDataFromServer()
            amplitudeEvent()
        }
    }

    /**
     * Enables and tints the next button when arrayListPhotos has at least one entry, and greys it
     * out otherwise. The count includes the imageless first entry that setDataNewReg inserts.
     */
    private fun checkNextButton() {
        if (arrayListPhotos.size >= 1) {
            binding.next.isEnabled = true
            binding.next.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this@RegBuildingPhotosNewActivity, co.garvelor.common.R.color.gree_app_dark))
        } else {
            binding.next.isEnabled = false
            binding.next.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this@RegBuildingPhotosNewActivity, co.garvelor.common.R.color.app_color_disable))
        }
    }


    fun next(view: View?) {}

    /**
     * Sends the "Adding_pictures_page" event with the unit id and the provider id from the cached
     * registration data. Any exception is logged, and the page carries on.
     */
    private fun amplitudeEvent() {
        try {
            var amplitudeEvents=AmplitudeEvents(this)
            val amplitudeProperties: HashMap<String, Any> = HashMap()

            amplitudeProperties["Unit_id"] = unitId
            amplitudeProperties["host_id"] =  Pref.getInstance().getGetDataUserNewRegAsObject().providerId


            amplitudeEvents.sendEvent(amplitudeProperties, "Adding_pictures_page")
        }catch (e:Exception){
            Timber.e(e, "Failed in amplitudeEvent")
        }

    }

    private fun fireBaseEvent() {

    }

    /**
     * Reads Pref on each call and runs action only when the cached registration has album
     * guidance. With no guidance, nothing happens.
     */
    private fun doWithAlbumGuidance(action: (GetDataUser.AlbumGuidance) -> Unit) {
        Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance?.let(action)
    }

    private fun doWithGuid(action: (GetDataUser.Guid) -> Unit) {
        Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance?.guid?.let(action)
    }

    /**
     * Draws the page from the registration object cached in Pref and makes no network call, so
     * callers refresh Pref first. It runs after each refetch and rebuilds the texts, the revision
     * button, the photo grid, the sections list and the cover frame.
     */
    private fun getDataFromServer() {
        showLoadingMainPage()

        val albumGuidance = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance
        binding.pageTitle.text = "اضافة الصور"

        // Any of these guidance fields may be null. In that case the views show no text and the
        // list adapter receives null.
        binding.neededImages.text = albumGuidance?.guid?.text
        binding.hintBeforeBulk.text = albumGuidance?.guid?.description
        val adapter = BeforeBulkUploadListAdapter(albumGuidance?.guid?.list)
        binding.recyclerViewBeforeBulkUpload.adapter = adapter
        adapter.setOnAdapterClick { _, _ ->
        }

        // The server decides whether photos can be sent: enable_button 1 enables and tints the
        // button, and any other value, or no guidance, disables it.
        if (albumGuidance?.guid?.enable_button == 1){
            binding.sendPhotosForRevisionButton.isEnabled = true
            binding.sendPhotosForRevisionButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, co.garvelor.common.R.color.gree_app_dark))
        }
        else{
            binding.sendPhotosForRevisionButton.isEnabled = false
            binding.sendPhotosForRevisionButton.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, co.garvelor.common.R.color.disable_bg_color))
        }

        pendingUnitPhotosCount = "0"
        // Runs before the count below because it rebuilds arrayListPhotos.
        setDataNewReg()
        // Leaves out the imageless entry that setDataNewReg adds first. For example, three photos
        // make a list of four and a count of "3".
        totalUnitPhotos = (arrayListPhotos.size - 1).toString()




        // Defaults to 50 when there is no guid. Otherwise it is maxImages minus uploadedImages,
        // clamped to 0..50. For example, 60 and 25 give 35, 100 and 10 give 90 and then 50, and 30
        // and 40 give -10 and then 0.
        limit = 50
        doWithAlbumGuidance {
            val guid = it.guid
            if (guid != null) {
                limit = guid.maxImages - guid.uploadedImages
                if (limit > 50) {
                    limit = 50
                } else if (limit < 0) {
                    limit = 0
                }
                minimum = 0
                limit = guid.maxImages - guid.uploadedImages
                if (limit > 50) {
                    limit = 50
                } else if (limit < 0) {
                    limit = 0
                }
                minimum = guid.minImages
            }
        }

        if (limit < 50){
            binding.changeMainImageText.visibility = View.GONE
            binding.changeUnitPhotosText.visibility = View.GONE
        }else{
            binding.changeMainImageText.visibility = View.GONE
            binding.changeUnitPhotosText.visibility = View.GONE
        }

        // Replaces the grid adapter on every redraw, and through getDataFromServerNew it replaces
        // the sections adapter too.
        initAdapterPhotos()
        checkNextButton()

        // A null or zero uploadedImages counts as nothing uploaded yet. hideLoadingMainPage reads
        // this flag, so it is set before that call.
        val uploadedImages = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance?.guid?.uploadedImages
        isImagesUploaded = uploadedImages != null && uploadedImages != 0

        //to set photo frame if exist
        if (Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance?.mainPhoto?.photos?.isNotEmpty() == true) {
            binding.mainImageExistFrame.visibility = View.VISIBLE
            binding.addMainImageFrame.visibility = View.GONE
            binding.needMainImageText.visibility = View.GONE
            binding.statusFrame.background = ContextCompat.getDrawable(this, R.drawable.grey_round)
        } else {
            binding.mainImageExistFrame.visibility = View.GONE
            binding.addMainImageFrame.visibility = View.VISIBLE
            binding.needMainImageText.visibility = View.VISIBLE
            binding.statusFrame.background = ContextCompat.getDrawable(this, R.drawable.orange_round)
        }

        hideLoadingMainPage()
    }


    /**
     * Swaps the full-page loader for the content. With isImagesUploaded it shows the after-upload
     * layout with the next bar; otherwise it shows the before-upload layout without it.
     */
    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.frameLayout.visibility = View.VISIBLE
        if (isImagesUploaded) {
            binding.loadingFrameLayout.visibility = View.GONE
            binding.layoutBeforeBulkUpload.visibility = View.GONE
            binding.layoutAfterBulkUpload.visibility = View.VISIBLE
            binding.nextFrameLayout.visibility = View.VISIBLE
        } else {
            binding.loadingFrameLayout.visibility = View.GONE
            binding.layoutBeforeBulkUpload.visibility = View.VISIBLE
            binding.layoutAfterBulkUpload.visibility = View.GONE
            binding.nextFrameLayout.visibility = View.GONE
        }
    }

    /**
     * Hides both upload layouts and the loading frame but keeps the next bar. The after-upload
     * layout is INVISIBLE, so it still takes its space.
     */
    fun hideLoadingPage() {
        binding.layoutAfterBulkUpload.visibility = View.INVISIBLE
        binding.nextFrameLayout.visibility = View.VISIBLE
        binding.layoutBeforeBulkUpload.visibility = View.GONE
        binding.loadingFrameLayout.visibility = View.GONE
    }

    /**
     * frameLayout is made INVISIBLE rather than GONE, so the page keeps its size while the loader
     * shows.
     */
    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.layoutAfterBulkUpload.visibility = View.GONE
        binding.layoutBeforeBulkUpload.visibility = View.GONE
        binding.nextFrameLayout.visibility = View.GONE
        binding.frameLayout.visibility = View.INVISIBLE
    }
    /**
     * Copies the gallery list from the cached album guidance into photosForMainImage and asks
     * Glide to fetch each image ahead of time, so the cover chooser can show them quickly. With no
     * guidance or gallery the !! throws, the exception is logged, and photosForMainImage keeps its
     * previous list.
     */
    private fun getDataFromServerForMainImages() {
     try {
         var albumGuidance = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance
         var gallery = albumGuidance?.gallery!!

         photosForMainImage = gallery

         for (photo in gallery) {
             Glide.with(this@RegBuildingPhotosNewActivity)
                 .load(
                     photo.imgSource
                 ).preload()
             Glide.with(this@RegBuildingPhotosNewActivity)
                 .load(
                     photo.imgSource
                 ).submit()
         }
     }catch (e:Exception){
         Timber.e(e,"Failed in getDataFromServerForMainImages")
     }
    }

    /**
     * Shows arrayListPhotos in a two-column vertical staggered grid. Only a tap on position 0, the
     * imageless entry, does anything: it opens the add popup.
     */
    private fun initAdapterPhotos() {
        adapterPhotos = ImageAdapter(arrayListPhotos)
        var layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerViewPhotos.adapter = adapterPhotos
        binding.recyclerViewPhotos.layoutManager = layoutManager
        adapterPhotos.setmOnEntryClickListener { _, position ->
            var item: ImageItem = arrayListPhotos[position]
            if (position == 0) {
                openMultiImagePopUp()
            }
        }

        // Builds the sections list as well, since both come from the same redraw.
        getDataFromServerNew()
    }

    /**
     * The sections adapter is built only when the cached registration has album guidance. The
     * listener below is set on whichever adapter this redraw or an earlier one built.
     */
    private fun getDataFromServerNew() {
        val layoutManager =
            LinearLayoutManager(this@RegBuildingPhotosNewActivity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewPhotosSections.layoutManager = layoutManager

        doWithAlbumGuidance {
            photosSectionsAdapter = PhotosSectionsAdapter(it.sections, this)
            binding.recyclerViewPhotosSections.adapter = photosSectionsAdapter
        }

        // Of the adapter's callbacks, only addPhoto and sheetOfActions act.
        photosSectionsAdapter.setmOnEntryClickListener(object :
            PhotosSectionsAdapter.OnEntryClickListener {
            override fun onEntryClick(view: View, position: Int) {}
            override fun needImagePressed(position: Int, categoryID: Int) {}
            // Recomputes limit from the cached guidance with the same 0..50 clamp, then opens the
            // section picker with the section's category and minimum.
            override fun addPhoto(position: Int, categoryID: Int, minimum: Int, limit: Int) {
                this@RegBuildingPhotosNewActivity.limit = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages - Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.uploadedImages
                if (this@RegBuildingPhotosNewActivity.limit > 50) {
                    this@RegBuildingPhotosNewActivity.limit = 50
                } else if (this@RegBuildingPhotosNewActivity.limit < 0) {
                    this@RegBuildingPhotosNewActivity.limit = 0
                }
                openMultiImageFromGoogleAppForSection(categoryID, minimum)
            }

            override fun arrowPressed(position: Int) {}
            override fun photoTextPressed(position: Int) {

            }
            // Opens the actions sheet for the photo at position. Glide loads the photo's
            // URL-decoded source into SheetOfActionsTarget, which receives the list, the position
            // and the category. A null list or entry makes a !! throw, and the outer catch logs
            // it.
            override fun sheetOfActions(
                position: Int,
                photos: java.util.ArrayList<GetDataUser.Photo>?,
                categoryId: Int
            ) {
                if (clickAvailable) {
                    clickAvailable = false
                    try {
                        LoadingDialogBU(this@RegBuildingPhotosNewActivity, "جاري التحميل")

                        try {
                            val photoPath = URLDecoder.decode(photos!![position]!!.imgSource, "UTF-8")

                            Glide.with(this@RegBuildingPhotosNewActivity).load(photoPath).into(SheetOfActionsTarget(this@RegBuildingPhotosNewActivity, photos, position, categoryId))
                        } catch (e: java.io.UnsupportedEncodingException) {
                            Timber.e(e,"Failed in sheetOfActions, photo is: ${photos?.get(position)}")
                        }

                }catch (e:Exception){
                    Timber.e(e,"Failed in sheetOfActions")
                }

                }
            }
        })
    }

    /**
     * Reads both ids from the cached registration; an absent id becomes an empty string.
     */
    private fun getAndSetId() {
        chaletId = Pref.getInstance().getGetDataUserNewRegAsObject().chaletId ?: ""
        unitId = Pref.getInstance().getGetDataUserNewRegAsObject().unitId ?: ""
    }

    /**
     * When totalUnitPhotos is "0", shows a cancelable notice whose buttons call back into this
     * page. Otherwise it finishes and opens RegReorderUnitPhotosActivity with the unit and chalet
     * ids.
     */
    fun changeUnitPhotos(view: View?) {
        if (totalUnitPhotos == "0") {
            cddNoUnitsImages =
                CustomProgramDialog(this@RegBuildingPhotosNewActivity, "تنبيه", "لا يوجد صور مضافه للوحده حاليا برجاء اضافه صور للوحده اولا حتي تستطيع اعاده ترتيبهم او حذفهم", "موافقwithClose", "")
            val window = cddNoUnitsImages!!.window
            if (window != null) {
                // A ColorDrawable with color 0 is fully transparent, so only the dialog's own
                // layout is visible.
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            cddNoUnitsImages?.setCancelable(true)
            cddNoUnitsImages?.setPositivePressed(this@RegBuildingPhotosNewActivity)
            cddNoUnitsImages?.show()
        } else {
            finish()
            Intent(this@RegBuildingPhotosNewActivity, RegReorderUnitPhotosActivity::class.java)
                .apply {
                    putExtra("unitId", unitId)
                    putExtra("chaletId", chaletId)
                    startActivity(this)
                }
        }
    }

    /**
     * Both buttons behave the same way. If both dialogs are set, cddNoUnitsImages is dismissed
     * first and the other waits for the next press.
     */
    override fun negativeButtonPressed() {
        if (cddNoUnitsImages != null) {
            cddNoUnitsImages?.dismiss()
            cddNoUnitsImages = null
        } else if (cddPhotosLimitExceeded != null) {
            cddPhotosLimitExceeded?.dismiss()
            cddPhotosLimitExceeded = null
        }
    }

    /**
     * Follows the same rule as negativeButtonPressed.
     */
    override fun positiveButtonPressed() {
        if (cddNoUnitsImages != null) {
            cddNoUnitsImages?.dismiss()
            cddNoUnitsImages = null
        } else if (cddPhotosLimitExceeded != null) {
            cddPhotosLimitExceeded?.dismiss()
            cddPhotosLimitExceeded = null
        }
    }

    /**
     * Sends the "unit_photos" step through setDataBackend.
     */
    fun sendPhotosForRevisionButton(view: View?) {
        setDataBackend("unit_photos")
    }

    /**
     * Disables the revision button, reports the grid size (imageless entry included) and
     * mainImageCount, then posts the step to "register/end-user-step". On success it opens the
     * next registration page and finishes. On failure it shows the server's messages and enables
     * the button again.
     */
    private fun setDataBackend(step: String) {
        showLoading()

        val params: HashMap<String, String> = HashMap()
        params["step"] = step

        onBoardingEvents.actionHostOnboardingPropertyPictures( arrayListPhotos.size.toString())
        onBoardingEvents.actionHostOnboardingMainPicture(  mainImageCount.toString())

        Connect.getInstance().Api("register/end-user-step").BodyMap(params)
            .callJson(this@RegBuildingPhotosNewActivity) { result: JSONObject, _: Int ->
                try {
                    val success = result.optBoolean("success")
                    if (success) {
                        val r = RegNewRegisterHelper(this, true)
                        // The target page comes from the cached step's nextStep, read before the
                        // step from the response is saved below.
                        val start: Intent =  r.getPageIntent(Pref.getInstance().getGetDataUserNewRegAsObject().step.nextStep)
                        val nextButtonResult = baseGson.fromJson(result.toString(), NewRegNextButtonResult::class.java)
                        // Only the step part of the cached registration is replaced.
                        Pref.getInstance().setStepObjectOnlyInUserData(nextButtonResult.step)

                        // The success event is sent only when raw registration JSON is cached.
                        if (Pref.getInstance().getGetDataUserNewReg() != null){
                            onBoardingEvents.statusHostOnboardingSuccessful(registrationSuccessEventData())
                        }

                        start.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(start)
                        finish()

                    } else {
                        // Each message is placed above the text built so far, so ["a", "b"] gives
                        // "b" on the first line and "a" below it.
                        var json = result.optJSONArray("message")
                        var msg = ""
                        if (json != null) {
                            for (i in 0 until json.length() - 0) {
                                msg = """
                                                ${json.get(i)}
                                                $msg
                                                """.trimIndent()
                            }
                        }

                        this.showErrorMessage("" + msg)
                    }

                    // Re-enables the button only on failure; on success the page has already
                    // finished.
                    hideLoading(success)
                } catch (exc: Exception) {
                    // A parse error, or an exception while building the event data, also
                    // re-enables the button, and the page stays.
                    Timber.e(exc, "Failed in setDataBackend")
                    hideLoading(false)
                }
            }
    }

    /**
     * Parses the raw cached JSON with a plain Gson and reads nested objects without null checks,
     * so an absent section throws and setDataBackend catches it. Lists become text through
     * toString, so two pools give something like "[style1 - Yes, style2 - No]".
     */
    private fun registrationSuccessEventData(): HashMap<String, Any> {
        val data = Pref.getInstance().getGetDataUserNewReg()

        val x = Gson().fromJson(data, GetDataUser::class.java)



        // gradual_depth_pool gives Yes for a pool only when both depthFrom and depthTo are
        // non-blank. depthFrom "1" with depthTo "" gives "style - No". extra_pool_details gives
        // one multi-line block per pool, and trimIndent strips the shared indent.
        return  hashMapOf(
        "unit_id_status" to "success",
        "unit_name" to x.propertyInfo.title,
        "property_type" to x.propertyInfo.category,
        "address" to  x.propertyMap.address,
        "longitude_and_latitude" to  "${x.propertyMap.lng}, ${x.propertyMap.lat}",
        "city_id" to x.propertyLocation.city.id,
        "city_name_ar" to x.propertyLocation.city.value,
        "city_name_en" to x.propertyLocation.city.value,
        "neighborhood_id" to x.propertyLocation.area.id,
        "neighborhood_name_ar" to x.propertyLocation.area.value,
        "direction" to x.propertyLocation.direction.value,
        "property_space" to x.propertyDetail.sqm,
        "property_amenities" to x.propertyDetail.mainAmenities,
        "main_majlas_count" to x.unitMagales.mainHallCapacity,
        "additional_majlas_count" to x.unitMagales.extraHallCapacity,
        "external_staying" to x.unitMagales.outerHallCapacity,
        "external_mulhaq_annex_count" to x.unitMagales.outerMolhqCapacity,
        "bathroom_count" to x.unitBathroom.toiletCount,
        "bathroom_amenities" to x.unitBathroom.unitExtraOptions,
        "bedrooms_count" to x.unitRooms.totalRooms,
        "single_beds_count" to x.unitRooms.totalSingleBeds,
        "master_beds_count" to x.unitRooms.totalMasterBeds,
        "gradual_depth_pool" to x.unitPools.map { "${it.style} - ${if (it.depthFrom.isNullOrBlank() || it.depthTo.isNullOrBlank()) "No" else "Yes"}" }.toString(),
        "extra_pool_details" to x.unitPools.map {
            """
                ${it.style}
                • Depth From: ${it.depthFrom}
                • Depth To: ${it.depthTo}
                • Depth: ${it.depth}
                • Area: ${it.areaW}m x ${it.areaH}m
                • Indoor: ${it.indoor}
                • Barrier: ${it.barrier}
                • Water Games: ${it.waterGames}
                • Heating: ${it.heating}
                • Empty: ${it.empty}
                """.trimIndent()
        }.toString(),
        "pools_count" to x.unitPools.size,
        "kitchen_count" to x.unitKitchen.foodTableCapacity,
        "kichen_amenities" to x.unitKitchen.unitExtraOptions,
        "other_properties" to x.unitAmenities.map { it},
        "property_features" to x.propertyFeatures.map { it },
        "property_description" to x.propertyDescription,
        "pictures_count" to arrayListPhotos.size.toString(),
    )
    }

    /**
     * Re-enables the revision button after a failed send. A success leaves the button as it is.
     */
    fun hideLoading(success: Boolean) {
        if (!success) {
            binding.sendPhotosForRevisionButton.isEnabled = true
        }
    }

    /**
     * Same as the system back action: it returns to the page for the cached lastStep.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * When limit is 1..50, offers three choices matched by their text: the camera, which first
     * clears allPhotosFiles; the gallery; and cancel. Otherwise, which with the clamp means limit
     * 0, it shows a limit notice whose text depends on pendingUnitPhotosCount and totalUnitPhotos.
     */
    fun openMultiImagePopUp() {
        if (limit in 1..50) {
            val items =
                arrayOf<CharSequence>("التقط صور بالكاميرا", "صور من الجاليري", "الغاء")
            val builder = AlertDialog.Builder(this)
            builder.setTitle("اضافه صوره")
            builder.setItems(items) { dialog, item ->
                if (items[item] == "التقط صور بالكاميرا") {
                    try {
                        allPhotosFiles.clear()
                        openCameraMultiple()
                    } catch (exc: Exception)
                    {
                        Timber.e(exc, "Failed in openMultiImagePopUp")
                    }
                } else if (items[item] == "صور من الجاليري") {
                    openMultiImage()
                } else if (items[item] == "الغاء") {
                    dialog.dismiss()
                }
            }
            builder.show()
        } else {
            if (pendingUnitPhotosCount == "0") {
                cddPhotosLimitExceeded =
                    CustomProgramDialog(this@RegBuildingPhotosNewActivity, "تنبيه", "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى", "موافقwithClose", "")
            } else {
                if (totalUnitPhotos == "0") cddPhotosLimitExceeded =
                    CustomProgramDialog(
                        this@RegBuildingPhotosNewActivity,
                        "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري",
                        "موافقwithClose",
                        ""
                    ) else cddPhotosLimitExceeded =
                    CustomProgramDialog(
                        this@RegBuildingPhotosNewActivity,
                        "تنبيه",
                        "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه",
                        "موافقwithClose",
                        ""
                    )
            }
            // Every branch above assigns cddPhotosLimitExceeded, so the !! finds a dialog here.
            val window = cddPhotosLimitExceeded!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
            }
            cddPhotosLimitExceeded?.setCancelable(true)
            cddPhotosLimitExceeded?.setPositivePressed(this@RegBuildingPhotosNewActivity)
            cddPhotosLimitExceeded?.show()
        }
    }

    /**
     * From API 33 the picker opens without a READ_EXTERNAL_STORAGE check. Below that, the
     * permission is requested with code 12, and onRequestPermission opens the picker once it is
     * granted.
     */
    fun openMultiImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openMultiImageFromGoogleApp()
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openMultiImageFromGoogleApp()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_CODE_MULTI_PERMISSION)
        }
    }

    /**
     * Does nothing when checkInternetConnection returns false. With a positive limit it opens
     * AlbumSelectActivity with limit, minimum and which_page 0, for result code 2. With limit 0 it
     * shows the same limit notice as openMultiImagePopUp.
     */
    private fun openMultiImageFromGoogleApp() {
        if (checkInternetConnection()) {
            val i = Intent(this, AlbumSelectActivity::class.java)
            if (limit > 0) {
                i.putExtra("limit", limit)
                i.putExtra("minimum", minimum)
                i.putExtra("which_page", 0)
                startActivityForResult(i, REQUEST_CODE_FOR_MULTI_IMAGE)
            } else {
                if (pendingUnitPhotosCount == "0") {
                    cddPhotosLimitExceeded =
                        CustomProgramDialog(
                            this@RegBuildingPhotosNewActivity,
                            "تنبيه",
                            "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى",
                            "موافقwithClose",
                            ""
                        )
                } else {
                    if (totalUnitPhotos == "0") cddPhotosLimitExceeded =
                        CustomProgramDialog(
                            this@RegBuildingPhotosNewActivity,
                            "تنبيه",
                            "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري",
                            "موافقwithClose",
                            ""
                        ) else cddPhotosLimitExceeded =
                        CustomProgramDialog(
                            this@RegBuildingPhotosNewActivity,
                            "تنبيه",
                            "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه",
                            "موافقwithClose",
                            ""
                        )
                }
                val window = cddPhotosLimitExceeded!!.window
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(0))
                }
                cddPhotosLimitExceeded!!.setCancelable(true)
                cddPhotosLimitExceeded!!.setPositivePressed(this@RegBuildingPhotosNewActivity)
                cddPhotosLimitExceeded!!.show()
            }
        }
    }


    /**
     * Recomputes limit from the cached guidance. It then either warns how many images can be added
     * and opens the picker for result code 3, or, at 0, warns that maxImages is used up. For
     * example, maxImages 40 with 40 uploaded gives 0, so only the warning shows.
     */
    private fun openMultiImageFromGoogleAppForSection(
        categoryID2: Int,
        minimum2: Int
    ) {
        if (checkInternetConnection()) {
            limit = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages - Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.uploadedImages
            if (limit > 50) {
                limit = 50
            } else if (limit < 0) {
                limit = 0
            }
            val i = Intent(this@RegBuildingPhotosNewActivity, AlbumSelectActivity::class.java)
            if (limit > 0) {
                this@RegBuildingPhotosNewActivity.showWarningMessage("يمكنك تحميل " + limit + " صورة")
                i.putExtra("limit", limit)
                i.putExtra("minimum", minimum2)
                i.putExtra("which_page", 0)
                // Stored now because the result arrives in onActivityResult without any category
                // in it.
                categoryID = categoryID2
                startActivityForResult(i, REQUEST_CODE_FOR_MULTI_IMAGE_SECTION)
            } else {
                this@RegBuildingPhotosNewActivity.showWarningMessage("تخطيت عدد " + Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages + " صورة المتاحين لك")
            }
        }
    }

    /**
     * Opens the same popup as tapping the grid's first entry.
     */
    fun addImages(view: View?) {
        openMultiImagePopUp()
    }

    /**
     * Ignores results that are not RESULT_OK. Codes 2 and 3 are picker results, 7 is the camera,
     * 23 is a crop result and 55 is the video picker. An exception from a handler is logged.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                when (requestCode) {
                    REQUEST_CODE_FOR_MULTI_IMAGE -> {
                        requestCodeForMultiImage(data)
                    }

                    REQUEST_CODE_FOR_MULTI_IMAGE_SECTION -> {
                        requestCodeForMultiImageForSections(data)
                    }

                    REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA -> {
                        requestCodeForMultiImageCamera()
                    }
                    CROP_IMAGE_CODE->{
                        cropImageCode(data)
                    }

                    REQUEST_CODE_GALLERY_PERMISSION_VIDEO -> {
                        requestCodeForVideo(data)
                    }
                }
            } catch (exc: Exception) {
                Timber.e(exc, "Failed in showVideo")
            }
        }
    }
    /**
     * Reads the image list as JSON from "IMAGE_LIST_FOR_CROP" and its "FLAG". With FLAG 200 and a
     * non-empty list, the items go into the grid right after the imageless entry, ahead of the
     * older photos, and savePhotosUnit saves the new order. Any other flag, or an empty list,
     * restarts this page. With FLAG 200 and no list, the !! throws and onActivityResult logs it.
     */
    fun cropImageCode(data: Intent?){

       if (data != null) {
           var bundle = data.extras
           if (bundle != null) {
               var intListImg = bundle.getString("IMAGE_LIST_FOR_CROP")
               val type = object : TypeToken<java.util.ArrayList<ImageItem>>() {}.type
               val item: ArrayList<ImageItem>? = Gson().fromJson(intListImg, type)
               var flag = bundle.getInt("FLAG")

               if (flag == FLAG_IMAGE_LIST && item!!.isNotEmpty()) {
                   arrayListPhotos.addAll(1, item)
                   adapterPhotos.notifyDataSetChanged()
                   savePhotosUnit()
               } else {
                   finish()
                   startActivity(Intent(this@RegBuildingPhotosNewActivity, RegBuildingPhotosNewActivity::class.java))
               }
           }
       }
    }
    /**
     * Runs on a worker thread. Decodes the captured picture at one eighth of each side, so
     * 4000x3000 becomes 500x375. It then writes the picture as a PNG in filesDir, named with the
     * current time, adds it to allPhotosFiles and uploads it. PNG is lossless, so the quality
     * value 10 has no effect.
     */
    fun requestCodeForMultiImageCamera() {
        Thread {
            try {


                var bitmap: Bitmap? = null
                val options = BitmapFactory.Options()
                options.inSampleSize = 8
                bitmap = imageUri?.let {
                        contentResolver.openInputStream(it)
                    }.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
                // Cleared so that a later gallery result handled by requestCodeForMultiImage does
                // not pick up this uri again.
                imageUri = null
                mainImageCount += 1
                mainImageFile = File(filesDir, "main_image${System.currentTimeMillis()}.png")
                FileOutputStream(mainImageFile).use { out ->
                    bitmap?.compress(Bitmap.CompressFormat.PNG, 10, out)
                }
                allPhotosFiles.add(mainImageFile)
                totalPhoto = allPhotosFiles.size
                tempImageList.clear()
                uploadAllPhotos()

            }catch (e:Exception){
                Timber.e(e,"Failed in requestCodeForMultiImageCamera, imageUri is: $imageUri")

            }
        }.start()
    }
    private fun isSupported(uri: Uri?): Boolean {
        return true
    }

    private fun isSupported(path: String): Boolean {
        return true
    }

    fun requestCodeForVideo(data: Intent?) {
        uploadVideo(data)
    }

    /**
     * Opens the camera when CAMERA is granted. Otherwise it requests the permission with code 8,
     * and onRequestPermission opens the camera once it is granted.
     */
    private fun openCameraMultiple() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCameraOptionMultiple()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE)
        }
    }

    /**
     * Creates an empty MediaStore image row and passes its uri as EXTRA_OUTPUT, so the camera
     * writes the full picture there. The handler for code 7 ignores the result intent and reads
     * imageUri instead.
     */
    private fun openCameraOptionMultiple() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA)
    }

    /**
     * Tapping a thumbnail plays that slot's video, the add view opens the video picker, and a
     * delete view asks for confirmation first. An empty slot passes null, which showVideo and
     * deleteVideo both ignore.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.video_1_IV -> {
                showVideo(video1?.videoLink)
            }

            R.id.video_2_IV -> {
                showVideo(video2?.videoLink)
            }

            R.id.add_video -> {
                openVideo()
            }

            R.id.delete_video_1 -> {
                confirmDeleteVideo(video1)
            }

            R.id.delete_video_2 -> {
                confirmDeleteVideo(video2)
            }
        }
    }

    /**
     * Follows the same API 33 rule as openMultiImage, with request code 55.
     */
    fun openVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openVideoLogic()
        } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            openVideoLogic()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_CODE_GALLERY_PERMISSION_VIDEO
            )
        }
    }

    /**
     * Only codes 8 (camera), 12 (gallery) and 55 (video) resume an action. A denial or any other code does
     * nothing.
     */
    fun onRequestPermission(grantResults: IntArray, requestCode: Int) {
        if (grantResults != null && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE) {
                    openCameraOptionMultiple()
                } else if (requestCode == REQUEST_CODE_MULTI_PERMISSION) {
                    openMultiImageFromGoogleApp()
                } else if (requestCode == REQUEST_CODE_GALLERY_PERMISSION_VIDEO) {
                    openVideoLogic()
                }
            }
        }
    }

    /**
     * Asks any app that handles GET_CONTENT for one openable video. The result comes back under
     * code 55, which onActivityResult routes to requestCodeForVideo.
     */
    private fun openVideoLogic() {
        val chooseFile = Intent(Intent.ACTION_GET_CONTENT)
        chooseFile.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE)
        chooseFile.type = "video/*"
        chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*"))
        chooseFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(chooseFile, REQUEST_CODE_GALLERY_PERMISSION_VIDEO)
    }

    /**
     * Opens the link in an app that plays video. If no such app exists, the exception is logged
     * and nothing else happens.
     */
    private fun showVideo(videoLink: String?) {
        if (videoLink == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(videoLink), "video/*")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Failed in showVideo")
        }
    }

    /**
     * Deleting the cover opens the same chooser as changing it.
     */
    fun deleteMainImage(v: View?) {
        changeMainImage(v)
    }

    /**
     * Callback from the cover chooser. It sets the chosen photo as the cover on the server,
     * passing the id in the query. On success it fetches the registration data again and redraws;
     * on failure it shows the message at once.
     */
    override fun makeImageMainPage(idImage: Int) {
        if (!checkInternetConnection()) {
            return
        }

        val loadingTest = LoadingDialogBU(this, "جاري التحميل")
        loadingTest.show()

        Connect.getInstance()
            .Api("unit/set-cover-photo?id=$idImage")
            .callJson(this) { result: JSONObject, _: Int ->
                try {
                    val message = result.optString("message")
                    val success = result.optBoolean("success")

                    if (success) {
                        ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
                            Pref.getInstance().setGetDataUserNewReg(data.toString())
                            getAndSetId()
                            getDataFromServerForMainImages()
                            getDataFromServer()
                            // Delayed by 1000 ms so the message appears after the page has
                            // redrawn.
                            Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
                            loadingTest.hide()
                        }
                    } else {
                        loadingTest.hide()

                        this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                    }
                } catch (exc: NullPointerException) {
                    loadingTest.hide()
                    Timber.e(exc,"Failed in makeImageMainPage")


                }
            }
    }

    /**
     * Does nothing when offline. Opens ChooseMainImageBS with the preloaded gallery, and keeps the
     * button disabled while the sheet is built so a second tap cannot open another. The
     * design_bottom_sheet view gets the rounded background before the sheet shows.
     */
    fun changeMainImage(v: View?) {
        if (checkInternetConnection()) {

            binding.changeMainImage.isEnabled = false
            try {
                var mainImageList = photosForMainImage

                var chooseMainImageBS = ChooseMainImageBS(this, mainImageList)
                chooseMainImageBS.setRefreshChaletPageListener(this@RegBuildingPhotosNewActivity)
                val bottomSheetInternal = chooseMainImageBS.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
                bottomSheetInternal.setBackgroundResource(R.drawable.dialog_bs_background)

                chooseMainImageBS.show()

                binding.changeMainImage.isEnabled = true
            }catch (e:Exception){
                Timber.e(e,"Failed in changeMainImage")
            }
        }
    }

    /**
     * Callback from ChooseMainImageBS. With justLoading it only toggles the shared loading dialog.
     * Otherwise it keeps the dialog up while the registration data is fetched again and the page
     * redrawn, then hides it and shows message after 1000 ms.
     */
    override fun finishPage(message: String?, justLoading: Boolean) {
        loadingTestMain.show()
        if (!justLoading) {

            ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
                Pref.getInstance().setGetDataUserNewReg(data.toString())
                getAndSetId()
                getDataFromServerForMainImages()
                getDataFromServer()

                Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
                loadingTestMain.hide()
            }
        } else {
            if (loadingTestMain.isShowing) loadingTestMain.hide() else loadingTestMain.show()
        }
    }

    /**
     * Disables the revision button while the step request runs; hideLoading undoes this on
     * failure.
     */
    fun showLoading() {
        binding.sendPhotosForRevisionButton.isEnabled = false
    }

    /**
     * Shows the upload dialog, then gathers files on a worker thread from one of three result
     * shapes: several uris in clipData, a single uri in data, or an "images" list of Image paths.
     * ImageUtils turns each uri into a file, while paths are used as they are. No intent or no
     * files cancels the dialog; otherwise the batch goes to categoryID.
     */
    private fun requestCodeForMultiImageForSections(data: Intent?) {
        val loadingTest = LoadingDialogBU(this, "جاري رفع الصور")
        loadingTest.show()
        loadingTest.setSecondTitle("برجاء الانتظار")
        Thread {
            allPhotosFiles.clear()
            if (data == null) {
                runOnUiThread { loadingTest.cancel() }
                return@Thread
            }
            if (data.clipData != null) {
                for (i in 0 until data.clipData!!.itemCount) {
                    val uri = data.clipData?.getItemAt(i)?.uri
                    if (uri != null && isSupported(uri)) {
                        allPhotosFiles.add(ImageUtils.createImageFileFromUriWithoutCompression(this, uri))
                    }
                }
            } else if (data.data != null) {
                val uri = data.data
                if (isSupported(uri)) {
                    allPhotosFiles.add(uri?.let { ImageUtils.createImageFileFromUriWithoutCompression(this, it) })
                }
            } else {
                val images = data.getParcelableArrayListExtra<Image>("images")
                for (image in images ?: emptyList()) {
                    if (isSupported(image.path)) {
                        allPhotosFiles.add(File(image.path))
                    }
                }
            }
            if (allPhotosFiles.isNotEmpty()) {
                totalPhoto = allPhotosFiles.size
                tempImageList.clear()
                uploadAllPhotosForSections(categoryID, loadingTest)
            } else {
                runOnUiThread { loadingTest.cancel() }
            }
        }.start()
    }

    /**
     * Sends every non-null file as "images[i]", using its index in allPhotosFiles, plus unit_id
     * and category_id, to "unit-photos/upload". A null at index 1 of three files gives parts
     * images[0] and images[2]. On success the page is refreshed and redrawn; on failure or an
     * exception the dialog is cancelled.
     */
    private fun uploadAllPhotosForSections(categoryID: Int, loadingTest: LoadingDialogBU) {
        if (totalPhoto == 0) {
            runOnUiThread {
                loadingTest.cancel()
            }
        }
        val MEDIA_TYPE = "multipart/form-data".toMediaTypeOrNull()
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in allPhotosFiles.indices) {
            val file = allPhotosFiles[i]
            if (file != null) {
                val body = file.asRequestBody(MEDIA_TYPE)
                builder.addFormDataPart("images[$i]", file.name, body)
            }
        }
        builder.addFormDataPart("unit_id", unitId)
        builder.addFormDataPart("category_id", categoryID.toString())
        Connect.getInstance().Url(ApiUtils.fullUrl("unit-photos/upload")).BodyPart(builder)
            .callJson(this@RegBuildingPhotosNewActivity) { result: JSONObject, _: Int ->
                try {
                    val success = result.optBoolean("success")
                    val message = result.optString("message")
                    if (!success) {
                        loadingTest.cancel()

                        this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                    } else {
                        updatePageAfterSectionUpload(message, loadingTest)
                    }
                } catch (exc: Exception) {
                    loadingTest.cancel()
                }
            }
    }

    /**
     * Fetches the registration data again, redraws the page, hides the upload dialog and shows the
     * server's message 1000 ms later.
     */
    private fun updatePageAfterSectionUpload(
        message: String,
        loadingTest: LoadingDialogBU
    ) {
        ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
            Pref.getInstance().setGetDataUserNewReg(data.toString())
            getAndSetId()
            getDataFromServerForMainImages()
            getDataFromServer()

            Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
            loadingTest.hide()
        }
    }

    /**
     * Callback from the rejected-upload sheet; it opens the gallery picker when online.
     */
    override fun uploadImagesFromSheetBulkUpload() {
        if (checkInternetConnection()) {
            openMultiImage()
        }
    }

    /**
     * Deletes the photo by id for the given unit id, which shadows the field of the same name. On
     * success the data is fetched again and the page redrawn, and a message is shown only if the
     * server sent one. On failure the message is shown at once.
     */
    override fun deleteImageFromSheet(idImage: Int, unitId: String?, categoryId: Int, path: String?) {
        if (!checkInternetConnection()) {
            return
        }

        val loadingTest = LoadingDialogBU(this, "جاري التحميل")
        loadingTest.show()

        val params: HashMap<String, String?> = HashMap()
        params["id"] = "" + idImage
        params["unit_id"] = unitId

        Connect.getInstance()
            .Api("unit-photos/delete-photo")
            .BodyMap(params)
            .callJson(this) { result: JSONObject, _: Int ->
                try {
                    val success = result.optBoolean("success")
                    val message = result.optString("message")

                    if (success) {
                        ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
                            Pref.getInstance().setGetDataUserNewReg(data.toString())
                            getAndSetId()
                            getDataFromServerForMainImages()
                            getDataFromServer()
                            if (message.isNotEmpty()) {
                                Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
                            }
                            loadingTest.hide()
                        }
                    } else {
                        loadingTest.hide()

                        this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                    }
                } catch (exc: Exception) {
                    Timber.e(exc,"Failed in deleteImageFromSheet")
                    loadingTest.hide()

                }
            }
    }

    /**
     * Moves the photo to categoryId on the server. On success the page is refreshed and redrawn;
     * on failure the message is shown with the "errors" entries on the line below it.
     */
    override fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int) {
        if (checkInternetConnection()) {
            val loadingTest = LoadingDialogBU(this, "جاري التحميل")
            loadingTest.show()

            val params: HashMap<String, String?> = HashMap()
            params["id"] = "" + idImage
            params["unit_id"] = unitId
            params["category_id"] = "" + categoryId

            Connect.getInstance()
                .Api("unit-photos/set-image-category")
                .BodyMap(params)
                .callJson(this) { result: JSONObject, _: Int ->
                    var message = ""
                    try {
                        val success = result.optBoolean("success")
                        message = result.optString("message")

                        if (success) {
                            ApiUtils.updateNewRegGetData(this@RegBuildingPhotosNewActivity, "") { data: JSONObject, _: Int ->
                                Pref.getInstance().setGetDataUserNewReg(data.toString())
                                getAndSetId()
                                getDataFromServerForMainImages()
                                getDataFromServer()
                                Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
                                loadingTest.hide()
                            }
                        } else {
                            // Errors are appended with no separator, so message "m" with errors
                            // ["x", "y"] shows "m" and then "xy" on the next line.
                            message = result.optString("message")
                            val k = result.optJSONArray("errors")
                            val sb = StringBuilder()
                            if (k != null) {
                                for (i in 0 until k.length()) {
                                    sb.append(k.optString(i))
                                }
                            }
                            message = """
     $message
     $sb
     """.trimIndent()

                            this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                            loadingTest.hide()
                        }
                    } catch (exc: Exception) {
                        Timber.e(exc,"Failed in transferImageToOtherCategory")
                        loadingTest.hide()

                    }
                }
        }
    }

    /**
     * After a failed bulk upload, App.rejectedBefore is true and this button opens the
     * rejected-upload sheet, which a touch outside does not close. Otherwise it opens the gallery
     * picker when online.
     */
    fun uploadBulkImages(view: View?) {


        if (App.rejectedBefore) {
            try {
                var uploadFromSheet = BuRejectedUploadImages(this)
                uploadFromSheet.setRefreshPageListener(this)
                val bottomSheetInternal = uploadFromSheet.window!!.findViewById<View>(R.id.design_bottom_sheet)!!
                bottomSheetInternal.setBackgroundResource(R.drawable.dialog_bs_background)
                uploadFromSheet.setCanceledOnTouchOutside(false)
                uploadFromSheet.show()
            }catch (e:Exception){
                Timber.e(e,"Failed in uploadBulkImages")
            }
        } else {
            if (checkInternetConnection()) {
                openMultiImage()
            }
        }
    }


    /**
     * Rebuilds arrayListPhotos from the cached unit photos, keeping only entries whose path,
     * base_url and small are all non-empty. It then reads the first main photo's source for the
     * cover. Any exception here shows the main image frame.
     */
    private fun setDataNewReg() {
        try {
                arrayListPhotos.clear()
                for (i in Pref.getInstance().getGetDataUserNewRegAsObject().unitPhotos.unitPhotos) {
                    var path = i.path ?: ""
                    var base_url = i.base_url ?: ""
                    var small = i.small ?: ""
                    if (path.isNotEmpty() && base_url.isNotEmpty() && small.isNotEmpty())
                        arrayListPhotos.add(ImageItem(small, path, true))
                }
                // An entry with no image is placed before the real photos. totalUnitPhotos
                // subtracts one to leave it out, and selectedImage skips it because its isHasImage
                // is false.
                arrayListPhotos.add(0, ImageItem("", "", false))

                // The imageless entry is added before this lookup, so a failure here still leaves
                // the grid with its first entry.
                mainPhotoUrl = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.mainPhoto.photos[0].imgSource
                mainPhotoPath = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.mainPhoto.photos[0].imgSource

                setTextBlock7(mainPhotoPath, mainPhotoUrl)
        }
        catch (e:Exception){
            binding.mainImageFrame.setVisibility(View.VISIBLE);

        }
    }
    /**
     * URL-decodes both strings. When both are non-empty the cover is loaded; otherwise the main
     * image frame is hidden.
     */
    private fun setTextBlock7(text1: String, text2: String) {
        var text1 = text1
        var text2 = text2
        try {
            text2 = URLDecoder.decode(text2, StandardCharsets.UTF_8.toString())
            text1 = URLDecoder.decode(text1, StandardCharsets.UTF_8.toString())
        } catch (e: java.io.UnsupportedEncodingException) {
            Timber.e(e,"Failed in sheetOfActions")
        }

        if (text2.isNotEmpty() && text1.isNotEmpty()){
            loadCoverPhoto(
                text2 ,
                text1 ,
                binding.categoryIv
            )
        }
        else{
            binding.mainImageFrame.setVisibility(View.GONE);

        }
    }

    /**
     * Sets the cover title from the cached guidance and loads url into imageView with fit-center
     * scaling, reporting the outcome to MainImageLoadListener. The decoded values are then stored
     * back in the fields, so savePhotosUnit sends the decoded path.
     */
    private fun loadCoverPhoto(url: String, path: String, imageView: ImageView) {
        try {

            var url = url
            var path = path
            binding.mainImageTitle.text = "" + Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.mainPhoto.title
            Glide
                .with(this)
                .load(url)
                .fitCenter()
                .listener(MainImageLoadListener(this))

                .into(imageView)

            mainPhotoUrl = url
            mainPhotoPath = path
        }catch (e:Exception){
            Timber.e(e,"Failed in loadCoverPhoto")
        }
    }

    /**
     * Comma-joined, URL-encoded paths of every entry that has an image, in grid order. Entries
     * [imageless, "a b.jpg", "c.jpg"] give "a+b.jpg,c.jpg". The string is rebuilt on every read.
     */
    private val selectedImage: String
        get() {
            val builder = StringBuilder()
            for (i in arrayListPhotos.indices) {
                if (arrayListPhotos[i].isHasImage) {
                    var path = arrayListPhotos[i].path
                    try {
                        path = URLEncoder.encode(path, "UTF-8")
                    } catch (e: UnsupportedEncodingException) {
                        Timber.e(e,"Failed in val selectedImage")
                    }
                    builder.append(path)
                    // A comma follows every encoded path except the last one that holds an image.
                    if (arrayListPhotos.subList(i + 1, arrayListPhotos.size).any { it.isHasImage }) {
                        builder.append(",")
                    }
                }
            }
            return builder.toString()
        }

    /**
     * Saves the grid order to "chalet/unit-edit-section" with section "photos". The cover is the
     * current mainPhotoPath, or, when there is none, the path of the first real photo at index 1.
     * On success the page restarts; on failure the server's message and errors are shown.
     */
    private fun savePhotosUnit() {
        val params: HashMap<String, String> = HashMap()
        params["unit_id"] = unitId
        if (mainPhotoPath.isEmpty()) {
            // Index 1 is read only when at least one real photo exists.
            if (selectedImage.isNotEmpty()) {
                params["unit_cover"] = arrayListPhotos[1].path
            }
        } else {
            params["unit_cover"] = mainPhotoPath
        }
        params[if (selectedImage.isNotEmpty()) "photos" else ""] = selectedImage
        params["photosV2"] = "1"
        params["section"] = "photos"

        Connect.getInstance()
            .Api("chalet/unit-edit-section")
            .BodyMap(params)
            .callJson(this@RegBuildingPhotosNewActivity) { result: JSONObject, _: Int ->
                try {
                    if (result.optBoolean("success")) {
                        if (result.has("message")) {
                            val message = result.optString("message")
                            Handler().postDelayed({ this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message) }, 1000)
                            checkNextButton()
                        }
                        totalUnitPhotos = (arrayListPhotos.size - 1).toString()
                        limit = Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.maxImages - Pref.getInstance().getGetDataUserNewRegAsObject().albumGuidance.guid.uploadedImages
                        if (limit > 50) {
                            limit = 50
                        } else if (limit < 0) {
                            limit = 0
                        }
                        if (limit < 50) {
                            binding.changeMainImageText.visibility = View.GONE
                            binding.changeUnitPhotosText.visibility = View.GONE
                        } else {
                            binding.changeMainImageText.visibility = View.GONE
                            binding.changeUnitPhotosText.visibility = View.GONE
                        }
                        // Restarting runs onCreate again, which reloads everything from the
                        // server.
                        finish()
                        startActivity(Intent(this, RegBuildingPhotosNewActivity::class.java).putExtra("isImagesUploaded", true))
                    } else {
                        checkNextButton()
                        var message = result.optString("message")
                        val errors = result.optJSONArray("errors")
                        val sb = StringBuilder()
                        if (errors != null) {
                            for (i in 0 until errors.length()) {
                                sb.append(errors.optString(i))
                            }
                        }
                        message = """
     $message
     $sb
     """.trimIndent()

                        this@RegBuildingPhotosNewActivity.showErrorMessage(message)
                    }
                } catch (exc: Exception) {
                    Timber.e(exc,"Failed in savePhotosUnit")
                }
            }
    }

    /**
     * Sends each non-null file in allPhotosFiles as "images[i]", with unit_id, to
     * "unit-photos/upload"; null entries are logged and skipped. On failure, App.rejectedBefore is
     * set so the next bulk upload opens the rejected-upload sheet, and the loading frame is
     * hidden.
     */
    private fun uploadAllPhotos() {
        if (totalPhoto == 0) {
            runOnUiThread {

            }
        }

        runOnUiThread { }
        val MEDIA_TYPE = "multipart/form-data".toMediaTypeOrNull()
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in allPhotosFiles.indices) {
            val file = allPhotosFiles[i]
            val body = file?.asRequestBody(MEDIA_TYPE)
            if (file != null && body != null) builder.addFormDataPart(
                "images[$i]",
                file.name,
                body
            ) else Timber.e("Failed in uploadAllPhotos, file.name is ${file?.name}, body is: ${file?.asRequestBody(MEDIA_TYPE)} ")
        }
        builder.addFormDataPart("unit_id", unitId)
        Connect.getInstance().Url(ApiUtils.fullUrl("unit-photos/upload")).BodyPart(builder)
            .callJson(this) { result: JSONObject, _: Int ->
                try {
                    val success = result.optBoolean("success")
                    val message: String
                    message = result.optString("message")
                    if (success) {

                        this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message)
                    } else {

                        this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                        App.rejectedBefore = true //to open rejected BS for rejected photos
                    }
                    // A successful bulk upload restarts the page, whose onCreate fetches the new
                    // photo data.
                    if(success){
                    finish()
                    startActivity(Intent(this, RegBuildingPhotosNewActivity::class.java).putExtra("isImagesUploaded", true))
                }
                else
                    binding.loadingFrameLayout.visibility = View.GONE

              } catch (exc: Exception) {
                    App.rejectedBefore = true //to open rejected BS for rejected photos
                    binding.loadingFrameLayout.visibility = View.GONE                }
            }
    }

    /**
     * Shows the loading frame, then on a worker thread collects files from clipData, a single data
     * uri or the "images" path list, and uploads them with uploadAllPhotos. In the single-uri
     * case, a pending camera imageUri is added too. No intent or no files hides the frame.
     */
    fun requestCodeForMultiImage(data: Intent?) {
        if (binding.loadingFrameLayout.visibility != View.VISIBLE){
            binding.loadingFrameLayout.visibility = View.VISIBLE

        }
        Thread {
            if (data == null) {
                runOnUiThread { binding.loadingFrameLayout.visibility = View.GONE }
                return@Thread
            }
            val images = data.getParcelableArrayListExtra<Image>("images")
            if (data.clipData != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        val uri = clipData.getItemAt(i)?.uri
                        if (uri != null && isSupported(uri)) {
                            allPhotosFiles.add(ImageUtils.createImageFileFromUriWithoutCompression(this, uri))
                        }
                    }
                }
            } else if (data.data != null) {
                val uri = data.data
                if (uri != null && isSupported(uri)) {
                    allPhotosFiles.add(ImageUtils.createImageFileFromUriWithoutCompression(this, uri))
                }
                if (imageUri != null && isSupported(imageUri)) {
                    allPhotosFiles.add(imageUri?.let { ImageUtils.createImageFileFromUriWithoutCompression(this, it) })
                }
            } else {
                for (image in images ?: emptyList()) {
                    if (isSupported(image.path)) {
                        allPhotosFiles.add(File(image.path))
                    }
                }
            }
            if (allPhotosFiles.isNotEmpty()) {
                totalPhoto = allPhotosFiles.size
                tempImageList.clear()
                uploadAllPhotos()
            } else {
                runOnUiThread { binding.loadingFrameLayout.visibility = View.GONE }
            }
        }.start()
    }


    /**
     * Turns the chosen video into a file on a worker thread; with several clip items, only the
     * last one is kept. The video is sent, with a thumbnail from ImageUtils, only when
     * getFileSizeInMB gives at most 500 and getFileTimeDuration gives at most 60. Otherwise
     * nothing is uploaded.
     */
    private fun uploadVideo(imageReturnedIntent: Intent?) {
        Thread {
            if (imageReturnedIntent == null) return@Thread
            var uri: Uri? = null
            var file: File? = null
            if (imageReturnedIntent.clipData != null) {
                for (i in 0 until imageReturnedIntent.clipData!!.itemCount) {
                    uri = imageReturnedIntent.clipData!!.getItemAt(i).uri
                    file = ImageUtils.createImageFileFromUriWithoutCompression(this, uri!!)
                }
            } else if (imageReturnedIntent.data != null) {
                uri = imageReturnedIntent.data
                file = ImageUtils.createImageFileFromUriWithoutCompression(this, uri!!)
            }
            if (file != null && uri != null) {
                if (FileUtils.getFileSizeInMB(this, uri) <= 500.0 && FileUtils.getFileTimeDuration(this, uri) <= 60L) {
                    uploadAllVideo(file, ImageUtils.createVideoThumbFile(this, uri))
                } else {
                    if (FileUtils.getFileSizeInMB(this, uri) > 500.0) {
                        runOnUiThread { }
                    }
                    if (FileUtils.getFileTimeDuration(this, uri) > 60L) {
                        runOnUiThread { }
                    }
                }
            } else {
                runOnUiThread { }
            }
        }.start()
    }

    /**
     * Posts the video and its thumbnail to "unit/add-videos" with unit_id and, when set,
     * chalet_id. Each part wraps its body in ProgressRequestBody, whose callback puts the percent
     * in the dialog title, plus "uploaded / total" for the video. On success the returned data
     * becomes a VideoObject in the first free slot, and the dialog is cancelled either way.
     */
    private fun uploadAllVideo(
        videoListFiles: File,
        videoListFiles1: File
    ) {
        uploadingDialog.setTitle("جاري الاعداد لتحميل الفيديو")
        // Shown through runOnUiThread because this runs on the worker thread started by
        // uploadVideo.
        if (!uploadingDialog.isShowing)
            runOnUiThread(Runnable { uploadingDialog.show() })

        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("unit_id", unitId)
        chaletId?.let { builder.addFormDataPart("chalet_id", it) }
        val preparingTitle = "جاري الاعداد لتحميل الفيديو"
        val thumbnailBody = ProgressRequestBody(videoListFiles1.asRequestBody(mediaType)) { percent: Int, _: String?, _: String? ->
            runOnUiThread {
                val progressText = "$percent%\n"
                uploadingDialog.setTitle("""
                        $preparingTitle
                        $progressText
                        """.trimIndent())
            }
        }
        builder.addFormDataPart("thumbnail", videoListFiles1.name, thumbnailBody)
        val uploadingTitle = "جاري تحميل الفيديو"
        val videoBody = ProgressRequestBody(videoListFiles.asRequestBody(mediaType)) { percent: Int, uploaded: String?, total: String? ->
            runOnUiThread {
                val progressText = "$percent%\n$uploaded / $total"
                uploadingDialog.setTitle("""
                        $uploadingTitle
                        $progressText
                        """.trimIndent())
            }
        }
        builder.addFormDataPart("video", videoListFiles.name, videoBody)
        Connect.getInstance().Api("unit/add-videos").BodyPart(builder)
            .callJson(this@RegBuildingPhotosNewActivity) { result: JSONObject, _: Int ->
                val success = result.optBoolean("success")
                val message: String = result.optString("message")
                val data = result.optJSONObject("data")
                // A success without a data object is treated like a failure, and the message is
                // shown as an error.
                if (success && data != null) {
                    val x = baseGson.fromJson(data.toString(), VideoObject::class.java)
                    addNewVideo(x!!)

                    this@RegBuildingPhotosNewActivity.showSuccessMessage("" + message)
                } else {

                    this@RegBuildingPhotosNewActivity.showErrorMessage("" + message)
                }
                if (uploadingDialog.isShowing) uploadingDialog.cancel()
            }
    }

    /**
     * Exactly one of the four cases matches, depending on which slots hold a video, and it picks
     * the layout.
     */
    private fun checkVideoStatus() {
        if (video1 == null && video2 == null) {
            addVideoOnly()
        }
        if (video1 != null && video2 == null) {
            video1AndAddVideo()
        }
        if (video1 == null && video2 != null) {
            video2AndAddVideo()
        }
        if (video1 != null && video2 != null) {
            video1AndVideo2()
        }
    }

    /**
     * Only the second slot is filled, so the add button and the second thumbnail show.
     */
    private fun video2AndAddVideo() {
        binding.addVideo.visibility = View.VISIBLE
        binding.video1.visibility = View.GONE
        binding.video2.visibility = View.VISIBLE
        if (video2 != null) {
            Glide.with(this)
                .load(video2!!.videoThumb)
                .into(binding.video2IV)
        }
    }

    /**
     * Both slots are full, so the add button is hidden.
     */
    private fun video1AndVideo2() {
        binding.addVideo.visibility = View.GONE
        binding.video1.visibility = View.VISIBLE
        binding.video2.visibility = View.VISIBLE

        if (video1 != null) {
            Glide.with(this)
                .load(video1!!.videoThumb)
                .into(binding.video1IV)
        }
        if (video2 != null) {
            Glide.with(this)
                .load(video2!!.videoThumb)
                .into(binding.video2IV)
        }
    }

    /**
     * Only the first slot is filled, so the add button and the first thumbnail show.
     */
    private fun video1AndAddVideo() {
        binding.addVideo.visibility = View.VISIBLE
        binding.video1.visibility = View.VISIBLE
        binding.video2.visibility = View.GONE
        if (video1 != null) {
            Glide.with(this)
                .load(video1!!.videoThumb)
                .into(binding.video1IV)
        }
    }

    /**
     * No videos: the first slot is INVISIBLE so it keeps its space, and the second is GONE.
     */
    private fun addVideoOnly() {
        binding.addVideo.visibility = View.VISIBLE
        binding.video1.visibility = View.INVISIBLE
        binding.video2.visibility = View.GONE
    }

    /**
     * The video is deleted only after the confirming button is pressed.
     */
    private fun confirmDeleteVideo(video: VideoObject?) {
        ConfirmationPopup(
            this@RegBuildingPhotosNewActivity,
            "هل أنت متأكد من حذف الفيديو؟",
            null,
            { deleteVideo(video) },
            null,
            true,
            true,
            true,
            "نعم",
            "لا",
            "تنبيه"
        ).show()
    }

    /**
     * Compares by identity, so a video is deleted only from the slot that holds that same object.
     * A null or unmatched video does nothing.
     */
    private fun deleteVideo(video: VideoObject?) {
        if (video == null) return
        if (video1 === video) deleteVideo1(video) else if (video2 === video) deleteVideo2(video)
    }

    /**
     * The dialog closes on any response. The slot is cleared and the layout redrawn only when
     * success is true and the message is non-empty.
     */
    private fun deleteVideo1(video: VideoObject) {
        val loadingTest = LoadingDialog(this, "جاري حذف الفيديو")
        loadingTest.show()
        Connect.getInstance().Api("unit/video-delete?id=" + video.videoID)
            .callJson(this@RegBuildingPhotosNewActivity) { response: JSONObject, _: Int ->
                loadingTest.cancel()
                try {
                    val status = response.optBoolean("success")
                    val message = response.optString("message")
                    if (message.length > 0 && status) {
                        //to refresh when delete video

                        video1 = null
                        checkVideoStatus()
                    }
                } catch (exc: Exception) {
                    Timber.e(exc, "Failed in deleteVideo1")
                }
            }
    }

    /**
     * Fills the first empty slot. With both slots full the video is not stored, but the layout is
     * still redrawn.
     */
    private fun addNewVideo(video: VideoObject) {
        if (video1 == null) video1 = video else if (video2 == null) video2 = video
        checkVideoStatus()
    }

    /**
     * Same as deleteVideo1, for the second slot.
     */
    private fun deleteVideo2(video: VideoObject) {
        val loadingTest = LoadingDialog(this, "جاري حذف الفيديو")
        loadingTest.show()
        Connect.getInstance().Api("unit/video-delete?id=" + video.videoID)
            .callJson(this@RegBuildingPhotosNewActivity) { response: JSONObject, _: Int ->
                loadingTest.cancel()
                try {
                    val status = response.optBoolean("success")
                    val message = response.optString("message")
                    if (message.length > 0 && status) {
                        //to refresh when delete video

                        video2 = null
                        checkVideoStatus()
                    }
                } catch (exc: Exception) {
                    Timber.e(exc,"Failed in deleteVideo2")
                }
            }
    }

    /**
     * Request codes passed to startActivityForResult and requestPermissions. Code 55 serves both
     * the video permission request and the video picker result. FLAG_IMAGE_LIST is the "FLAG"
     * value that cropImageCode accepts.
     */
    companion object {
        private const val CROP_IMAGE_CODE = 23
        private const val FLAG_IMAGE_LIST = 200
        private const val MIN_IMAGES_COUNT = 0
        private const val REQUEST_CODE_CAMERA_PERMISSION = 5
        private const val REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE = 8
        private const val REQUEST_CODE_FOR_MULTI_IMAGE = 2
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA = 7
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_SECTION = 3
        private const val REQUEST_CODE_GALLERY_PERMISSION = 11
        private const val REQUEST_CODE_GALLERY_PERMISSION_VIDEO = 55
        private const val REQUEST_CODE_MULTI_PERMISSION = 12
    }
}
