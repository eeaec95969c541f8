/*
 * Loads a unit's photo-review status from the server, maps it to one of four page states (review,
 * required, pending, approved) and builds a two-tab screen whose lists, footer button and tab
 * labels depend on that state. onCreate reads the unit id, then getServerData parses the response
 * into model and state and calls settingsUI, which opens the first or second tab through
 * currentRequests or rejectedRequests. Adding photos goes through an album picker:
 * openMultiImageFromGoogleAppForSection stores the target photo and category in fields,
 * onActivityResult hands the result to a worker thread that collects files, and
 * uploadAllPhotosForSections posts them as multipart. A successful upload calls getServerData
 * again, so the whole page is rebuilt from fresh server data. The shared fields model, state and
 * currentTab must be set in that order, because the tab methods read all three and skip their work
 * when currentTab already matches.
 */
package co.garvelor.business.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.webkit.MimeTypeMap
import android.widget.FrameLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.garvelor.business.R
import co.garvelor.business.dataModel.BuPeStatePageModel
import co.garvelor.business.dataModel.GetDataUser.Photo
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.databinding.ActivityPePhotosPageStateBinding
import co.garvelor.business.extensions.context.getColorCompat
import co.garvelor.business.extensions.image.compressed
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.adapters.PhotoSectionsAcceptedBuPeAdapter
import co.garvelor.business.ui.adapters.PhotosSectionsBuPeAdapter
import co.garvelor.business.ui.customViews.CustomProgramDialog
import co.garvelor.business.ui.dialog.BuPePhotoStateSheet
import co.garvelor.business.ui.dialog.LoadingDialogBU
import co.garvelor.business.ui.dialog.LoadingSuccessBuSheet
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity
import co.garvelor.business.ui.multipleimageselect.models.Image
import co.garvelor.business.utils.ApiUtils
import co.garvelor.business.utils.ImageUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import com.google.gson.Gson

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import timber.log.Timber

/**
 * Serves as the refresh and action listener for every BuPePhotoStateSheet and
 * LoadingSuccessBuSheet it opens, and as the button listener for its limit dialog, so those sheets
 * call back into this activity's overrides below.
 */
