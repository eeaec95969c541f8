/*
 * Lets the user edit the loss photos, invoice photos and links of an existing claim, then sends
 * the changes back. Startup posts the claim id to "claim/create-claim" and turns the returned
 * InsuranceDataModel into three lists, each shown through its own RecyclerView adapter. Each image
 * list keeps a placeholder row at index 0 that opens the add-photo dialog. The shared fields
 * adapterType and currentAdapterPos record which list and row the last click hit, and the add and
 * delete paths read them later. New images are downsampled, rotated, saved as PNG in filesDir and
 * inserted at index 1 on the UI thread; toProtectionInfoPage then uploads only entries holding a
 * local file, plus flagged links, as multipart form data.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.webkit.MimeTypeMap

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import co.garvelor.business.R
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.dataModel.claim.ClaimImageModel
import co.garvelor.business.databinding.ActivityProtectionEditPhotosBinding
import co.garvelor.business.helper.Connect
import co.garvelor.business.helper.serialization.baseGson
import co.garvelor.business.ui.activities.BaseActivity
import co.garvelor.business.ui.adapters.AdapterImageClaimItem
import co.garvelor.business.ui.adapters.LinksWithDeleteAdapter
import co.garvelor.business.ui.dialog.ConfirmationPopup
import co.garvelor.business.ui.dialog.LoadingDialog
import co.garvelor.business.ui.multipleimageselect.activities.AlbumSelectActivity
import co.garvelor.business.ui.multipleimageselect.models.Image
import co.garvelor.business.utils.ImageUtils
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showWarningMessage
import co.garvelor.core.android.util.viewbinding.inflate

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import timber.log.Timber

/**
 * Uses the startActivityForResult / onActivityResult and requestPermissions /
 * onRequestPermissionsResult pairs. The request codes in the companion object tie each result back
 * to the action that started it.
 */
class ProtectionEditPhotosActivity : BaseActivity() {


    private val binding by inflate(ActivityProtectionEditPhotosBinding::inflate)

    /**
     * The three adapters are assigned only in initiate, which runs inside the load request's
     * callback. Nothing that touches them may run before that response arrives.
     */
    private lateinit var adapterLos: AdapterImageClaimItem
    private lateinit var adapterInv: AdapterImageClaimItem
    private lateinit var linksAdapter: LinksWithDeleteAdapter

    /**
     * Server links are built with both flags false and links the user adds with both flags true.
     * The upload sends only entries whose isClickable is set.
     */
    private val linksList = arrayListOf<LinkWithDeleteOrNotModel>()

    /**
     * Read from the "insuranceId" extra. It is sent as "claim_id" in both requests and passed back
     * to the info page. It stays 0 when the activity starts without extras.
     */
    private var claimId = 0

    /**
     * Progress dialog for image processing. It is first created with an empty title in initiate,
     * reused by the gallery result path, and replaced by saveCapturedImage.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Separate progress dialog for the final upload. It is assigned only by showLoadingDialog, so
     * hideLoadingDialog must not run before it.
     */
    private lateinit var dialog: LoadingDialog
    /**
     * Holds ADAPTER_INV, ADAPTER_LOS or ADAPTER_LINK from the last row click, and 0 before any
     * click. The add paths treat every value other than ADAPTER_LOS as the invoice list.
     */
    private var adapterType: Int = 0
    /**
     * Row index of the last click, -1 until one happens. onDeleteImage removes exactly this index
     * from the list chosen by adapterType.
     */
    private var currentAdapterPos = -1

    /**
     * Content Uri of the MediaStore row created before the camera starts. The camera writes the
     * full photo there and saveCapturedImage reads it back.
     */
    private var imageUri: Uri? = null
    private var mainImageFile: File? = null
    /**
     * Content type given to every file part of the upload body.
     */
    private val mediaType = "multipart/form-data".toMediaTypeOrNull()
    /**
     * Assigned only when the camera returns without RESULT_OK, from the size of allPhotosFiles.
     */
    private var totalPhoto = 0

    private var tempImageList = arrayListOf<ImageItem>()

    /**
     * Index 0 of both image lists is the placeholder row, so size counts one more than the real
     * photos. For example, three photos give size 4.
     */
    private var listInv = arrayListOf<ClaimImageModel>()
    private var listLos = arrayListOf<ClaimImageModel>()
    /**
     * Collects every PNG written during one pick or capture. It is cleared when the camera option
     * is chosen and when a gallery result arrives.
     */
    private var allPhotosFiles = arrayListOf<File>()

    /**
     * Both isSupported overloads compare against indexes 0 through 3 of this array one by one.
     * Adding a fifth type takes a change in both of them.
     */
    private var acceptedTypes = arrayOf("jpg", "jpeg", "png", "bin")

