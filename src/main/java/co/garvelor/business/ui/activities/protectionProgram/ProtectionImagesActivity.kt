/*
 * Drives the claim step where the user attaches loss images, invoice images and links to an
 * existing claim, then submits them together. On start it reads the claim id from the intent and
 * posts it to "claim/create-claim". The response fills three lists, each shown by its own adapter;
 * both image lists keep an "add photo" placeholder at index 0. Camera and gallery results are
 * shrunk, rotated and written as PNG files on a background thread, then inserted at index 1 on the
 * UI thread. Removed items move into matching delete lists, and toProtectionDetailsBeforeUploading
 * turns the additions and removals into one multipart request.
 */
package co.garvelor.business.ui.activities.protectionProgram

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.ContentValues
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

import co.garvelor.business.R
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.dataModel.InsuranceDataModel
import co.garvelor.business.dataModel.LinkWithDeleteOrNotModel
import co.garvelor.business.dataModel.claim.ClaimImageModel
import co.garvelor.business.databinding.ActivityProtectionImagesBinding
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

import timber.log.Timber

class ProtectionImagesActivity : BaseActivity() {
    /**
     * Index of the row last clicked in whichever list adapterType names. The click handlers write
     * it, and onDeleteImage reads it once the user confirms.
     */
    private var currentAdapterPos: Int = -1

    private val mediaType = "multipart/form-data".toMediaTypeOrNull()
    /**
     * Every PNG file produced in onActivityResult is added here. It is cleared before a camera
     * launch and at the start of each gallery result.
     */
    private val allPhotosFiles = java.util.ArrayList<File?>()
    private var totalPhoto: Int = 0
    private val tempImageList = ArrayList<ImageItem>()

    /**
     * Holds ADAPTER_LOS, ADAPTER_INV or ADAPTER_LINK, set by the click handlers.
     * openMultiImagePopUp, openMultiImageFromGoogleApp, onActivityResult and onDeleteImage read it
     * to decide which list to act on. Its starting value of 0 matches none of those constants, so
     * the image paths treat it as the invoice list.
     */
    private var adapterType: Int = 0
    private var claimId = 0
    /**
     * Used only for the full-screen upload progress. It is assigned in showLoadingDialog, so
     * hideLoadingDialog must not run before showLoadingDialog.
     */
    private lateinit var dialog: LoadingDialog
    /**
     * Created in initiate, so any gallery result that arrives before the first server response
     * would hit an uninitialised lateinit field. The camera result path replaces it with a new
     * instance.
     */
    private lateinit var loadingDialog: LoadingDialog
    private lateinit var adapterLos: AdapterImageClaimItem
    private lateinit var adapterInv: AdapterImageClaimItem
    /**
     * Holds the MediaStore entry created just before the camera launch. The camera result reads it
     * back, because ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes into this Uri and does not
     * return it in the result intent.
     */
    private var imageUri: Uri? = null
    private var mainImageFile: File? = null
    private val binding by inflate(ActivityProtectionImagesBinding::inflate)
    /**
     * Existing items loaded from the server have a null file and a non-empty url. Items picked in
     * this screen carry the local file. The upload uses that difference to tell new images from
     * server-side ones.
     */
    private val listInv: ArrayList<ClaimImageModel> = arrayListOf()
    private val listLos: ArrayList<ClaimImageModel> = arrayListOf()

    private lateinit var linksAdapter: LinksWithDeleteAdapter
    private val linksList: ArrayList<LinkWithDeleteOrNotModel> = arrayListOf()