class PePhotosPageStateActivity : BaseActivity(), BuPePhotoStateSheet.ActionPage, LoadingSuccessBuSheet.ActionPage,
    CustomProgramDialog.ButtonPressed {
    private val binding by inflate(ActivityPePhotosPageStateBinding::inflate)

    /**
     * Only ever cleared in this class, right before each upload batch.
     */
    private val tempImageList: ArrayList<ImageItem> = arrayListOf()
    /**
     * Set when the picker is launched and read after the picker returns, because onActivityResult
     * receives only the Intent and not the photo the user tapped; it decides which id fields go
     * into the upload form.
     */
    private var photoObjectForUpload: Photo? = null


    /**
     * Parsed server response, null until the first successful parse and replaced on each reload;
     * settingsUI, both tab methods and the adapters read it, and several of them dereference it
     * with !!.
     */
    private var model: BuPeStatePageModel? = null
    private var photoSectionsAcceptedBuPeAdapter: PhotoSectionsAcceptedBuPeAdapter? = null
    private var photosSectionsAdapter: PhotosSectionsBuPeAdapter? = null
    /**
     * Which tab is currently built: 0 for none, CURRENT or REJECTED. getServerData resets it to 0
     * so the next tab call rebuilds the lists even when the same tab was already showing; repeated
     * taps on the shown tab do nothing.
     */
    private var currentTab = 0
    /**
     * Read from the launching Intent and sent with both the status request and each upload; it is
     * dereferenced with !! when sheets are opened and when the upload form is built.
     */
    private var unitId: String? = null
    /**
     * Filled on the worker thread by handleMultiImageResult and read by uploadAllPhotosForSections
     * on that same thread; cleared at the start of every result.
     */
    private val allPhotosFiles: MutableList<File> = ArrayList()
    private var totalPhoto = 0
    /**
     * Captured when the picker is launched and sent as category_id with the upload that follows
     * that pick.
     */
    private var categoryId = 0
    /**
     * Both are set in onCreate and passed to the album picker as Intent extras; a limit of 0 or
     * less shows the limit dialog instead of opening the picker.
     */
    private var minimum: Int = 0
    private var limit: Int = 0
    private var cddPhotosLimitExceeded: CustomProgramDialog? = null
    private var cddNoUnitsImages: CustomProgramDialog? = null
    /**
     * Lowercased file extensions accepted by isSupported(Uri); the extension is derived from the
     * content's MIME type, not from the file name.
     */
    private val acceptedTypes: Array<String> =
        arrayOf("jpg", "jpeg", "png", "bin")
    /**
     * Sheet that started the current pick, if any; it is dismissed only after an upload reports
     * success, so a failed upload leaves it open.
     */
    private var buPePhotoStateSheet: BuPePhotoStateSheet? = null
    /**
     * Both values are concatenated into the text of the limit-exceeded dialog and choose which of
     * its three messages is shown.
     */
    private val pendingUnitPhotosCount = "0"
    private var totalUnitPhotos: String? = null
    /**
     * Holds one of the four companion status constants once a response maps to one; until then it
     * is empty, and settingsUI matches no branch.
     */
    private var state =
        ""
    private var fromEditUnit = false

    /**
     * Must run before getServerData, since unitId goes into the status request; a missing extra
     * leaves unitId null and fromEditUnit false.
     */
    private fun getAndSetIds() {
        unitId = intent.extras?.getString("unitId")
        fromEditUnit = intent.extras?.getBoolean("fromEditUnit", false) ?: false
    }

    /**
     * With mainPage true the full-page loader covers the layout until the response arrives; with
     * mainPage false (after an upload) the passed loading dialog is cancelled and message is shown
     * as a success snackbar. The response is parsed into model, its status is mapped to state, and
     * settingsUI then rebuilds the page. A parse failure returns before state changes, so the
     * previous UI stays.
     */
    private fun getServerData(mainPage: Boolean, message: String, loadingDialogBU: LoadingDialogBU?) {
        if (mainPage) {
            showLoadingMainPage()
        }
        val ob = HashMap<String, Any?>()

        // The request carries unit_id; the callback receives the parsed JSON and a status code,
        // and the code is not inspected here.
        ActivityUtils.putAndApiWithBody(ob,
            "unit_id",
            unitId,
            "unit-photos/publish-photos-list",
            ob
        )
            .callJson(this) { response: JSONObject, code ->
                if (mainPage) {
                    hideLoadingMainPage()
                } else {
                    loadingDialogBU?.cancel()
                    // The success message is delayed one second after the dialog closes;
                    // lifecycleScope cancels the delay if the activity is destroyed first, so no
                    // message is shown then.
                    lifecycleScope.launch {
                        delay(1000)
                        showSuccessMessage(message)

                    }

                }
                try {
                    var gson: Gson? = baseGson
                    model = gson?.fromJson(response.toString(), BuPeStatePageModel::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    return@callJson
                }


                // Reset before settingsUI so the tab method it calls passes its currentTab guard
                // and rebuilds the lists with the new model.
                currentTab = 0
                try {
                    // Plain let rather than ?.let, so a null status still enters the when and
                    // lands in the else branch. Matching is exact and case-sensitive: "pending"
                    // maps to PENDING, while "Pending" or null is logged and yields null.
                    val myState = model?.status.let { it ->


                        when (it) {

                            REVIEW -> {
                                REVIEW
                            }

                            REQUIRED -> {
                                REQUIRED

                            }

                            PENDING -> {
                                PENDING
                            }

                            APPROVED -> {
                                APPROVED
                            }

                            else -> {
                                Timber.e("Unhandled state: $it")
                                null
                            }

                        }

                    }

                    // Only a recognised status updates state and rebuilds the UI; an unknown one
                    // leaves the page as it was, with currentTab already reset to 0.
                    myState?.let {
                        state = myState
                        settingsUI()
                    }


                } catch (e: Exception) {
                    Timber.e(e)
                }


            }

    }

    @SuppressLint("SetTextI18n")
    private fun settingsUI() {
        // Chooses tab visibility and labels per state, then opens a tab: REVIEW, PENDING and
        // REQUIRED open the first tab, APPROVED opens the second. The View argument is passed as
        // null because the tab methods ignore it.
        when (state) {


            REVIEW -> {
                binding.tabs.visibility = View.VISIBLE
                // REVIEW takes its tab labels from the first two data entries; get(1) needs at
                // least two entries, otherwise the exception reaches the catch in getServerData
                // and the tab is not built.
                binding.createInTv.text = model?.data?.get(0)?.title
                binding.checkInTv.text = model?.data?.get(1)?.title
                currentRequests(null)


            }

            PENDING -> {
                binding.tabs.visibility = View.GONE
                currentRequests(null)

            }

            REQUIRED -> {
                binding.tabs.visibility = View.VISIBLE
                // REQUIRED uses fixed label strings instead of server titles.
                binding.createInTv.text = "المطلوبة"
                binding.checkInTv.text = "المقبولة"
                currentRequests(null)

            }

            APPROVED -> {
                binding.tabs.visibility = View.GONE
                rejectedRequests(null)

            }
        }

    }


    /**
     * Counterpart of showLoadingMainPage; the two always toggle loadingMainPage and allLayout in
     * opposite directions.
     */
    private fun hideLoadingMainPage() {
        binding.loadingMainPage.visibility = View.GONE
        binding.allLayout.visibility = View.VISIBLE
    }

    /**
     * The View parameter is not used; it only delegates to the standard back handling.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Builds the first tab: swaps the tab highlight colours, sets the footer according to state,
     * then attaches the list adapter for PENDING, REQUIRED or REVIEW. The work runs only when
     * currentTab is not already CURRENT.
     */
    @SuppressLint("SetTextI18n")
    fun currentRequests(view: View?) {


        if (currentTab != CURRENT) {
            currentTab = CURRENT
            // The same four colour resource ids are used in rejectedRequests with the two tabs
            // swapped, so each call moves the highlight to its own tab.
            binding.createInTv.setTextColor(getColorCompat(2131100741))
            binding.createInTv.setFontBold()
            binding.createInView.setBackgroundColor(getColorCompat(2131099723))
            binding.checkInTv.setTextColor(getColorCompat(2131099978))
            binding.checkInTv.setFontMedium()

            binding.checkInView.setBackgroundColor(getColorCompat(2131100768))
            binding.noAcceptedItems.visibility = View.GONE

            // In REVIEW the footer button always shows this fixed text and is enabled;
            // sendPhotosForRevisionButton compares the button text with the same literal to decide
            // whether to close the page.
            if (state == REVIEW) {
                binding.totalNeededPhotos.visibility = View.GONE
                binding.sendPhotosForRevisionButton.setText("انهاء")
                binding.sendPhotosForRevisionButton.isEnabled = true

                binding.sendPhotosForRevisionButton.backgroundTintList =
                    ColorStateList.valueOf(getColorCompat(2131100741))
                binding.footerLayout.isVisible = true

            } else if (state == REQUIRED) {
                // In REQUIRED the button is enabled only when the server sends a button object
                // whose enable equals 1; a missing button or any other value disables it and uses
                // a different tint.
                if (model?.button != null) {
                    if (model?.button?.enable == 1) {
                        binding.sendPhotosForRevisionButton.isEnabled = true

                        binding.sendPhotosForRevisionButton.backgroundTintList =
                            ColorStateList.valueOf(getColorCompat(2131100741))
                    } else {
                        binding.sendPhotosForRevisionButton.isEnabled = false
                        binding.sendPhotosForRevisionButton.backgroundTintList =
                            ColorStateList.valueOf(getColorCompat(2131099997))
                    }
                } else {
                    binding.sendPhotosForRevisionButton.isEnabled = false
                    binding.sendPhotosForRevisionButton.backgroundTintList =
                        ColorStateList.valueOf(getColorCompat(2131099997))

                }
                binding.sendPhotosForRevisionButton.text = model?.button?.text


                // The hint line is shown only for a non-null, non-empty hint; otherwise it is
                // hidden so an old hint does not remain after a reload.
                if (model?.button?.hint != null && model?.button?.hint?.length != 0) {
                    binding.totalNeededPhotos.visibility = View.VISIBLE
                    binding.totalNeededPhotos.text = model?.button?.hint
                } else {
                    binding.totalNeededPhotos.visibility = View.GONE
                }

                binding.footerLayout.isVisible = true
            } else {
                // PENDING and APPROVED have no footer on this tab.
                binding.footerLayout.isGone = true

            }

            // PENDING shows the read-only accepted list built from the whole model with
            // data[0].description; only needImagePressed reacts, by opening the photo state sheet
            // with the value 0 as its eighth argument.
            if (state == PENDING) {

                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                photoSectionsAcceptedBuPeAdapter =
                    PhotoSectionsAcceptedBuPeAdapter(
                        model!!, this, true,
                        model!!.data!!.get(0).description!!
                    )
                binding.recyclerViewAcceptedSections.setLayoutManager(layoutManager)
                binding.recyclerViewAcceptedSections.adapter = photoSectionsAcceptedBuPeAdapter
                photoSectionsAcceptedBuPeAdapter!!.setmOnEntryClickListener(object :
                    PhotoSectionsAcceptedBuPeAdapter.OnEntryClickListener {
                    override fun needImagePressed(position: Int, photoSectionObject: Photo?) {
                        try {
                            val imageStateSheet = BuPePhotoStateSheet(
                                this@PePhotosPageStateActivity,
                                photoSectionObject!!.imgSource!!,
                                true,
                                1, unitId!!, 1, "photos.get(position).path", 0,
                                photoSectionObject
                            )
                            // Registering this activity lets the sheet call finishPageUI or
                            // uploadOtherImage later.
                            imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                            val window = imageStateSheet.window
                            // design_bottom_sheet is the Material bottom-sheet container; giving
                            // it a transparent background lets the sheet's own layout shape show,
                            // and window is only available here because the sheet has been
                            // constructed.
                            val frame =
                                window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                            // Taps outside the sheet do not close it, so the user leaves only
                            // through the sheet's own controls.
                            imageStateSheet.setCanceledOnTouchOutside(false)
                            imageStateSheet.show()

                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                    }

                    override fun photoTextPressed(position: Int) {

                    }

                    override fun addPhoto(position: Int) {

                    }

                    override fun sheetOfActions(
                        position: Int,
                        photos: ArrayList<Photo>?,
                        sectionPosition: Int
                    ) {

                    }

                    override fun arrowPressed(position: Int) {

                    }

                    override fun onEntryClick(view: View?, position: Int) {

                    }
                })


                binding.recyclerViewEditingSections.visibility = View.GONE
                binding.recyclerViewAcceptedSections.visibility = View.VISIBLE

            } else if (state == REQUIRED) {
                // REQUIRED shows the editable sections of data[0]; addPhoto goes straight to the
                // picker, while acceptedWhereRejected decides between a state sheet and the picker
                // from the tapped photo's fields.
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                photosSectionsAdapter =
                    PhotosSectionsBuPeAdapter(model!!.data!!.get(0).sections, this)
                binding.recyclerViewEditingSections.setLayoutManager(layoutManager)
                binding.recyclerViewEditingSections.adapter = photosSectionsAdapter
                photosSectionsAdapter!!.setmOnEntryClickListener(object :
                    PhotosSectionsBuPeAdapter.OnEntryClickListener {
                    override fun photoTextPressed(position: Int) {

                    }

                    override fun addPhoto(photoObject: Photo?) {
                        openMultiImageFromGoogleAppForSection(
                            photoObject!!.category_id,
                            minimum,
                            limit,
                            null,
                            photoObject
                        )

                    }

                    override fun arrowPressed(position: Int) {

                    }

                    override fun needImagePressed(position: Int) {

                    }

                    override fun sheetOfActions(
                        position: Int,
                        photos: ArrayList<Photo>?,
                        sectionPosition: Int
                    ) {

                    }

                    override fun onEntryClick(view: View?, position: Int) {

                    }

                    override fun acceptedWhereRejected(
                        position: Int ,
                        photoSectionObject: Photo?
                    ) {


                        // Branch order matters: status 0 with an image and no related photo opens
                        // the sheet with value 3; status 2 with both its own and a related
                        // non-empty image uses 2; status 2 with a non-empty image and no related
                        // photo uses 1; anything else opens the picker. For example, status 2,
                        // relatedPhoto null and imgSource "a.jpg" fails the first two tests and
                        // opens the sheet with 1.
                        if (photoSectionObject!!.imgSource != null && photoSectionObject.status!!.toInt() == 0 && photoSectionObject.relatedPhoto == null) {

                            try {
                                val imageStateSheet = BuPePhotoStateSheet(
                                    this@PePhotosPageStateActivity,
                                    photoSectionObject.imgSource!!,
                                    true,
                                    1, unitId!!, 1, "photos.get(position).path", 3,
                                    photoSectionObject
                                )
                                imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                                val window = imageStateSheet.window
                                val frame =
                                    window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                                frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                                imageStateSheet.setCanceledOnTouchOutside(false)
                                imageStateSheet.show()

                            } catch (e: Exception) {
                                Timber.e(e)
                            }

                        } else if ((photoSectionObject.relatedPhoto != null && photoSectionObject.relatedPhoto!!.imgSource!!.isNotEmpty() && photoSectionObject.imgSource != null && photoSectionObject.imgSource!!.isNotEmpty() && photoSectionObject.status!!.toInt() == 2)) {
                            try {
                                val imageStateSheet = BuPePhotoStateSheet(
                                    this@PePhotosPageStateActivity,
                                    photoSectionObject.imgSource!!,
                                    true,
                                    1, unitId!!, 1, "photos.get(position).path", 2,
                                    photoSectionObject
                                )
                                imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                                val window = imageStateSheet.window
                                val frame =
                                    window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                                frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                                imageStateSheet.setCanceledOnTouchOutside(false)
                                imageStateSheet.show()

                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        } else if (photoSectionObject.relatedPhoto == null && (photoSectionObject.imgSource != null && photoSectionObject.imgSource!!.isNotEmpty() && photoSectionObject.status!!.toInt() == 2)) {
                            try {
                                val imageStateSheet = BuPePhotoStateSheet(
                                    this@PePhotosPageStateActivity,
                                    photoSectionObject.imgSource!!,
                                    true,
                                    1, unitId!!, 1, "photos.get(position).path", 1,
                                    photoSectionObject
                                )
                                imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                                val window = imageStateSheet.window
                                val frame =
                                    window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                                frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                                imageStateSheet.setCanceledOnTouchOutside(false)
                                imageStateSheet.show()

                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        } else {
                            // Fallback: the photo has no image to inspect, so the picker is opened
                            // to add one for this photo's category.
                            openMultiImageFromGoogleAppForSection(
                                photoSectionObject.category_id,
                                minimum,
                                limit,
                                null,
                                photoSectionObject
                            )
                        }

                    }
                })

                binding.recyclerViewAcceptedSections.visibility = View.GONE
                // Fades the editing list in over 350 ms each time the tab is rebuilt.
                val an: Animation = AlphaAnimation(0.0f, 1.0f)
                an.duration = 350
                binding.recyclerViewEditingSections.visibility = View.VISIBLE
                binding.recyclerViewEditingSections.startAnimation(an)
            }

            // REVIEW uses the same read-only adapter and listener as PENDING, with
            // data[0].description passed to the adapter.
            if (state == REVIEW) {
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                photoSectionsAcceptedBuPeAdapter =
                    PhotoSectionsAcceptedBuPeAdapter(
                        model!!,
                        this,
                        true,
                        model!!.data!!.get(0).description!!
                    )
                binding.recyclerViewAcceptedSections.setLayoutManager(layoutManager)
                binding.recyclerViewAcceptedSections.adapter = photoSectionsAcceptedBuPeAdapter
                photoSectionsAcceptedBuPeAdapter!!.setmOnEntryClickListener(object :
                    PhotoSectionsAcceptedBuPeAdapter.OnEntryClickListener {
                    override fun photoTextPressed(position: Int) {

                    }

                    override fun addPhoto(position: Int) {

                    }

                    override fun sheetOfActions(
                        position: Int,
                        photos: ArrayList<Photo>?,
                        sectionPosition: Int
                    ) {

                    }

                    override fun arrowPressed(position: Int) {

                    }

                    override fun onEntryClick(view: View?, position: Int) {

                    }

                    override fun needImagePressed(position: Int, photoSectionObject: Photo?) {
                        try {
                            val imageStateSheet = BuPePhotoStateSheet(
                                this@PePhotosPageStateActivity,
                                photoSectionObject!!.imgSource!!,
                                true,
                                1, unitId!!, 1, "photos.get(position).path", 0,
                                photoSectionObject
                            )
                            imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                            val window = imageStateSheet.window
                            val frame =
                                window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                            imageStateSheet.setCanceledOnTouchOutside(false)
                            imageStateSheet.show()

                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                    }



                })


                binding.recyclerViewEditingSections.visibility = View.GONE
                binding.recyclerViewAcceptedSections.visibility = View.VISIBLE

            }
        }


    }

    /**
     * Builds the second tab: swaps the highlight, hides the footer and the editing list, then
     * shows the accepted list or the empty placeholder. With exactly two data entries the list
     * shows only when data[1] has sections; with any other count the list is always shown.
     * Example: two entries and an empty data[1].sections display noAcceptedItems instead of the
     * list.
     */
    fun rejectedRequests(view: View?) {
        if (currentTab != REJECTED) {
            currentTab = REJECTED

            binding.createInTv.setTextColor(getColorCompat(2131099978))
            binding.createInTv.setFontMedium()
            binding.createInView.setBackgroundColor(getColorCompat(2131100768))
            binding.checkInTv.setTextColor(getColorCompat(2131100741))
            binding.checkInTv.setFontBold()
            binding.checkInView.setBackgroundColor(getColorCompat(2131099723))

            binding.footerLayout.isVisible = false
            binding.recyclerViewEditingSections.isVisible = false

            if (model?.data?.size == 2) {
                if (model?.data?.get(1)?.sections?.isNotEmpty() == true) {

                    binding.noAcceptedItems.isVisible = false
                    val an: Animation = AlphaAnimation(0.0f, 1.0f)
                    an.duration = 350
                    binding.recyclerViewAcceptedSections.isVisible = true
                    binding.recyclerViewAcceptedSections.startAnimation(an)

                } else {
                    binding.recyclerViewAcceptedSections.isVisible = false
                    binding.noAcceptedItems.isVisible = true

                }
            } else {
                binding.noAcceptedItems.isVisible = false
                val an: Animation = AlphaAnimation(0.0f, 1.0f)
                an.duration = 350
                binding.recyclerViewAcceptedSections.isVisible = true
                binding.recyclerViewAcceptedSections.startAnimation(an)
            }
            // For these three states the adapter is rebuilt with false and an empty description;
            // PENDING keeps whatever adapter the first tab attached.
            if (state == REVIEW || state == APPROVED || state == REQUIRED) {
                val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                photoSectionsAcceptedBuPeAdapter =
                    PhotoSectionsAcceptedBuPeAdapter(model!!, this, false, "")
                binding.recyclerViewAcceptedSections.setLayoutManager(layoutManager)
                binding.recyclerViewAcceptedSections.adapter = photoSectionsAcceptedBuPeAdapter
                photoSectionsAcceptedBuPeAdapter!!.setmOnEntryClickListener(object :
                    PhotoSectionsAcceptedBuPeAdapter.OnEntryClickListener {
                    override fun photoTextPressed(position: Int) {

                    }

                    override fun addPhoto(position: Int) {

                    }

                    override fun sheetOfActions(
                        position: Int,
                        photos: ArrayList<Photo>?,
                        sectionPosition: Int
                    ) {

                    }

                    override fun arrowPressed(position: Int) {

                    }

                    override fun onEntryClick(view: View?, position: Int) {

                    }

                    override fun needImagePressed(position: Int, photoSectionObject: Photo?) {
                        try {
                            val imageStateSheet = BuPePhotoStateSheet(
                                this@PePhotosPageStateActivity,
                                photoSectionObject!!.imgSource!!,
                                true,
                                1, unitId!!, 1, "photos.get(position).path", 0,
                                photoSectionObject
                            )
                            imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                            val window = imageStateSheet.window
                            val frame =
                                window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                            frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                            imageStateSheet.setCanceledOnTouchOutside(false)
                            imageStateSheet.show()

                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                    }



                })


            }
        }
    }


    /**
     * Acts as the footer button handler: when the text equals the literal set for REVIEW it closes
     * the page, otherwise it opens LoadingSuccessBuSheet with a fixed remote image and this
     * activity as its refresh listener.
     */
    fun sendPhotosForRevisionButton(view: View?) {
        if (binding.sendPhotosForRevisionButton.getText().toString() == "انهاء") {
            finish()

        } else {

            try {
                val imageStateSheet = LoadingSuccessBuSheet(
                    this@PePhotosPageStateActivity,
                    "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEj_VNXOqIUp-HEoODQVz1rJ627NMSh-aeldhsh007Ii3SpC-Dip3EYEQLdTMpW2o1RvHLY-nBuVOZPiujzpszXggT4ihkXYC8p_pkcCcRVN-5-Z6lPnwZ48UCOAG5VZd7eJeCNN5ehT018imITAGhcS1eIq5_Hvyp9IpriiuC2RVzLWFxmVpnFqrzlWKQ/s1080/%D8%B5%D9%88%D8%B1-%D8%AC%D9%85%D9%8A%D9%84%D8%A9-%D8%AC%D8%AF%D9%8A%D8%AF%D8%A9-6.jpg",
                    true,
                    1, unitId!!, 1, "photos.get(position).path", 2
                )
                imageStateSheet.setRefreshPageListener(this@PePhotosPageStateActivity)
                val window = imageStateSheet.window
                val frame =
                    window!!.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                frame.setBackgroundResource(R.drawable.bg_transparrent_bottom_sheet)
                imageStateSheet.setCanceledOnTouchOutside(false)
                imageStateSheet.show()

            } catch (e: Exception) {
                Timber.e(e)
            }


        }
    }


    /**
     * Called by the sheets after they finish an action; reloads with the full-page loader rather
     * than a snackbar.
     */
    override fun finishPageUI() {
        try {
            getServerData(true, "", null)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Order matters: the layout must be set before views are touched, and ids must be read before
     * the first request; limit and minimum are set before any picker can open.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getAndSetIds()
        limit = 1
        minimum = 0

        try {
            getServerData(true, "", null)
        } catch (e: Exception) {
            Timber.e(e)
        }


    }

    /**
     * A sheet asks for a replacement image; the sheet is passed on so it can be dismissed once the
     * upload succeeds.
     */
    override fun uploadOtherImage(buPePhotoStateSheet: BuPePhotoStateSheet?, photo: Photo?) {

        if (photo == null) {
            Timber.e("Photo was null on uploadOtherImage")
            return
        }

        openMultiImageFromGoogleAppForSection(
            photo.category_id,
            minimum,
            limit,
            buPePhotoStateSheet,
            photo
        )

    }

    override fun deleteImageFromSheet(
        idImage: Int,
        unitId: String?,
        categoryId: Int,
        path: String?
    ) {


    }

    override fun makeImageMainPage(idImage: Int) {


    }

    override fun transferImageToOtherCategory(idImage: Int, unitId: String?, categoryId: Int) {


    }


    /**
     * Stores the target photo and sheet in fields for use after the picker returns; categoryId is
     * overwritten only when the picker is actually launched. With limit 0 or less, a warning
     * dialog is built instead, and it is closed through positiveButtonPressed or
     * negativeButtonPressed.
     */
    private fun openMultiImageFromGoogleAppForSection(
        categoryID: Int,
        minimum: Int,
        limit: Int,
        buPePhotoStateSheet: BuPePhotoStateSheet?,
        photoObject: Photo?
    ) {
        photoObjectForUpload = photoObject
        this.buPePhotoStateSheet = if (buPePhotoStateSheet != null) {
            buPePhotoStateSheet
        } else {
            null
        }
        val buPhotoAlbum = Intent(this, AlbumSelectActivity::class.java)

        if (limit > 0) {

            buPhotoAlbum.putExtra("limit", limit)
            buPhotoAlbum.putExtra("minimum", minimum)
            buPhotoAlbum.putExtra("which_page", 0)
            categoryId = categoryID
            startActivityForResult(buPhotoAlbum, REQUEST_CODE_FOR_MULTI_IMAGE_SECTION)
        } else {
            // The first test wins whenever pendingUnitPhotosCount is "0"; the other two messages
            // embed the counts into the text.
            cddPhotosLimitExceeded = if (pendingUnitPhotosCount == "0") {
                CustomProgramDialog(
                    this,
                    "تنبيه",
                    "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط برجاء مسح بعض الصور لامكانيه الاضافه مره اخرى",
                    "موافقwithClose",
                    ""
                )
            } else if (totalUnitPhotos == "0") {
                CustomProgramDialog(
                    this,
                    "تنبيه",
                    "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم اولا حتي تتمكن من حذف بعضهم واضافه صور اخري",
                    "موافقwithClose",
                    ""
                )
            } else {
                CustomProgramDialog(
                    this,
                    "تنبيه",
                    "لقد تخطيت العدد المسموح به لاضافه صور للوحده وهوا 50 صوره فقط حيث لديك عدد " + pendingUnitPhotosCount + " صوره بانتظار الموافقه عليهم بجانب عدد " + totalUnitPhotos + " صوره حاليه",
                    "موافقwithClose",
                    ""
                )
            }
            // A transparent window background lets the dialog's own layout shape show.
            cddPhotosLimitExceeded!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            cddPhotosLimitExceeded!!.setCancelable(true)
            cddPhotosLimitExceeded!!.setPositivePressed(this)
            cddPhotosLimitExceeded!!.show()
        }
    }

    /**
     * Only successful results for this request code are handled; a cancelled pick never shows the
     * upload dialog.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_SECTION) {
            try {
                requestCodeForMultiImageForSections(data)
            } catch (e: Exception) {
                Timber.e(e, "Failed to requestCodeForMultiImageForSections")
            }
        }
    }

    /**
     * The loading dialog is created and shown on the main thread; the worker thread keeps a
     * reference so it can cancel it later through runOnUiThread.
     */
    private fun requestCodeForMultiImageForSections(data: Intent?) {
        val loadingDialogSub =
            LoadingDialogBU(this, "جاري رفع الصور")
        loadingDialogSub.show()
        loadingDialogSub.setSecondTitle("برجاء الانتظار")


        // File copying and upload run off the main thread
        val runnable = Runnable { handleMultiImageResult(data, loadingDialogSub) }
        val thread = Thread(runnable)
        thread.start()

    }

    /**
     * Runs on the worker thread and accepts three result shapes in order: clipData for several
     * URIs, data for one URI, or an "images" list of paths from the album picker. URIs are
     * filtered by MIME type and copied to files, while paths become files directly. An empty
     * selection cancels the dialog on the UI thread; otherwise every collected file is uploaded.
     */
    private fun handleMultiImageResult(data: Intent?, loadingTest: LoadingDialogBU) {
        allPhotosFiles.clear()
        if (data == null)
            return
        if (data.clipData != null) {
            val count = data.clipData!!.itemCount
            for (i in 0 until count) {
                val imageUri: Uri = data.clipData!!.getItemAt(i).uri
                if (isSupported(imageUri)) {
                    val test = ImageUtils.createImageFileFromUri(this, imageUri)
                    if (test != null) allPhotosFiles.add(test)
                }
            }
        } else if (data.data != null) {
            val imagePath: Uri = data.data!!
            if (isSupported(imagePath)) {
                val test = ImageUtils.createImageFileFromUri(this, imagePath)
                if (test != null) allPhotosFiles.add(test)

            }
        } else {
            val parcelableArrayListExtra =
                data.getParcelableArrayListExtra<Image>("images")!!
            for (i in parcelableArrayListExtra.indices) {
                val imagePath: String = parcelableArrayListExtra[i].path!!
                if (isSupported(imagePath)) {
                    val test = File(parcelableArrayListExtra[i].path)
                    allPhotosFiles.add(test)

                }

            }
        }
        if (allPhotosFiles.isNotEmpty()) {
            // totalPhoto counts files that passed filtering and copying, which can be fewer than
            // the items picked.
            this.totalPhoto = allPhotosFiles.size
            tempImageList.clear()
            // Uses categoryId captured when the picker was launched, not the category of any later
            // tap.
            uploadAllPhotosForSections(categoryId, loadingTest)
        } else {
            runOnUiThread { cancelLoadingOnEmptySelection(loadingTest) }

        }

    }

    /**
     * Resolves the MIME type through the content resolver and maps it to an extension; an unknown
     * type becomes "" and is rejected. Example: "image/png" gives "png" and passes, while
     * "image/webp" gives "webp", shows a warning on the UI thread and returns false. Each rejected
     * item shows its own warning.
     */
    private fun isSupported(file: Uri): Boolean {

        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(file)) ?: ""

        if (extension.lowercase(Locale.getDefault()) != acceptedTypes[0]
            && extension.lowercase(Locale.getDefault()) != acceptedTypes[1]
            && extension.lowercase(Locale.getDefault()) != acceptedTypes[2]
            && extension.lowercase(Locale.getDefault()) != acceptedTypes[3]
        ) {
            runOnUiThread {
                showWarningMessage(
                    "البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات"
                )
            }


            return false
        }
        return true

    }

    /**
     * Accepts every path, so items returned as album-picker paths are not filtered by extension.
     */
    private fun isSupported(file: String): Boolean {

        return true
    }

    /**
     * Callers on the worker thread wrap this in runOnUiThread, since dialogs must be cancelled on
     * the main thread.
     */
    private fun cancelLoadingDialog(loadingDialogSub: LoadingDialogBU) {

        loadingDialogSub.cancel()
    }

    private fun cancelLoadingOnEmptySelection(loadingDialogSub: LoadingDialogBU) {

        loadingDialogSub.cancel()
    }

    private fun showLoadingMainPage() {
        binding.loadingMainPage.visibility = View.VISIBLE
        binding.allLayout.visibility = View.GONE
    }

    /**
     * Runs on the worker thread. Each file is compressed and added as images[i], where i is its
     * index in allPhotosFiles, so two files give images[0] and images[1]. Then unit_id and the
     * photo-dependent fields are added, and the form is posted to the upload endpoint, whose JSON
     * reply goes to handleUploadResponse.
     */
    private fun uploadAllPhotosForSections(categoryID: Int, loadingDialogSub: LoadingDialogBU) {
        if (totalPhoto == 0) {
            runOnUiThread { cancelLoadingDialog(loadingDialogSub) }
        }

        // Every image part is sent with the multipart/form-data type rather than a per-image type.
        val mediaType = "multipart/form-data".toMediaTypeOrNull()
        val body: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        for (i in allPhotosFiles.indices) {
            val requestFile: File? = allPhotosFiles?.get(i)
            if (requestFile != null) {
                val compressedFile =
                    requestFile.compressed(1000)
                body.addFormDataPart(
                    "images[$i]",
                    compressedFile.name,
                    compressedFile.asRequestBody(mediaType)
                )
            }
        }


        body.addFormDataPart("unit_id", unitId!!)
        val photoForUpload = photoObjectForUpload
        // With no target photo, only the images and unit_id are sent. Otherwise a status-0 photo
        // with text sends its own id as missing_id, a status-0 photo without text sends its
        // missing_id, and any other photo sends its id as related_to; all three also send
        // category_id.
        if (photoForUpload != null) {
            if (photoForUpload.text != null
                && photoForUpload.status == 0
            ) {
                body.addFormDataPart("missing_id", "" + photoForUpload.id)
                body.addFormDataPart("category_id", "" + categoryID)

            } else if (photoForUpload.text == null && photoForUpload.status == 0) {
                body.addFormDataPart("missing_id", "" + photoForUpload.missing_id)
                body.addFormDataPart("category_id", "" + categoryID)

            } else {
                try {
                    body.addFormDataPart("related_to", "" + photoForUpload.id)

                } catch (e: Exception) {
                    Timber.e(e, "Failed to addFormDataPart id as related_to")
                }

                body.addFormDataPart("category_id", "" + categoryID)

            }

        }
        Connect.getInstance().Url(ApiUtils.fullUrl("unit-photos/upload")).BodyPart(body)
            .callJson(this@PePhotosPageStateActivity) { jsonObject: JSONObject, code ->
                handleUploadResponse(
                    jsonObject,
                    loadingDialogSub
                )
            }

    }

    /**
     * success and message come from the reply; org.json's optBoolean gives false when the key is
     * missing, so a reply without success goes to the error branch with whatever message is
     * present. On success the originating sheet is dismissed and the page reloads in snackbar
     * mode, which cancels the dialog; on failure the dialog is cancelled here. A JSON exception
     * cancels the dialog with no message.
     */
    private fun handleUploadResponse(
        jsonObject: JSONObject,
        loadingDialogSub: LoadingDialogBU
    ) {

        try {
            val success = jsonObject.optBoolean("success")
            val action = jsonObject.optString("message")

            if (success) {
                buPePhotoStateSheet?.dismiss()
                updatePageAfterSectionUpload(
                    action,
                    loadingDialogSub
                )
            } else {
                cancelLoadingDialog(loadingDialogSub)
                showErrorMessage(action)

            }

        } catch (e: Exception) {
            cancelLoadingDialog(loadingDialogSub)
        }

    }

    /**
     * Reloads with mainPage false so getServerData cancels loadingSub and shows action as the
     * success text.
     */
    private fun updatePageAfterSectionUpload(
        action: String,
        loadingSub: LoadingDialogBU
    ) {
        try {
            getServerData(false, action, loadingSub)

        } catch (e: Exception) {
            Timber.e(e)

        }
    }

    /**
     * Dismisses whichever dialog is open and clears its field, so the next limit check builds a
     * fresh dialog.
     */
    override fun negativeButtonPressed() {

        if (cddNoUnitsImages != null) {

            cddNoUnitsImages!!.dismiss()
            cddNoUnitsImages = null
        }

        if (cddPhotosLimitExceeded != null) {

            cddPhotosLimitExceeded!!.dismiss()
            cddPhotosLimitExceeded = null
        }

    }

    /**
     * Both dialog buttons only close the dialog.
     */
    override fun positiveButtonPressed() {
        negativeButtonPressed()
    }

    /**
     * CURRENT and REJECTED are values for currentTab; the four strings must equal the server's
     * status values exactly, since getServerData matches them case-sensitively. The request code
     * ties the album picker's result to onActivityResult.
     */
    companion object {
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_SECTION = 3
        private const val CURRENT = 1
        private const val REJECTED = 2
        private const val APPROVED = "approved"
        private const val PENDING = "pending"
        private const val REQUIRED = "required"
        private const val REVIEW = "review"


    }


}