    /**
     * getAndSetIds must run before getAndSetData, because the request body reads claimId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_protection_edit_photos)
        // The binding's root replaces the layout set on the previous line, so the views reached
        // through binding are the ones on screen.
        setContentView(binding.root)

        getAndSetIds()

        getAndSetData()
    }

    /* Set 'claimId' to perform the request */
    private fun getAndSetIds() {
        // getInt returns 0 when the key is missing, so an extras bundle without "insuranceId" also
        // leaves claimId at 0.
        if (intent.extras != null) {
            claimId = intent.extras!!.getInt("insuranceId")
        }
    }

    /**
     * Hides the page until the claim loads. Inside the callback the order matters: initiate fills
     * listLos before checkNextButton reads its size, and the content is shown only after both have
     * run.
     */
    private fun getAndSetData() {
        showLoadingPage()
        Connect.getInstance()
            .Api("claim/create-claim")
            .BodyMap(
                HashMap<String, String>().apply {
                    put("claim_id", "$claimId")
                }
            )
            .callJson(this) { jsonObject, _ ->
                val claimItemModel: InsuranceDataModel =
                    baseGson.fromJson(
                        jsonObject.toString(),
                        InsuranceDataModel::class.java
                    )

                initiate(claimItemModel)
                checkNextButton()
                hideLoadingPage()
            }
    }

