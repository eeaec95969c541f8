/*
 * Screen for entering a unit's reception check-in instructions: free text plus an optional photo
 * picked from the gallery, saved through the view model. Unless the "fromEdit" extra is true, it
 * first loads the existing instructions and fills the text and photo from the properties keyed
 * "extra_check_in_instructions" and "reception_photo". On save, the picked content URI is copied
 * to a cache file and sent with the text. A successful save returns to unit details. videoUri,
 * imageUrl and isAnyImage are shared by the picker callback, the loaded data and the preview click
 * handler.
 */
package co.garvelor.business.ui.activities.enterusingreception.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.R
import co.garvelor.business.databinding.ActivityEnterUnitUsingReceiptionBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.visible
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.GetMultiImageHelper
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.activities.entermethod.presentation.HowToEnterTheUnitActivity
import co.garvelor.business.ui.activities.enterusingreception.data.AddEnterUnitUsingReceptionInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingreception.data.GetEnterUnitUsingReceptionInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingreception.presentation.viewmodel.AddEnterUnitUsingReceptionViewModel
import co.garvelor.business.ui.activities.enterusingreception.presentation.viewmodel.AddEnterUnitUsingReceptionViewModelFactory
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.utils.Constants
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

class EnterUnitUsingReceptionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEnterUnitUsingReceiptionBinding
    /**
     * Content URI of the image picked in the gallery callback; stays null until a pick, and is
     * copied to a file only when saving.
     */
    private var videoUri: Uri? = null
    /**
     * Remote URL from a loaded "reception_photo" property, handed to the bottom sheet alongside
     * any locally picked URI.
     */
    private var imageUrl: String? = null
    private lateinit var videoHelper: GetMultiImageHelper
    /**
     * True once an image is picked or loaded; decides whether tapping the preview opens the
     * gallery or the bottom sheet.
     */
    private var isAnyImage = false
    private lateinit var unitId: String
    private lateinit var viewModel: AddEnterUnitUsingReceptionViewModel

    /**
     * Copies in 8192-byte chunks until read returns zero or -1; a 20000-byte stream is written as
     * 8192, 8192 and 3616 bytes.
     */
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    /**
     * Returns null for a null URI or when copying throws. Otherwise it returns a cache file named
     * "temporary_file" plus the extension from the MIME type, for example temporary_file.jpg for
     * image/jpeg. The same name is reused on every call, so earlier content is overwritten. If
     * openInputStream yields null, the file is still returned, empty.
     */
    private fun fileFromContentUri(context: Context, contentUri: Uri?): File? {

        if (contentUri == null) return null
        // Preparing Temp file name
        val fileExtension: String = getFileExtension(
            context, contentUri
        )?.let { ".$it" } ?: ""
        val fileName = "temporary_file$fileExtension"

        // Creating Temp file
        val tempFile = File(context.cacheDir, fileName)
        // createNewFile only reports false when the file already exists; FileOutputStream below
        // truncates it either way.
        tempFile.createNewFile()

        try {
            FileOutputStream(tempFile).use { oStream ->
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream?.use {
                    copy(inputStream, oStream)
                }
                oStream.flush()
            }
        } catch (e: Exception) {
            GLog.e( e)
            return null
        }

        return tempFile
    }

    /** Get file extension from URI **/
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        // When no extension is found, null is returned and the temp file name gets no extension.
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    private fun initVideoUploadHelper() {
        // Only the first URI is used. A null result still marks an image as present and enables
        // the button, while videoUri becomes null.
        videoHelper = GetMultiImageHelper(this) { result ->
            videoUri = result?.get(0)
            isAnyImage = true
            binding.buttonSelect.isEnabled = true

            binding.imageViewVideo.setImageURI(result?.get(0))
        }
        videoHelper.setVideoSupported(false)
        videoHelper.setMultipleSelections(false)
        // After an image exists, taps open the bottom sheet, which gets this activity so it can
        // call openImageFromGallery.
        binding.imageViewVideo.setOnClickListener {
            if (!isAnyImage) {
                videoHelper.openGallery()
            } else {
                EnterUnitImageBottomSheet.newInstance(
                    videoUri,
                    imageUrl,
                    this
                ) { success ->
                    if (success) {
                        showSuccessMessage(getString(R.string.s_successfully_attached_images_videos))
                    }
                }.show(supportFragmentManager, "EnterUnitImageBottomSheet")

            }
        }
    }

    companion object {

        /**
         * Puts the "chaletId" and "fromEdit" extras that onCreate reads back; leaving out chaletId
         * makes onCreate throw at the !! below.
         */
        fun start(howToEnterTheUnitActivity: Context,unitId: String,fromEdit: Boolean = false){
            val intent = Intent(howToEnterTheUnitActivity, EnterUnitUsingReceptionActivity::class.java)
            intent.putExtra("chaletId", unitId)
            intent.putExtra("fromEdit", fromEdit)
            howToEnterTheUnitActivity.startActivity(intent)
        }
    }

    private fun hideMainLoading() {
        binding.loading.gone()
        binding.scrollViewEnterUnit.visible()
        binding.cardViewUnitSelectionFooter.visible()
    }

    /**
     * hideLayout true hides the form during the initial load; the default false, used on save,
     * keeps the form visible under the spinner.
     */
    private fun showMainLoading(hideLayout: Boolean = false) {
        binding.loading.visible()
        if (hideLayout) {
            binding.scrollViewEnterUnit.gone()
            binding.cardViewUnitSelectionFooter.gone()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the helper deliver the picked image to its callback.
        videoHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()

        binding = ActivityEnterUnitUsingReceiptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after the binding is inflated, because it sets listeners on binding views.
        initVideoUploadHelper()
        viewModel = ViewModelProvider(
            this,
            AddEnterUnitUsingReceptionViewModelFactory(
                AddEnterUnitUsingReceptionInstructionsRepositoryImplementation(ConnectAsync(this)),
                GetEnterUnitUsingReceptionInstructionsRepositoryImplementation(ConnectAsync(this))

            )
        ).get(AddEnterUnitUsingReceptionViewModel::class.java)
        val intentExtra = intent.getStringExtra("chaletId")
        this.unitId = intentExtra!!
        val isFromEdit = intent.getBooleanExtra("fromEdit", false)
        // In edit mode nothing is loaded, the layout is never hidden and the fields start empty.
        if (!isFromEdit) {
            showMainLoading(true)
            viewModel.getInstructionsForUnit(unitId)
            viewModel.instructionsListLiveData.observe(this) { instructions ->
                hideMainLoading()
                // Only a non-empty value replaces the text and hides the info label; with several
                // matching entries the last one wins.
                instructions.properties.filter { it.key == "extra_check_in_instructions" }
                    .forEach {
                        if (it.value.isNotEmpty()) {
                            binding.editTextAdditional.setText(it.value)
                            binding.textViewInfo.gone()
                        }
                    }
                instructions.properties.filter { it.key == "reception_photo" }
                    .forEach {


                        // A loaded photo counts as an image, so tapping the preview opens the
                        // bottom sheet instead of the gallery.
                        Glide.with(this).load(it.value)
                            .into(binding.imageViewVideo)
                        binding.textViewInfo.gone()
                        binding.typeContainer.visible()
                        isAnyImage = true
                        binding.buttonSelect.isEnabled = true
                        imageUrl = it.value
                    }
            }

        }
        binding.buttonSelect.setOnClickListener {
            // With no picked image, pickedFile is null and the save goes ahead with text only; the
            // error shows only when a picked image could not be copied.
            val pickedFile = fileFromContentUri(this, videoUri)
            if (videoUri != null && pickedFile == null) {
                showErrorMessage(getString(R.string.something_went_wrong))
                return@setOnClickListener
            }
            showMainLoading()
            viewModel.addInstructionsForUnit(
                unitId,
                pickedFile,
                binding.editTextAdditional.text.toString()
            )
        }
        viewModel.instructionsLiveData.observe(this) { success ->
            hideMainLoading()
            if (success) {
                // Publishes the saved message through the shared Constants.checkGoBackStatus
                // before leaving.
                Constants.checkGoBackStatus.value = Pair(true, getString(R.string.s_saved))
                val intent = Intent(this, NewUnitDetailsNew::class.java)
                // CLEAR_TOP with SINGLE_TOP returns to an existing NewUnitDetailsNew in the task
                // and removes the activities above it; then this screen finishes.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                this.startActivity(intent)
                finish()
            } else {
                showErrorMessage(getString(R.string.something_went_wrong))
            }
        }
        binding.imageViewBack.setOnClickListener {
            finish()
        }
        binding.editCheckInType.setOnClickListener {
            // Reopens the entry-method chooser, passing "reception" as the current method.
            HowToEnterTheUnitActivity.start(this, unitId,"reception")
        }
    }

    /**
     * Reopens the single-image picker through the same helper, so the result goes to the callback
     * that updates videoUri and the preview.
     */
    fun openImageFromGallery() {
        videoHelper.openGallery()
    }


}