    /**
     * These three lists collect removed rows until submission. Only server-side entries (image
     * file null, or link isClickable false) are sent as deletions, so removing a row added in this
     * session simply drops it.
     */
    private val listInvDelete:ArrayList<ClaimImageModel> = arrayListOf()
    private val listLosDelete:ArrayList<ClaimImageModel> = arrayListOf()
    private val listLinkDelete:ArrayList<LinkWithDeleteOrNotModel> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // getAndSetIds must run first because getAndSetData sends claimId. If the extra is
        // missing, claimId stays 0.
        getAndSetIds()
        getAndSetData()
    }

    /**
     * Hides the content behind the loading view until the claim arrives. The callback builds the
     * lists and adapters, which is why every other list operation assumes initiate has already
     * run.
     */
    private fun getAndSetData() {
        showLoadingPage()
        val map = HashMap<String, String>()
        map["claim_id"] = claimId.toString()
        Connect.getInstance()
            .Api("claim/create-claim")
            .BodyMap(map)
            .callJson(this) { jsonObject, _ ->
                val model = baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)
                // The parsed model is force-unwrapped, so a body that parses to null throws here,
                // and the loading view then stays on screen.
                initiate(model!!)
                checkNextButton()
                hideLoadingPage()
            }
    }

    private fun getAndSetIds() {
        if (intent.extras != null) {
            val b = intent.extras!!
            // Bundle.getInt returns 0 when the key is absent, so a missing id leaves claimId at 0.
            claimId = b.getInt("insuranceId")
        }
    }

    /**
     * Builds each list as placeholder plus server items. Example: two loss images from the server
     * give listLos a size of 3, with the real images at indices 1 and 2. Server images are marked
     * with a null file and their id as a string. The same placeholder layout is used for invoices,
     * and links get no placeholder.
     */
    private fun initiate(claimItemModel: InsuranceDataModel) {
        loadingDialog = LoadingDialog(this, "")
        // The first item of each image list is the "add photo" placeholder
        listLos.add(ClaimImageModel(null, false, "", "", false, null))

        for (item in claimItemModel.data.loseImages) {
            listLos.add(
                ClaimImageModel(
                    null,
                    false,
                    item.url,
                    "" + item.id,
                    true,
                    null
                )
            )
        }

        adapterLos = AdapterImageClaimItem(listLos)
        // A tap on position 0, the placeholder, always opens the picker, whichever view inside it
        // was tapped. On other rows only the delete icon does anything. Both cases record the list
        // type and position first, so later callbacks know which row to act on.
        adapterLos.setOnAdapterClick { view, position ->
            adapterType = ADAPTER_LOS
            currentAdapterPos = position
            val model = listLos[position]
            if (position == 0) {
                openMultiImagePopUp()
            } else if (view.id == R.id.delete_iv) {
                confirmDelete()
            }
        }
        binding.lossImagesRv.adapter = adapterLos
        // Invoices get their own placeholder at index 0, so the limit arithmetic in
        // openMultiImagePopUp applies to both lists in the same way.
        listInv.add(ClaimImageModel(null, false, "", "", false, null))
        for (item in claimItemModel.data.invoices) {
            listInv.add(
                ClaimImageModel(
                    null,
                    false,
                    item.url,
                    "" + item.id,
                    true,
                    null
                )
            )
        }

        adapterInv = AdapterImageClaimItem(listInv)
        adapterInv.setOnAdapterClick { view, position ->
            adapterType = ADAPTER_INV
            currentAdapterPos = position
            val model = listInv[position]
            if (position == 0) {
                openMultiImagePopUp()
            } else if (view.id == R.id.delete_iv) {
                confirmDelete()
            }
        }
        binding.invImagesRv.adapter = adapterInv
        // Links loaded from the server are built with false as their second argument, while
        // addLink passes true. That flag is what the upload loops test through isClickable.
        for (link in claimItemModel.data.links){
            linksList.add(
                LinkWithDeleteOrNotModel(
                    link.url,
                    false,
                    true
                )
            )
        }
        linksAdapter = LinksWithDeleteAdapter(linksList)
        binding.linksRV.adapter = linksAdapter
        // Only the delete icon reacts. The position is stored before deleteLink opens its
        // confirmation, because onDeleteImage reads it later.
        linksAdapter.setOnAdapterClick { view, position ->
            adapterType = ADAPTER_LINK
            currentAdapterPos = position
            val model = linksList[position]
            if (view.id == R.id.delete_link) {
                deleteLink()
            }
        }
    }


    fun back(view: View?) {
        onBackPressed()
    }

    /**
     * Each call creates a new dialog and overwrites the field, so only the most recent one can be
     * dismissed by hideLoadingDialog.
     */
    private fun showLoadingDialog(message: String) {
        dialog = LoadingDialog(this, message)
        dialog.show()
    }

    private fun hideLoadingDialog() {
        dialog.dismiss()
    }

    /**
     * Swaps the content and footer for the inline loading view. hideLoadingPage reverses this and
     * is called only after the first server response.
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

    /**
     * The next button depends only on loss images. listLos always holds the placeholder, so a size
     * above 1 means at least one real loss image. Invoices and links never affect the button.
     */
    fun checkNextButton() {
        if (listLos.size > 1) {
            binding.toProtectionDetailsBeforeUploading.isEnabled = true
            binding.toProtectionDetailsBeforeUploading.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.colorPrimary)
            )
        } else {
            binding.toProtectionDetailsBeforeUploading.isEnabled = false
            binding.toProtectionDetailsBeforeUploading.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(R.color.gray)
            )
        }
    }

    /**
     * Sends every change in one multipart form. It carries claim_id, screen "3", new files, new
     * links and the urls of removed server items. Each group is numbered from 0 on its own; for
     * example, two new invoices and one new loss image become invoices[0], invoices[1] and
     * lose_images[0].
     */
    fun toProtectionDetailsBeforeUploading(view: View?) {
        showLoadingDialog("جاري تحميل الصور والروابط")
        val multipartBody: MultipartBody.Builder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("claim_id", "" + claimId)
            .addFormDataPart("screen", "3")

        // The placeholder and server images have a null file and are skipped, so only files picked
        // in this session are uploaded and index counts just those.
        var index = 0

        //new images invoice
        for (i in listInv.indices) {
            if (listInv[i].file != null) {
                multipartBody.addFormDataPart(
                    "invoices" + "[" + index + "]",
                    listInv[i].file!!.name,
                    listInv[i].file!!.asRequestBody(mediaType)
                )
                index++
            }

        }
        index = 0

        //new images los
        for (i in listLos.indices) {
            if (listLos[i].file != null) {
                multipartBody.addFormDataPart(
                    "lose_images" + "[" + index + "]",
                    listLos[i].file!!.name,
                    listLos[i].file!!.asRequestBody(mediaType)
                )
                index++
            }
        }

        index=0
        //new link
        for (i in linksList.indices) {
            // isClickable marks links typed in this screen; links that came from the server are
            // not resent.
            if(linksList[i].isClickable){
                multipartBody.addFormDataPart(
                    "links" + "[" + index + "]",
                    linksList[i].link
                )
                index++
            }
        }
        index=0

        //delete invoice
        for (i in listInvDelete.indices) {
            // Deleted rows that still carry a file were added and removed in this session, so the
            // server never saw them and they are not reported.
            if (listInvDelete[i].file == null) {
                multipartBody.addFormDataPart(
                    "deleted_invoices" + "[" + index + "]",
                    listInvDelete[i].url
                )
                index++
            }
        }
        index=0

        //delete los
        for (i in listLosDelete.indices) {
            if (listLosDelete[i].file == null) {
                multipartBody.addFormDataPart(
                    "deleted_lose_images" + "[" + index + "]",
                    listLosDelete[i].url
                )
                index++
            }
        }
        index=0

        //delete link
        for (i in listLinkDelete.indices) {
            // Only server-side links, whose isClickable is false, are reported as deleted by their
            // url.
            if (!listLinkDelete[i].isClickable) {
                multipartBody.addFormDataPart(
                    "deleted_links" + "[" + index + "]",
                    listLinkDelete[i].link
                )
                index++
            }
        }

        // Uses the same endpoint as the initial load, this time with a multipart body. On success
        // the next screen is opened with the id returned in the response, not with the local
        // claimId.
        Connect.getInstance()
            .Api("claim/create-claim")
            .BodyPart(multipartBody)
            .callJson(this) { jsonObject, _ ->
                val model = baseGson.fromJson(jsonObject.toString(), InsuranceDataModel::class.java)
                hideLoadingDialog()
                if (model.success) {
                    finish()
                    startActivity(
                        Intent(
                            this,
                            ProtectionDetailsBeforeUploadingActivity::class.java
                        ).putExtra("insuranceId", model.data.id)
                    )
                } else {
                    showErrorMessage(model.message)
                }
            }
    }

    /**
     * super is not called on purpose, since back always navigates explicitly to the previous step
     * with the same claim id, after finishing this screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        finish()
        startActivity(
            Intent(
                this,
                ProtectionAmountAndDescriptionActivity::class.java
            ).putExtra("insuranceId", claimId)
        )
    }

    /**
     * Both branches allow adding only while the chosen list holds 1 to 7 entries, placeholder
     * included. Example: listLos size 3 gives 8 - 3 = 5, which lies in the range 1 to 7, so the
     * chooser opens. Size 8, meaning seven real images, gives 0, which fails the check and falls
     * through to the warning.
     */
    fun openMultiImagePopUp() {
        if (adapterType == ADAPTER_LOS){
            if (1 <= 8 - listLos.size && 8 - listLos.size < 8){
                val items: Array<CharSequence> = arrayOf("التقط صور بالكاميرا", "صور من الجاليري", "الغاء")
                val builder = AlertDialog.Builder(this)
                builder.setTitle("اضافه صوره")
                // The chooser's first entry starts the camera, the second opens the gallery and
                // the third only dismisses. The choice is matched by comparing item text, so the
                // strings in items and in these checks must stay identical.
                builder.setItems(items) { dialogInterface, which ->
                    if (items[which] == "التقط صور بالكاميرا") {
                        try {
                            // Clears earlier results before the camera launches. The exception
                            // guard covers only the launch; the capture itself is handled in
                            // onActivityResult.
                            allPhotosFiles.clear()
                            openCameraMultiple()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed in openMultiImagePopUp")
                        }
                    } else if (items[which] == "صور من الجاليري") {
                        openGalleryOptionMultiple()
                    } else if (items[which] == "الغاء") {
                        dialogInterface.dismiss()
                    }
                }
                builder.show()
                return
            }
        }else{
            if (1 <= 8 - listInv.size && 8 - listInv.size < 8){
                val items: Array<CharSequence> = arrayOf("التقط صور بالكاميرا", "صور من الجاليري", "الغاء")
                val builder = AlertDialog.Builder(this)
                builder.setTitle("اضافه صوره")
                builder.setItems(items) { dialogInterface, which ->
                    if (items[which] == "التقط صور بالكاميرا") {
                        try {
                            allPhotosFiles.clear()
                            openCameraMultiple()
                        } catch (e: Exception) {
                            Timber.e(e, "Failed in openMultiImagePopUp")
                        }
                    } else if (items[which] == "صور من الجاليري") {
                        openGalleryOptionMultiple()
                    } else if (items[which] == "الغاء") {
                        dialogInterface.dismiss()
                    }
                }
                builder.show()
                return
            }
        }
        if (adapterType == ADAPTER_LOS){
            showWarningMessage("الحد الأقصى 7 صور فقط")
        }else{
            showWarningMessage("الحد الأقصى 7 صور فقط")
        }
    }

    /**
     * If the CAMERA permission is missing, the request goes out with
     * REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE, and onRequestPermissionsResult resumes with
     * openCameraOptionMultiple once it is granted.
     */
    private fun openCameraMultiple() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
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
        // Creates an empty MediaStore image row for the camera app to write into. The Uri is kept
        // in the field because the result handler needs it to read the photo back.
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA)
    }

    private fun openGalleryOptionMultiple() {
        // From Android 13 (TIRAMISU) the gallery opens without a READ_EXTERNAL_STORAGE check.
        // Below that, the permission is requested first and the flow resumes in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openMultiImageFromGoogleApp()
        } else {
            if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openMultiImageFromGoogleApp()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_CODE_MULTI_PERMISSION
                )
            }
        }
    }

    private fun openMultiImageFromGoogleApp() {
        val intent = Intent(this, AlbumSelectActivity::class.java)
        // The limit is the number of free slots, counting the placeholder as one of eight entries.
        // With four real loss images, listLos has size 5 and the picker is allowed 3 more.
        val limit = if (adapterType == ADAPTER_LOS){
            8- listLos.size
        }else{
            8- listInv.size
        }
        if (adapterType == ADAPTER_LOS) {
            intent.putExtra("which_page", 1)
        } else {
            intent.putExtra("which_page", 2)
        }
        // This repeats the range check from openMultiImagePopUp, so the limit passed to the picker
        // is always between 1 and 7.
        if (1 <= limit && limit < 8){
            intent.putExtra("limit", limit)
            startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY)
        }else{
            if (adapterType == ADAPTER_LOS){
                showWarningMessage("الحد الأقصى 7 صور فقط")
            }else{
                showWarningMessage("الحد الأقصى 7 صور فقط")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, since each request asks for a single permission.
        // A denial does nothing and shows nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                REQUEST_CODE_MULTI_PERMISSION -> openMultiImageFromGoogleApp()
                REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE -> openCameraOptionMultiple()
            }
        }
    }

    /**
     * A gallery result first shows the shared loading dialog, then decodes on a new thread. Every
     * list change and adapter notification goes back through runOnUiThread, because the lists back
     * RecyclerView adapters.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY) {
                    allPhotosFiles.clear()
                    loadingDialog.setTitle("جاري تحميل الصور")
                    if (!loadingDialog.isShowing) loadingDialog.show()
                    // The result can take three shapes, checked in order: clipData for several
                    // Uris, data for a single Uri, or else the "images" extra from
                    // AlbumSelectActivity. Only the last shape needs images to be non-null.
                    Thread {
                        if (data == null) {
                            runOnUiThread { loadingDialog.dismiss() }
                            return@Thread
                        }
                        val images: ArrayList<Image>? = data.getParcelableArrayListExtra("images")
                        if (data.clipData != null) {
                            val count = data.clipData!!.itemCount
                            for (i in 0 until count) {
                                val imageUri: Uri = data.clipData!!.getItemAt(i).uri!!
                                if (isSupported(imageUri)) {
                                    // This file is the fallback kept when decoding or writing
                                    // below fails. The exception is only logged, so the row is
                                    // still added, using the unprocessed file.
                                    var compressedImageFile = ImageUtils.createImageFileFromUri(this, imageUri)
                                    try {
                                        val options = BitmapFactory.Options()
                                        // A sample size of 8 decodes at one eighth of the width
                                        // and height. For example, a 4000x3000 photo becomes about
                                        // 500x375 before rotation and saving.
                                        options.inSampleSize = 8
                                        val myBitmap = contentResolver.openInputStream(imageUri)?.use {
                                            BitmapFactory.decodeStream(it, null, options)
                                        }
                                        // The stream is opened a second time because the first one
                                        // was consumed by decoding. This one is read only for the
                                        // orientation that ImageUtils.getImageOrientation returns,
                                        // and the bitmap is turned by that many degrees.
                                        val rotatedBitmap = rotateBitmap(myBitmap!!, contentResolver.openInputStream(imageUri)!!.use { ImageUtils.getImageOrientation(it) }.toFloat())
                                        // The name uses the current time in milliseconds and is
                                        // placed in the app's private files directory. For PNG,
                                        // the quality value of 10 passed to compress is ignored,
                                        // because the format is lossless.
                                        compressedImageFile =
                                            File(filesDir, "main_image" + System.currentTimeMillis() + ".png")
                                        FileOutputStream(compressedImageFile).use { fOut ->
                                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut)
                                        }
                                    } catch (ex: Exception) {
                                        Timber.e(ex, "Failed in onActivityResult")
                                    }
                                    // This list is touched from the worker thread while the
                                    // adapter lists are changed only on the UI thread.
                                    allPhotosFiles.add(compressedImageFile)
                                    if (adapterType == ADAPTER_LOS) {
                                        runOnUiThread {
                                            // New images go to index 1, just after the
                                            // placeholder, so the newest appears first and the
                                            // placeholder stays at index 0.
                                            listLos.add(1, ClaimImageModel(imageUri, false, "", "", true, compressedImageFile))
                                            adapterLos.notifyItemInserted(1)
                                            checkNextButton()
                                            loadingDialog.dismiss()
                                        }
                                    } else {
                                        runOnUiThread {
                                            listInv.add(1, ClaimImageModel(imageUri, false, "", "", true, compressedImageFile))
                                            adapterInv.notifyItemInserted(1)
                                            checkNextButton()
                                            loadingDialog.dismiss()
                                        }
                                    }
                                }
                            }
                        } else if (data.data != null) {
                            // A single returned Uri goes through the same unsupported-type check,
                            // shrink, rotate and save steps as each clipData item.
                            val imageUri: Uri = data.data!!
                            if (isSupported(imageUri)) {
                                var compressedImageFile = ImageUtils.createImageFileFromUri(this, imageUri)
                                try {
                                    val options = BitmapFactory.Options()
                                    options.inSampleSize = 8
                                    val myBitmap = contentResolver.openInputStream(imageUri)?.use {
                                        BitmapFactory.decodeStream(it, null, options)
                                    }
                                    val rotatedBitmap = rotateBitmap(myBitmap!!, contentResolver.openInputStream(imageUri)!!.use { ImageUtils.getImageOrientation(it) }.toFloat())
                                    compressedImageFile =
                                        File(filesDir, "main_image" + System.currentTimeMillis() + ".png")
                                    FileOutputStream(compressedImageFile).use { fOut ->
                                        rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut)
                                    }
                                } catch (ex: Exception) {
                                    Timber.e(ex, "Failed in onActivityResult 2")
                                }
                                allPhotosFiles.add(compressedImageFile)
                                if (adapterType == ADAPTER_LOS) {
                                    runOnUiThread {
                                        listLos.add(1, ClaimImageModel(imageUri, false, "", "", true, compressedImageFile))
                                        adapterLos.notifyItemInserted(1)
                                        checkNextButton()
                                        loadingDialog.dismiss()
                                    }
                                } else {
                                    runOnUiThread {
                                        listInv.add(1, ClaimImageModel(imageUri, false, "", "", true, compressedImageFile))
                                        adapterInv.notifyItemInserted(1)
                                        checkNextButton()
                                        loadingDialog.dismiss()
                                    }
                                }
                            }
                        } else {
                            // This branch handles AlbumSelectActivity's result. Its images carry
                            // file paths, so support is checked by file extension and each path is
                            // wrapped with Uri.fromFile before it is read.
                            for (image: Image in images!!) {
                                if (isSupported(image.path)) {
                                    var compressedImageFile = File(image.path)
                                    try {
                                        val imageUri: Uri = Uri.fromFile(compressedImageFile)
                                        val options = BitmapFactory.Options()
                                        options.inSampleSize = 8
                                        val myBitmap = contentResolver.openInputStream(imageUri)?.use {
                                            BitmapFactory.decodeStream(it, null, options)
                                        }
                                        val rotatedBitmap = rotateBitmap(myBitmap!!, contentResolver.openInputStream(imageUri)!!.use { ImageUtils.getImageOrientation(it) }.toFloat())
                                        compressedImageFile =
                                            File(filesDir, "main_image" + System.currentTimeMillis() + ".png")
                                        FileOutputStream(compressedImageFile).use { fOut ->
                                            rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut)
                                        }
                                    } catch (ex: Exception) {
                                        Timber.e(ex, "Failed in onActivityResult 3")
                                    }
                                    allPhotosFiles.add(compressedImageFile)
                                    if (adapterType == ADAPTER_LOS) {
                                        runOnUiThread {
                                            listLos.add(1, ClaimImageModel(Uri.fromFile(compressedImageFile), false, "", "", true, compressedImageFile))
                                            // This branch refreshes the whole adapter instead of a
                                            // single inserted row.
                                            adapterLos.notifyDataSetChanged()
                                            checkNextButton()
                                            loadingDialog.dismiss()
                                        }
                                    } else {
                                        runOnUiThread {
                                            listInv.add(1, ClaimImageModel(Uri.fromFile(compressedImageFile), false, "", "", true, compressedImageFile))
                                            adapterInv.notifyDataSetChanged()
                                            checkNextButton()
                                            loadingDialog.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                        // The final dismiss covers the case where nothing was inserted, such as
                        // every picked file being unsupported. Each inserted row also dismisses
                        // the dialog on its own.
                        runOnUiThread { loadingDialog.dismiss() }
                    }.start()
                } else if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA) {
                    // This path always rotates by a fixed 90 degrees instead of reading the
                    // orientation, and it needs imageUri to have been set by
                    // openCameraOptionMultiple. Any failure, including a null Uri or bitmap, is
                    // caught, and the user sees an error message.
                    Thread {
                        try {
                            runOnUiThread {
                                loadingDialog = LoadingDialog(this, "جاري تحميل الصور")
                                loadingDialog.show()
                            }
                            val options = BitmapFactory.Options()
                            options.inSampleSize = 8
                            val myBitmap = contentResolver.openInputStream(imageUri!!)?.use {
                                BitmapFactory.decodeStream(it, null, options)
                            }
                            val rotatedBitmap = rotateBitmap(myBitmap!!, 90f)
                            mainImageFile = File(filesDir, "main_image" + System.currentTimeMillis() + ".png")
                            FileOutputStream(mainImageFile).use { fOut ->
                                rotatedBitmap.compress(Bitmap.CompressFormat.PNG, 10, fOut)
                            }
                            allPhotosFiles.add(mainImageFile)
                            // The Uri and file are copied into locals so the posted UI block
                            // inserts the values from this capture, even if the fields are
                            // reassigned before it runs.
                            val capturedUri = imageUri
                            val capturedFile = mainImageFile
                            if (adapterType == ADAPTER_LOS) {
                                runOnUiThread {
                                    listLos.add(1, ClaimImageModel(capturedUri, false, "", "", true, capturedFile))
                                    adapterLos.notifyItemInserted(1)
                                    checkNextButton()
                                    loadingDialog.dismiss()
                                }
                            } else {
                                runOnUiThread {
                                    listInv.add(1, ClaimImageModel(capturedUri, false, "", "", true, capturedFile))
                                    adapterInv.notifyItemInserted(1)
                                    checkNextButton()
                                    loadingDialog.dismiss()
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.e(ex, "Failed in onActivityResult 4")
                            runOnUiThread {
                                loadingDialog.dismiss()
                                showErrorMessage("تعذر تحميل الصورة")
                            }
                        }
                    }.start()
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed in onActivityResult 5")
            }
        } else if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA) {
            // This runs when the camera is cancelled or fails: it records how many files exist and
            // clears tempImageList if there are any.
            totalPhoto = allPhotosFiles.size
            if (totalPhoto != 0) tempImageList.clear()
        }
    }

    /**
     * Moves the row at currentAdapterPos from the list chosen by adapterType into the matching
     * delete list, and notifies the adapter. Positions come from the click handler, and image
     * lists reach here only for positions above 0, so the placeholder is never removed. Errors
     * such as a stale index are only logged.
     */
    private fun onDeleteImage() {
        try {
            when (adapterType) {
                ADAPTER_LOS -> {
                    listLosDelete.add(listLos[currentAdapterPos])
                    listLos.removeAt(currentAdapterPos)
                    adapterLos.notifyItemRemoved(currentAdapterPos)
                }
                ADAPTER_INV -> {
                    listInvDelete.add(listInv[currentAdapterPos])
                    listInv.removeAt(currentAdapterPos)
                    adapterInv.notifyItemRemoved(currentAdapterPos)
                }
                ADAPTER_LINK -> {
                    listLinkDelete.add(linksList[currentAdapterPos])
                    linksList.removeAt(currentAdapterPos)
                    linksAdapter.notifyItemRemoved(currentAdapterPos)
                }
            }
            checkNextButton()
        } catch (ex: Exception) {
            Timber.e(ex, "Failed in onDeleteImage")
        }
    }

    companion object {
        private const val REQUEST_CODE_GALLERY_PERMISSION: Int = 1
        private const val REQUEST_CODE_CAMERA_PERMISSION: Int = 5
        private const val REQUEST_CODE_MULTI_PERMISSION: Int = 3
        private const val REQUEST_CODE_CAMERA_PERMISSION_MULTIPLE: Int = 8
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_GALLERY: Int = 4
        private const val REQUEST_CODE_FOR_MULTI_IMAGE_CAMERA: Int = 7

        private const val ADAPTER_INV = 1
        private const val ADAPTER_LOS = 2
        private const val ADAPTER_LINK = 3

        /**
         * Returns a new bitmap with filtering, so a 90-degree turn swaps width and height, for
         * example 500x375 becomes 375x500.
         */
        fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }

    /**
     * Asks for confirmation and, on yes, runs onDeleteImage for the list and position stored by
     * the last click.
     */
    private fun confirmDelete() {
        ConfirmationPopup(
            this,
            "هل أنت متأكد من حذف الصورة؟",
            null,
            { onDeleteImage() },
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
     * Uses onDeleteImage too. The link click handler has already set adapterType to ADAPTER_LINK,
     * so the link list is the one changed.
     */
    private fun deleteLink() {
        ConfirmationPopup(
            this,
            "هل أنت متأكد من حذف الرابط؟",
            null,
            { onDeleteImage() },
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
     * An empty field only shows a warning. Otherwise the text is added at the top of the link list
     * as a new link, confirmed with a message, and the field is cleared. The text is not checked
     * as a URL.
     */
    fun addLink(v: View?) {
        if (binding.linkEt.length() == 0) {
            showWarningMessage("برجاء ادخال الرابط المراد اضافته اولا")
        } else {
            linksList.add(0, LinkWithDeleteOrNotModel(binding.linkEt.text.toString(), true, true))
            linksAdapter.notifyItemInserted(0)
            showWarningMessage("تم اضافه الرابط بالقائمه بالاسفل")
            binding.linkEt.setText("")
        }
        checkNextButton()
    }

    /**
     * Lowercase extensions that both isSupported overloads compare against, and each overload
     * tests all four entries by index.
     */
    private val acceptedTypes = arrayOf(
        "jpg",
        "jpeg",
        "png",
        "bin"
    ) //These are your extensions you want to allow

    /**
     * Matches on the path suffix after lowercasing, so "IMG.JPG" passes. Any other suffix shows a
     * warning and returns false. The warning is posted with runOnUiThread because this is called
     * from the gallery worker thread.
     */
    private fun isSupported(path: String): Boolean {
        val lowerPath = path.lowercase(Locale.getDefault())
        if (lowerPath.endsWith("." + acceptedTypes[0]) ||
            lowerPath.endsWith("." + acceptedTypes[1]) ||
            lowerPath.endsWith("." + acceptedTypes[2]) ||
            lowerPath.endsWith("." + acceptedTypes[3])
        ) {
            return true
        } else {
            runOnUiThread {
                showWarningMessage(
                    "البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات"
                )
            }
        }
        return false
    }

    private fun isSupported(uri: Uri): Boolean {
        val cr: ContentResolver = contentResolver
        val fileType = cr.getType(uri)
        // Turns the resolver's MIME type into an extension, for example "image/jpeg" to "jpeg". A
        // null or unknown type becomes an empty string, which matches no entry, so the image is
        // rejected with the same warning as the path check.
        val lowerFileType = (MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType) ?: "").lowercase(Locale.getDefault())
        if (lowerFileType == acceptedTypes[0] ||
            lowerFileType == acceptedTypes[1] ||
            lowerFileType == acceptedTypes[2] ||
            lowerFileType == acceptedTypes[3]
        ) {
            return true
        } else {
            runOnUiThread {
                showWarningMessage(
                    "البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات"
                )
            }
        }
        return false
    }
}