    /**
     * Only the loss list decides this. A size above 1 means at least one real photo besides the
     * placeholder: placeholder plus one photo gives size 2 and enables the button, while the
     * placeholder alone gives size 1 and disables it. Invoices and links never change the button.
     */
    fun checkNextButton() {
        if (listLos.size > 1) {
            binding.toProtectionDetailsBeforeSaveEditing.isEnabled = true
            binding.toProtectionDetailsBeforeSaveEditing.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.mainColor))
        } else {
            binding.toProtectionDetailsBeforeSaveEditing.isEnabled = false
            binding.toProtectionDetailsBeforeSaveEditing.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray))
        }
    }

    /**
     * Builds the loss, invoice and link lists from the server data. Server images carry their url
     * and id but a null file, so the upload never sends them again. Only images added on this
     * screen carry a file.
     */
    private fun initiate(claimItemModel: InsuranceDataModel) {
        loadingDialog = LoadingDialog(this, "")

        /* Los images */
        listLos.add(ClaimImageModel(null, false, "", "", false, null))
        // Server loss images follow the placeholder in the order the response lists them.
        for (image in claimItemModel.data.loseImages) {
            listLos.add(
                ClaimImageModel(
                    null,
                    false,
                    image.url,
                    image.id.toString(),
                    false,
                    null
                )
            )
        }
        adapterLos = AdapterImageClaimItem(listLos)
        // Row 0 opens the add dialog whichever view inside it was tapped. Other rows react only to
        // their delete icon. Both branches first store the list type and position that the later
        // callbacks depend on.
        adapterLos.setOnAdapterClick { v, position ->
            adapterType = ADAPTER_LOS
            currentAdapterPos = position
            val model = listLos[position]
            if (position == 0) {
                openMultiImagePopUp()
            } else if (v.id == R.id.delete_iv) {
                // delete image button
                confirmDelete()
            }
        }
        binding.lossImagesRv.adapter = adapterLos
        /* Los images */

        /* Invoices */
        listInv.add(ClaimImageModel(null, false, "", "", false, null))
        for (image in claimItemModel.data.invoices) {
            listInv.add(
                ClaimImageModel(
                    null,
                    false,
                    image.url,
                    image.id.toString(),
                    false,
                    null
                )
            )
        }
        adapterInv = AdapterImageClaimItem(listInv)
        // Same click rules as the loss list, but tagged ADAPTER_INV, so added or deleted images
        // affect listInv.
        adapterInv.setOnAdapterClick { v, position ->
            adapterType = ADAPTER_INV
            currentAdapterPos = position
            val model = listInv[position]
            if (position == 0) {
                openMultiImagePopUp()
            } else if (v.id == R.id.delete_iv) {
                // delete image button
                confirmDelete()
            }
        }
        binding.invImagesRv.adapter = adapterInv
        /* Invoices */

        /* Links */
        for (link in claimItemModel.data.links) {
            linksList.add(LinkWithDeleteOrNotModel(link.url, false, false))
        }
        linksAdapter = LinksWithDeleteAdapter(linksList)
        binding.linksRV.adapter = linksAdapter
        // A link row reacts only to its delete view. That leads to deleteLink and then to
        // onDeleteImage with ADAPTER_LINK.
        linksAdapter.setOnAdapterClick { view, position ->
            adapterType = ADAPTER_LINK
            currentAdapterPos = position
            val model = linksList[position]
            if (view.id == R.id.delete_link) {
                // delete link button
                deleteLink()
            }
        }
        /* Links */
    }

    /**
     * Hides both the content and the footer while the initial load runs, so the next button can't
     * be pressed with empty lists.
     */
    private fun showLoadingPage() {
        binding.allLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.GONE

        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoadingPage() {
        binding.loading.visibility = View.GONE

        binding.allLayout.visibility = View.VISIBLE
        binding.footerLayout.visibility = View.VISIBLE
    }

    /***************** MULTI *****************/

    /* Multi == one time clicking pick many photos */

    fun openMultiImagePopUp() {
        // Because size includes the placeholder, 8 - size equals 7 minus the real photos. Three
        // photos give size 4 and a limit of 4; seven photos give size 8 and a limit of 0.
        val limit: Int =
            if (adapterType == ADAPTER_LOS)
                8 - listLos.size
            else
                8 - listInv.size

        // A limit of 0 means seven photos are already present, so the warning is shown instead of
        // the dialog. A list holding only the placeholder gives the top value of 7.
        if (limit in 1..7) {
            // The three labels are the camera, gallery and cancel choices in that order.
            // onImageSourceSelected matches them by their exact text, so both places must change
            // together.
            val options =
                arrayOf<CharSequence>(
                    "\u0627\u0644\u062a\u0642\u0637 \u0635\u0648\u0631 \u0628\u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627",
                    "\u0635\u0648\u0631 \u0645\u0646 \u0627\u0644\u062c\u0627\u0644\u064a\u0631\u064a",
                    "\u0627\u0644\u063a\u0627\u0621"
                )
            val builder = AlertDialog.Builder(this)
            builder.setTitle("\u0627\u0636\u0627\u0641\u0647 \u0635\u0648\u0631\u0647")
            builder.setItems(options) { dialog, which ->
                onImageSourceSelected(options, this, dialog, which)
            }
            builder.show()
        } else {
            // Both branches show the same warning text.
            if (adapterType == ADAPTER_LOS) {
                showWarningMessage(
                    "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 7 \u0635\u0648\u0631 \u0641\u0642\u0637"
                )
            } else {
                showWarningMessage(
                    "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 7 \u0635\u0648\u0631 \u0641\u0642\u0637"
                )
            }
        }
    }

    /**
     * Runs on a worker thread started by onActivityResult. It takes images from one source only,
     * in this priority: the intent's clipData for multiple selection, then its single data Uri,
     * then the "images" list that AlbumSelectActivity returns. Each supported image is decoded at
     * 1/8 size, rotated, saved as PNG and inserted at index 1 of the list chosen by adapterType.
     */
    private fun handlePickedImages(
        data: Intent?,
        activity: ProtectionEditPhotosActivity,
    ) {
        if (data == null) return

        // Read up front but used only in the last branch, when neither clipData nor data is set.
        val selectedImages =
            data.getParcelableArrayListExtra<Image>("images")
        if (data.clipData != null) {
            val cout = data.clipData!!.itemCount
            for (i in 0 until cout) {
                val imageUri =
                    data.clipData!!.getItemAt(i).uri
                if (activity.isSupported(imageUri)) {
                    // Starts as the file from ImageUtils.createImageFileFromUri. If decoding or
                    // rotation throws before the reassignment below, this earlier file is what
                    // gets added to the lists.
                    var imageFile =
                        ImageUtils.createImageFileFromUri(
                            activity,
                            imageUri
                        )

                    try {
                        val options =
                            BitmapFactory.Options()
                        options.inSampleSize =
                            8 // Reduce the size by a factor of 8, adjust as needed

                        // Opens the Uri twice because decoding consumes the first stream. A null
                        // stream or an undecodable image leaves the bitmap null, the !! on the
                        // rotation call then throws, and the catch below logs it.
                        val imageBitmap =
                            contentResolver.openInputStream(
                                imageUri
                            )?.use {
                                BitmapFactory.decodeStream(it, null, options)
                            }
                        // Each image is turned by the rotation its EXIF orientation records, so an
                        // upright one stays as it is. A 500x375 bitmap recorded as 90 becomes 375x500.
                        val orientationDegree =
                            contentResolver.openInputStream(
                                imageUri
                            )!!.use { ImageUtils.getImageOrientation(it) }.toFloat()
                        // With inSampleSize 8, a 4000x3000 photo decodes to 500x375 before
                        // rotation, which keeps memory use small.
                        val rotatedBitmap =
                            rotateBitmap(
                                imageBitmap!!,
                                orientationDegree
                            )

                        // Save the rotated bitmap to a new file
                        imageFile = File(
                            activity.filesDir,
                            "main_image${System.currentTimeMillis()}.png"
                        )
                        // PNG is lossless and ignores the quality value, so the file size comes
                        // only from the downsampling. The timestamp in the name keeps successive
                        // saves from sharing a file.
                        FileOutputStream(imageFile).use { fos ->
                            rotatedBitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                10,
                                fos
                            ) // Adjust quality if needed
                        }
                    } catch (e: Exception) {
                        Timber.e(
                            e,
                            "Failed in onActivityResult"
                        )
                    }

                    // The file is recorded before the UI insert, from the worker thread.
                    allPhotosFiles.add(imageFile!!)

                    // adapterType is read here on the worker thread. It still holds the value set
                    // by the row click that opened the dialog.
                    if (activity.adapterType == ADAPTER_LOS) {
                        // The list change and adapter notification are posted to the main thread
                        // because the RecyclerView reads the list there. Inserting at 1 keeps the
                        // placeholder first and puts the latest image next to it: picking A, B and
                        // C gives placeholder, C, B, A, then the older rows.
                        activity.runOnUiThread {
                            listLos.add(
                                1,
                                ClaimImageModel(
                                    imageUri,
                                    false,
                                    "",
                                    "",
                                    true,
                                    imageFile,
                                )
                            )
                            adapterLos.notifyItemInserted(1)
                            checkNextButton()
                            // Dismisses after each image. onActivityResult posts one more dismiss
                            // after the whole loop, which also covers the case where no image was
                            // supported.
                            loadingDialog.dismiss()
                        }
                    } else {
                        activity.runOnUiThread {
                            listInv.add(
                                1,
                                ClaimImageModel(
                                    imageUri,
                                    false,
                                    "",
                                    "",
                                    true,
                                    imageFile,
                                )
                            )
                            adapterInv.notifyItemInserted(1)
                            checkNextButton()
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        } else if (data.data != null) {
            // A single picked image goes through the same decode, rotate, save and insert steps as
            // each clipData item.
            val imageUri = data.data!!
            if (activity.isSupported(imageUri)) {
                var imageFile =
                    ImageUtils.createImageFileFromUri(
                        activity,
                        imageUri
                    )

                try {
                    val options =
                        BitmapFactory.Options()
                    options.inSampleSize =
                        8 // Reduce the size by a factor of 8, adjust as needed

                    val imageBitmap =
                        contentResolver.openInputStream(
                            imageUri
                        )?.use {
                            BitmapFactory.decodeStream(it, null, options)
                        }
                    // Reads the orientation from a second stream, because the decode above
                    // consumed the first one.
                    val orientationDegree =
                        contentResolver.openInputStream(
                            imageUri
                        )!!.use { ImageUtils.getImageOrientation(it) }.toFloat()
                    val rotatedBitmap =
                        rotateBitmap(
                            imageBitmap!!,
                            orientationDegree
                        )

                    // Save the rotated bitmap to a new file
                    imageFile = File(
                        activity.filesDir,
                        "main_image${System.currentTimeMillis()}.png"
                    )
                    FileOutputStream(imageFile).use { fos ->
                        rotatedBitmap.compress(
                            Bitmap.CompressFormat.PNG,
                            10,
                            fos
                        ) // Adjust quality if needed
                    }
                } catch (e: Exception) {
                    Timber.e(
                        e,
                        "Failed in onActivityResult 2"
                    )
                }

                // The file is recorded before the UI insert, on the worker thread.
                allPhotosFiles.add(imageFile!!)

                // Inserts at index 1 under the placeholder, using the list type of the click that
                // opened the dialog.
                if (activity.adapterType == ADAPTER_LOS) {
                    activity.runOnUiThread {
                        listLos.add(
                            1,
                            ClaimImageModel(
                                imageUri,
                                false,
                                "",
                                "",
                                true,
                                imageFile,
                            )
                        )
                        adapterLos.notifyItemInserted(1)
                        checkNextButton()
                        loadingDialog.dismiss()
                    }
                } else {
                    activity.runOnUiThread {
                        listInv.add(
                            1,
                            ClaimImageModel(
                                imageUri,
                                false,
                                "",
                                "",
                                true,
                                imageFile,
                            )
                        )
                        adapterInv.notifyItemInserted(1)
                        checkNextButton()
                        loadingDialog.dismiss()
                    }
                }
            }
        } else {
            // Items from AlbumSelectActivity come as file paths, so they are checked by extension
            // suffix rather than MIME type, and their Uris are built with Uri.fromFile.
            for (item in selectedImages!!) {
                val imageUriPath =
                    item.path
                if (activity.isSupported(imageUriPath)) {
                    var imageFile =
                        File(item.path)

                    try {
                        val imageUri =
                            Uri.fromFile(imageFile)

                        val options =
                            BitmapFactory.Options()
                        options.inSampleSize =
                            8 // Reduce the size by a factor of 8, adjust as needed

                        val imageBitmap =
                            contentResolver.openInputStream(
                                imageUri
                            )?.use {
                                BitmapFactory.decodeStream(it, null, options)
                            }
                        // Reads the EXIF orientation from a second stream, because the decode
                        // consumed the first.
                        val orientationDegree =
                            contentResolver.openInputStream(
                                imageUri
                            )!!.use { ImageUtils.getImageOrientation(it) }.toFloat()
                        val rotatedBitmap =
                            rotateBitmap(
                                imageBitmap!!,
                                orientationDegree
                            )

                        // Save the rotated bitmap to a new file
                        imageFile = File(
                            activity.filesDir,
                            "main_image${System.currentTimeMillis()}.png"
                        )
                        FileOutputStream(imageFile).use { fos ->
                            rotatedBitmap.compress(
                                Bitmap.CompressFormat.PNG,
                                10,
                                fos
                            ) // Adjust quality if needed
                        }
                    } catch (e: Exception) {
                        Timber.e(
                            e,
                            "Failed in onActivityResult 3"
                        )
                    }

                    // Not marked with !! because the value is always a File built in this branch.
                    allPhotosFiles.add(imageFile)

                    // The stored Uri comes from the file that is finally used, which is the new
                    // PNG when the save succeeds.
                    if (activity.adapterType == ADAPTER_LOS) {
                        activity.runOnUiThread {
                            listLos.add(
                                1,
                                ClaimImageModel(
                                    Uri.fromFile(imageFile),
                                    false,
                                    "",
                                    "",
                                    true,
                                    imageFile,
                                )
                            )
                            adapterLos.notifyItemInserted(1)
                            checkNextButton()
                            loadingDialog.dismiss()
                        }
                    } else {
                        activity.runOnUiThread {
                            listInv.add(
                                1,
                                ClaimImageModel(
                                    Uri.fromFile(imageFile),
                                    false,
                                    "",
                                    "",
                                    true,
                                    imageFile,
                                )
                            )
                            adapterInv.notifyItemInserted(1)
                            checkNextButton()
                            loadingDialog.dismiss()
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the photo captured by the camera, rotates it, saves it
     * and adds it to the list of the current adapter type.
     */
    private fun saveCapturedImage() {
        // Runs on the worker thread started by onActivityResult. Both the dialog's show and its
        // later dismiss are posted with runOnUiThread from this same thread, so the main thread
        // runs them in that order.
        try {
            runOnUiThread {
                loadingDialog = LoadingDialog(
                    this,
                    "\u062c\u0627\u0631\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\u0648\u0631"
                )
                loadingDialog.show()
            }
            // The camera image is always turned by a fixed 90 degrees instead of its EXIF value. A
            // 4032x3024 capture decodes at inSampleSize 8 to 504x378 and is saved as 378x504.
            val options = BitmapFactory.Options()
            options.inSampleSize = 8
            val imageBitmap =
                contentResolver.openInputStream(imageUri!!)?.use {
                    BitmapFactory.decodeStream(it, null, options)
                }
            val rotatedBitmap = rotateBitmap(imageBitmap!!, 90f)
            mainImageFile = File(
                filesDir,
                "main_image${System.currentTimeMillis()}.png"
            )
            FileOutputStream(mainImageFile).use { fos ->
                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fos)
            }
            allPhotosFiles.add(mainImageFile!!)
            // Copies the Uri and file into locals so the posted block inserts these exact values,
            // even if a later capture reassigns the fields before the block runs.
            val capturedUri = imageUri
            val capturedFile = mainImageFile
            if (adapterType == ADAPTER_LOS) {
                runOnUiThread {
                    listLos.add(
                        1,
                        ClaimImageModel(capturedUri, false, "", "", true, capturedFile)
                    )
                    adapterLos.notifyItemInserted(1)
                    checkNextButton()
                    loadingDialog.dismiss()
                }
            } else {
                runOnUiThread {
                    listInv.add(
                        1,
                        ClaimImageModel(capturedUri, false, "", "", true, capturedFile)
                    )
                    adapterInv.notifyItemInserted(1)
                    checkNextButton()
                    loadingDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a null imageUri, a null stream or an undecodable bitmap, ends
            // here. The dialog is dismissed and an error shown on the main thread.
            Timber.e(e, "Failed in onActivityResult 4, imageUri is: $imageUri")
            runOnUiThread {
                loadingDialog.dismiss()
                showErrorMessage("\u062a\u0639\u0630\u0631 \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\u0648\u0631\u0629")
            }
        }
    }

    /**
     * Handles the user's choice from the photo source dialog.
     */
    private fun onImageSourceSelected(
        options: Array<CharSequence>,
        activity: ProtectionEditPhotosActivity,
        dialog: DialogInterface,
        which: Int,
    ) {
        // Matches the chosen entry by its label text, so these literals must equal those in
        // openMultiImagePopUp. Choosing the camera first clears allPhotosFiles, and cancel only
        // closes the dialog.
        if (options[which] == "\u0627\u0644\u062a\u0642\u0637 \u0635\u0648\u0631 \u0628\u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627") {
            try {
                activity.allPhotosFiles.clear()
                activity.openCameraMultiple()
            } catch (e: Exception) {
                Timber.e(e, "Failed in openMultiImagePopUp")
            }
        } else if (options[which] == "\u0635\u0648\u0631 \u0645\u0646 \u0627\u0644\u062c\u0627\u0644\u064a\u0631\u064a") {
            activity.openGalleryOptionMultiple()
        } else if (options[which] == "\u0627\u0644\u063a\u0627\u0621") {
            dialog.dismiss()
        }
    }

    private fun openGalleryOptionMultiple() {
        // From API 33 on, the picker opens directly without asking for READ_EXTERNAL_STORAGE.
        // Below that the permission is requested first, and onRequestPermissionsResult reopens the
        // picker once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openMultiImageFromGoogleApp()
        } else {
            if (checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openMultiImageFromGoogleApp()
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_CODE_MULTI_PERMISSION
                )
            }
        }
    }

    /**
     * Tells AlbumSelectActivity which list it is picking for ("which_page" 1 for loss, 2 for
     * invoices) and how many images may be chosen. The limit is worked out the same way as in
     * openMultiImagePopUp.
     */
    private fun openMultiImageFromGoogleApp() {
        val intent =
            Intent(this, AlbumSelectActivity::class.java)

        val limit: Int =
            if (adapterType == ADAPTER_LOS) {
                intent.putExtra("which_page", 1)
                8 - listLos.size
            } else {
                intent.putExtra("which_page", 2)
                8 - listInv.size
            }

        if (limit in 1..7) {
            intent.putExtra("limit", limit)
            // The result comes back to onActivityResult under
            // REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY.
            startActivityForResult(
                intent,
                REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY
            )
        } else {
            if (adapterType == ADAPTER_LOS) {
                showWarningMessage(
                    "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 7 \u0635\u0648\u0631 \u0641\u0642\u0637"
                )
            } else {
                showWarningMessage(
                    "\u0627\u0644\u062d\u062f \u0627\u0644\u0623\u0642\u0635\u0649 7 \u0635\u0648\u0631 \u0641\u0642\u0637"
                )
            }
        }
    }

    private fun openCameraMultiple() {

        // If the permission is missing, the request's result comes back under
        // REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE, and onRequestPermissionsResult then opens the
        // camera.
        if (checkSelfPermission(Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openCameraOptionMultiple()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE
            )
        }
    }

    private fun openCameraOptionMultiple() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
        // Creates a MediaStore row first so the camera has a content Uri to write the full-size
        // photo to through EXTRA_OUTPUT. The result intent then carries no image, so
        // saveCapturedImage reads it from imageUri.
        imageUri =
            contentResolver!!.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraMultiple = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraMultiple.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)

        startActivityForResult(
            cameraMultiple,
            REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA
        )
    }


    /**
     * Adds the entered link to the top of the links list.
     * */
    fun addLink(view: View?) {
        // Only an empty field is rejected. Text made of spaces is added as a link.
        if (binding.linkEt.text!!.isEmpty()) {
            showWarningMessage(
                "\u0628\u0631\u062c\u0627\u0621 \u0627\u062f\u062e\u0627\u0644 \u0627\u0644\u0631\u0627\u0628\u0637 \u0627\u0644\u0645\u0631\u0627\u062f \u0627\u0636\u0627\u0641\u062a\u0647 \u0627\u0648\u0644\u0627"
            )
        } else {
            // New links go to index 0 with both flags true, which marks them for upload in
            // toProtectionInfoPage.
            linksList.add(
                0,
                LinkWithDeleteOrNotModel(
                    binding.linkEt.text.toString(),
                    true,
                    true
                )
            )
            linksAdapter.notifyItemInserted(0)
            showWarningMessage(
                "\u062a\u0645 \u0627\u0636\u0627\u0641\u0647 \u0627\u0644\u0631\u0627\u0628\u0637 \u0628\u0627\u0644\u0642\u0627\u0626\u0645\u0647 \u0628\u0627\u0644\u0627\u0633\u0641\u0644"
            )
            binding.linkEt.setText("")
        }
        // Called on both paths, but the button depends only on the loss list, so adding a link
        // does not change it.
        checkNextButton()
    }

    /****** Constants ******/

    companion object {

        /**
         * Codes for the activity and permission requests this screen starts. onActivityResult and
         * onRequestPermissionsResult tell results apart by these values.
         */
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA = 7
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY = 4
        private const val REQUEST_CODE_GALLERY_PERMISSION = 1
        private const val REQUEST_CODE_CAMERA_PERMISSION = 5
        private const val REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE = 8

        private const val REQUEST_CODE_MULTI_PERMISSION = 3

        /**
         * Values stored in adapterType to mark which list the last click belongs to.
         */
        private const val ADAPTER_INV = 1
        private const val ADAPTER_LOS = 2
        private const val ADAPTER_LINK = 3

        /**
         * Rotates a bitmap by a specified angle.
         *
         * @param source The source bitmap.
         * @param angle The rotation angle in degrees.
         *
         * @return A new bitmap that is rotated by the specified angle.
         */
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            // postRotate turns about the origin, and createBitmap sizes the output to the rotated
            // bounds. So 90 or 270 degrees swap width and height, and other angles enlarge the
            // canvas. The final true enables filtering while the pixels are resampled.
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(
                source,
                0,
                0,
                source.width,
                source.height,
                matrix,
                true
            )
        }
    }

    /**
     * Returns to the insurance info page instead of the previous screen.
     * */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Finishes this screen and opens the insurance info page for the same claimId instead of
        // calling super.
        finish()
        startActivity(
            Intent(this, ProtectionShowInsuranceInfoActivity::class.java)
                .putExtra("insuranceId", claimId)
        )
    }

    /**
     * The View parameter is unused; the call always leads to the info page through onBackPressed.
     */
    fun back(view: View?) {
        onBackPressed()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only RESULT_OK results are processed. The try blocks around Thread.start catch only
        // failures to start the thread, so errors inside the threads are handled in
        // saveCapturedImage and handlePickedImages.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA) {
                try {
                    // Decoding, rotating and writing the PNG run off the main thread.
                    // saveCapturedImage posts its own dialog and list updates back to it.
                    Thread {
                        saveCapturedImage()
                    }.start()
                } catch (e: Exception) {
                    Timber.e(e, "Failed in onActivityResult 5")
                }
            } else if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY) {
                try {
                    // Reuses the dialog created in initiate and gives it a title before showing
                    // it. The final dismiss is posted after handlePickedImages has queued all of
                    // its inserts.
                    allPhotosFiles.clear()
                    loadingDialog.setTitle("\u062c\u0627\u0631\u064a \u062a\u062d\u0645\u064a\u0644 \u0627\u0644\u0635\u0648\u0631")
                    if (!loadingDialog.isShowing) loadingDialog.show()

                    Thread {
                        handlePickedImages(data, this)
                        runOnUiThread { loadingDialog.dismiss() }
                    }.start()
                } catch (e: Exception) {
                    Timber.e(e, "Failed in onActivityResult 5")
                }
            }
        } else {
            if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA) {
                // When the camera returns without a result, totalPhoto takes the current size of
                // allPhotosFiles. tempImageList is cleared only when that size is not zero.
                totalPhoto = allPhotosFiles.size
                if (totalPhoto != 0) {
                    tempImageList.clear()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // Each request asks for a single permission, so only the first result is checked. A denial
        // or an empty result, as when the request is interrupted, ends here without doing
        // anything.
        if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) return
        when (requestCode) {
            REQUEST_CODE_MULTI_PERMISSION -> openMultiImageFromGoogleApp()
            REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE -> openCameraOptionMultiple()
        }
    }

    /**
     * Decides by the extension that MimeTypeMap gives for the resolver's MIME type. image/jpeg
     * maps to "jpg" and passes, while image/webp maps to "webp" and is rejected with a warning. A
     * type with no known extension becomes an empty string and is rejected too.
     */
    private fun isSupported(uri: Uri): Boolean {
        val type = contentResolver.getType(uri)
        var extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        if (extension == null) extension = ""

        if (extension.lowercase(Locale.getDefault()) != acceptedTypes[0] &&
            extension.lowercase(Locale.getDefault()) != acceptedTypes[1] &&
            extension.lowercase(Locale.getDefault()) != acceptedTypes[2] &&
            extension.lowercase(Locale.getDefault()) != acceptedTypes[3]
        ) {
            // The warning is posted to the main thread because this runs on the worker thread in
            // handlePickedImages.
            runOnUiThread {
                showWarningMessage(
                    "\u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0644\u0627\u064a\u062f\u0639\u0645 \u0647\u0630\u0647 \u0627\u0644\u0635\u064a\u063a\u0647 \u0645\u0646 \u0627\u0644\u0635\u0648\u0631 \u064a\u0631\u062c\u0649 \u0645\u0631\u0627\u062c\u0639\u0629 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a"
                )
            }
            return false
        }
        return true
    }

    private fun isSupported(path: String): Boolean {
        // Checks the lowercased path suffix against each accepted type with a leading dot.
        // "IMG_1.JPG" passes, while "IMG_1.heic" or a path with no extension fails.
        if (!path
                .lowercase(Locale.getDefault())
                .endsWith("." + acceptedTypes[0]) &&
            !path
                .lowercase(Locale.getDefault())
                .endsWith("." + acceptedTypes[1]) &&
            !path
                .lowercase(Locale.getDefault())
                .endsWith("." + acceptedTypes[2]) &&
            !path
                .lowercase(Locale.getDefault())
                .endsWith("." + acceptedTypes[3])
        ) {
            runOnUiThread {
                showWarningMessage(
                    "\u0627\u0644\u0628\u0631\u0646\u0627\u0645\u062c \u0644\u0627\u064a\u062f\u0639\u0645 \u0647\u0630\u0647 \u0627\u0644\u0635\u064a\u063a\u0647 \u0645\u0646 \u0627\u0644\u0635\u0648\u0631 \u064a\u0631\u062c\u0649 \u0645\u0631\u0627\u062c\u0639\u0629 \u0627\u0644\u062a\u0639\u0644\u064a\u0645\u0627\u062a"
                )
            }
            return false
        }
        return true
    }


    /**
     * show confirmation dialog to confirm removing the selected image.
     */
    private fun confirmDelete() {
        // On confirmation it calls onDeleteImage, which removes the row chosen by the adapterType
        // and currentAdapterPos that the click stored.
        ConfirmationPopup(
            this,
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u062d\u0630\u0641 \u0627\u0644\u0635\u0648\u0631\u0629\u061f",
            null,
            { onDeleteImage() },
            null,
            true,
            true,
            true,
            "\u0646\u0639\u0645",
            "\u0644\u0627",
            "\u062a\u0646\u0628\u064a\u0647"
        ).show()
    }

    /**
     * delete image OR link depending on the adapter type.
     */
    private fun onDeleteImage() {
        try {
            // Removes the stored position from the list matching adapterType and notifies its
            // adapter. An index out of range throws and is logged by the catch. checkNextButton
            // runs afterwards because deleting a loss image can leave only the placeholder.
            when (adapterType) {
                ADAPTER_LOS -> {
                    listLos.removeAt(currentAdapterPos)
                    adapterLos.notifyItemRemoved(currentAdapterPos)
                }

                ADAPTER_INV -> {
                    listInv.removeAt(currentAdapterPos)
                    adapterInv.notifyItemRemoved(currentAdapterPos)
                }

                ADAPTER_LINK -> {
                    linksList.removeAt(currentAdapterPos)
                    linksAdapter.notifyItemRemoved(currentAdapterPos)
                }
            }

            checkNextButton()
        } catch (e: Exception) {
            Timber.e(e, "Failed in onDeleteImage")
        }
    }

    fun toProtectionInfoPage(view: View?) {
        // Builds one multipart form with claim_id, screen "3" and edit "1", then the files and
        // links. Each group has its own counter so indexes stay contiguous: an invoice list of
        // placeholder, new A, server B, new C sends invoices[0]=A and invoices[1]=C. The
        // placeholder and server images are skipped because their file is null.
        showLoadingDialog("\u062c\u0627\u0631\u064a \u062a\u0639\u062f\u064a\u0644 \u0627\u0644\u0635\u0648\u0631 \u0648\u0627\u0644\u0631\u0648\u0627\u0628\u0637")

        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("claim_id", "$claimId")
            .addFormDataPart("screen", "3")
            .addFormDataPart("edit", "1")
        /* invoices */
        var count = 0
        listInv.forEachIndexed { i, _ ->
            if (listInv[i] != null && listInv[i].file != null) {
                builder.addFormDataPart(
                    "invoices[$count]",
                    listInv[i].file!!.name,
                    listInv[i].file!!.asRequestBody(mediaType)
                )
                count++
            }
        }
        /* loss */
        count = 0
        listLos.forEachIndexed { i, _ ->
            if (listLos[i] != null && listLos[i].file != null) {
                builder.addFormDataPart(
                    "lose_images[$count]",
                    listLos[i].file!!.name,
                    listLos[i].file!!.asRequestBody(mediaType)
                )
                count++
            }
        }

        /* links */
        count = 0
        // Only links flagged isClickable, the ones added on this screen, are sent.
        for (i in linksList.indices) {
            if (linksList[i].isClickable) {
                builder.addFormDataPart("links[$count]", linksList[i].link)
                count++
            }
        }

        // Sent to the same endpoint as the initial load, but with a multipart body. The callback
        // hands the response to navigateToInfoPage.
        Connect.getInstance()
            .Api("claim/create-claim")
            .BodyPart(
                builder
            )
            .callJson(this) { jsonObject, jsonArrayData ->
                navigateToInfoPage(jsonObject, jsonArrayData)
            }
    }


    /**
     * Stores the dialog in the dialog field so hideLoadingDialog can dismiss the same instance.
     */
    private fun showLoadingDialog(text: String) {
        dialog = LoadingDialog(this, text)
        dialog.show()
    }

    private fun navigateToInfoPage(
        data: JSONObject,
        jsonArrayData: Int
    ) {
        // Parses the response into the same model as the initial load and hides the upload dialog.
        // On success it opens the info page for this claimId; otherwise it shows the server's
        // message and stays on this screen.
        val claimItemModel: InsuranceDataModel = baseGson.fromJson(
            data.toString(),
            InsuranceDataModel::class.java
        )
        hideLoadingDialog()
        if (claimItemModel.success) {
            finish()
            startActivity(
                Intent(this, ProtectionShowInsuranceInfoActivity::class.java)
                    .putExtra("insuranceId", claimId)
            )
        } else {
            val message: String = claimItemModel.message
            showErrorMessage(message)
        }
    }

    private fun hideLoadingDialog() {
        dialog.dismiss()
    }

    /**
     * Same confirmation as confirmDelete with its own message. Confirming it removes the link
     * through onDeleteImage, since the click set adapterType to ADAPTER_LINK.
     */
    private fun deleteLink() {
        ConfirmationPopup(
            this,
            "\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u062d\u0630\u0641 \u0627\u0644\u0631\u0627\u0628\u0637\u061f",
            null,
            { onDeleteImage() },
            null,
            true,
            true,
            true,
            "\u0646\u0639\u0645",
            "\u0644\u0627",
            "\u062a\u0646\u0628\u064a\u0647"
        ).show()
    }
}
