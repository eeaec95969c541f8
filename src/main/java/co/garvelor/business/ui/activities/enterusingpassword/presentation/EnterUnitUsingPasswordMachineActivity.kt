/*
 * Collects a door-lock pin code, a short video, two switch settings and extra text for one unit,
 * then submits them through the view model. onCreate builds the view model with two repositories,
 * loads saved instructions unless opened for edit, and requests an S3 URL whose result is handed
 * back to the view model. Tapping the select button submits directly when no new clip was picked;
 * otherwise the clip is copied to a cache file and uploaded first, and a true upload result
 * triggers the submit. A successful submit publishes a message on Constants.checkGoBackStatus and
 * returns to the unit details screen.
 */
package co.garvelor.business.ui.activities.enterusingpassword.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.ActivityEnterUnitUsingPasswordMachineBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.extensions.visible
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.GetMultiImageHelper
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.activities.entermethod.presentation.HowToEnterTheUnitActivity
import co.garvelor.business.ui.activities.enterusingpassword.data.AddEnterUnitUsingPasswordInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingpassword.data.GetEnterUnitUsingPasswordInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingpassword.presentation.viewmodel.AddEnterUnitUsingPasswordViewModel
import co.garvelor.business.ui.activities.enterusingpassword.presentation.viewmodel.AddEnterUnitUsingPasswordViewModelFactory
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.utils.Constants
import co.garvelor.business.utils.VideoUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class EnterUnitUsingPasswordMachineActivity : AppCompatActivity(), TextWatcher {
    private lateinit var viewModel: AddEnterUnitUsingPasswordViewModel
    private lateinit var binding: ActivityEnterUnitUsingPasswordMachineBinding
    /**
     * Read from the "chaletId" extra in onCreate and passed to every load, URL request and submit.
     */
    private lateinit var unitId: String
    /**
     * Set only when a newly picked clip passes the 30-second check; null means no new clip, which
     * sends the select button straight to uploadFileToServer.
     */
    private var videoUri: Uri? = null
    private lateinit var videoHelper: GetMultiImageHelper

    /**
     * Saved video value from the server, either a full http URL or a key relative to
     * App.s3BaseUrl; passed to the bottom sheet.
     */
    private var videoUrl: String? = null


    /**
     * True once either a picked clip or a saved video exists; one of the two conditions for
     * enabling the select button.
     */
    private var isAnyVideo = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()

        binding = ActivityEnterUnitUsingPasswordMachineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is inflated, because it sets a click listener on
        // binding.imageViewVideo.
        initVideoUploadHelper()
        // Each repository gets its own ConnectAsync built on this activity; the factory hands both
        // to the view model.
        viewModel = ViewModelProvider(
            this, AddEnterUnitUsingPasswordViewModelFactory(
                AddEnterUnitUsingPasswordInstructionsRepositoryImplementation(
                    ConnectAsync(
                        this
                    )
                ),
                GetEnterUnitUsingPasswordInstructionsRepositoryImplementation(
                    ConnectAsync(
                        this
                    )
                )
            )
        ).get(AddEnterUnitUsingPasswordViewModel::class.java)

        // start() always puts this extra; without it the !! throws.
        unitId = intent.getStringExtra("chaletId")!!



        // Stays hidden unless loaded instructions contain a pin_code.
        binding.typeContainer.visibility = View.GONE

        // When not editing, saved instructions are fetched and the whole form stays hidden behind
        // the loader until onInstructionsLoaded calls hideMainLoading.
        if (intent.getBooleanExtra("fromEdit", false).not()) {
            viewModel.getInstructionsForUnit(unitId)

            showMainLoading(true)

        viewModel.instructionsListLiveData.observe(this) {
            onInstructionsLoaded(this, it)
            }
        }






        // No video is known yet, so the button starts disabled.
        checkSelectButtonStatus()


        binding.editTextCheckout.addTextChangedListener(this)
        binding.buttonSelect.setOnClickListener {
            showMainLoading()
            // Null videoUri keeps the saved video and submits at once; otherwise the upload result
            // arrives on uploadS3LiveData. fileFromContentUri returns null if copying fails.
            if(videoUri == null){
                uploadFileToServer()
            }
            else{
                viewModel.uploadVideoToS3(fileFromContentUri(this, videoUri))
            }

        }
        // Observed once, so each result is handled once and an earlier result is not replayed on
        // a later tap.
        viewModel.uploadS3LiveData.observe(this) {
            hideMainLoading()
            // Only a true result continues to the submit; on false the loader is hidden and the
            // form is left as is.
            if (it){
                uploadFileToServer()
            }

        }
        viewModel.instructionsLiveData.observe(this) {
            hideMainLoading()
            if (it) {
                // Publishes true with the success text on the shared value before leaving this
                // screen.
                Constants.checkGoBackStatus.value =
                    true to getString(R.string.you_approvedenterthechaletwithpasscode)
                val intent = Intent(this, NewUnitDetailsNew::class.java)
                // bring the existing unit details screen back to the top
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

                startActivity(intent)
                // Removes this screen so back does not return to the finished form.
                finish()
            } else {
                // Any false submit result keeps the user on the form with an error.
                showErrorMessage(getString(R.string.wrong_ou))

            }
        }

        binding.imageViewBack.setOnClickListener {
            finish()
        }
        binding.editCheckInType.setOnClickListener {
            // Reopens the entry-method chooser for this unit, passing "password".
            HowToEnterTheUnitActivity.start(this, unitId, "password")
        }

        binding.editTextCheckout.addTextChangedListener(this)

        // Requested on every onCreate, fromEdit or not; the observer passes the pre-signed URL and
        // file name to setS3Url.
        viewModel.getS3Url(unitId)


        viewModel.urlS3LiveData.observe(this) {
            viewModel.setS3Url(it.data.pre_signed_url, it.data.file_name)

        }

    }

    private fun initVideoUploadHelper() {
        // Only the first picked URI is used, since multiple selection is turned off below.
        videoHelper = GetMultiImageHelper(this) { uris ->
            val pickedUri = uris?.get(0)

            // Clips longer than 30 seconds are rejected. The earlier video is kept and isAnyVideo is
            // left unchanged, so the button state does not change.
            if (VideoUtils.isVideoLongerThan30Seconds(this@EnterUnitUsingPasswordMachineActivity, pickedUri!!)
                    .not()
            ) {
                videoUri = pickedUri
                isAnyVideo = true

                // Re-evaluated now that isAnyVideo is true.
                checkSelectButtonStatus()
                VideoUtils.setVideoThumbnail(
                    videoUri,
                    contentResolver,
                    binding.imageViewVideo,
                    context = this@EnterUnitUsingPasswordMachineActivity
                )
            } else {
                this@EnterUnitUsingPasswordMachineActivity.showErrorMessage(
                    getString(R.string.videoMustContainMoreThan30Seconds)
                )
            }
        }

        videoHelper.setOnlyVideoSupported(true)
        videoHelper.setMultipleSelections(false)

        binding.imageViewVideo.setOnClickListener {
            // With no video yet a tap opens the gallery; once any video exists it opens the bottom
            // sheet with the local URI and the saved URL, and a true callback shows a success
            // message.
            if (!isAnyVideo) {
                videoHelper.openGallery()
            } else {
                EnterUnitVideoBottomSheet.newInstance(
                    videoUri, videoUrl = videoUrl, context = this@EnterUnitUsingPasswordMachineActivity
                ) {
                    if (it) {
                        this@EnterUnitUsingPasswordMachineActivity.showSuccessMessage(
                            getString(2132018045)
                        )
                    }
                }.show(supportFragmentManager, "EnterUnitVideoBottomSheet")
            }
        }
    }

    /**
     * Copies the content into cacheDir as "temporary_file" plus an extension from the MIME type,
     * e.g. video/mp4 gives temporary_file.mp4. The same name is reused, so each call overwrites
     * the previous copy. Returns null for a null URI or any logged exception; if the stream cannot
     * be opened, the empty file is still returned.
     */
    private fun fileFromContentUri(context: Context, contentUri: Uri?): File? {
        // Preparing Temp file name
        if (contentUri == null) {
            return null
        }
        val fileExtension = getFileExtension(context, contentUri)
        val fileName = "temporary_file" + if (fileExtension != null) ".$fileExtension" else ""

        // Creating Temp file
        val tempFile = File(context.cacheDir, fileName)
        // Returns false when the file already exists; FileOutputStream then truncates it anyway.
        tempFile.createNewFile()

        try {
            FileOutputStream(tempFile).use { oStream ->
                context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    copy(inputStream, oStream)
                }
                oStream.flush()
            }
            return tempFile
        } catch (e: Exception) {
            GLog.e(e)
        }

        return null
    }


    @Throws(IOException::class)
    private fun copy(source: InputStream, target: OutputStream) {
        // Copies in 8192-byte chunks until read returns 0 or -1.
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    private fun getFileExtension(context: Context, uri: Uri): String? {
        // An unknown MIME type yields null, and the temp file then gets no extension.
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the helper can deliver the picked clip to its callback.
        videoHelper.onActivityResult(requestCode, resultCode, data)
    }

    fun openVideoFromGallery() {
        videoHelper.openGallery()
    }


    /**
     * Both conditions are needed: pin "1234" without any video leaves the button disabled.
     */
    private fun checkSelectButtonStatus() {
        binding.buttonSelect.isEnabled =
            binding.editTextCheckout.text.toString().isEmpty().not() && isAnyVideo

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs on every keystroke so the button follows the pin field.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        checkSelectButtonStatus()

    }

    override fun afterTextChanged(s: Editable?) {

    }

    companion object {


        /**
         * Both extras are read in onCreate; fromEdit true skips loading saved instructions.
         */
        fun start(howToEnterTheUnitActivity: Context, unitId: String, fromEdit: Boolean = false) {

            val instructionsIntent =
                Intent(howToEnterTheUnitActivity, EnterUnitUsingPasswordMachineActivity::class.java)
            instructionsIntent.putExtra("chaletId", unitId)
            instructionsIntent.putExtra("fromEdit", fromEdit)
            howToEnterTheUnitActivity.startActivity(instructionsIntent)
        }
    }

    /**
     * Always shows the form and footer again, whether or not showMainLoading hid them.
     */
    private fun hideMainLoading() {
        binding.loading.visibility = View.GONE

        binding.scrollViewEnterUnit.visible()
        binding.cardViewUnitSelectionFooter.visible()

    }

    /**
     * The default keeps the form visible; only the initial load passes true.
     */
    private fun showMainLoading(hideLayout: Boolean = false) {
        binding.loading.visibility = View.VISIBLE

        if (hideLayout) {
            binding.scrollViewEnterUnit.gone()
            binding.cardViewUnitSelectionFooter.gone()
        }
    }


    /**
     * Sends every form value; the video is copied again from videoUri and is null when no new clip
     * was picked. The result arrives on instructionsLiveData.
     */
    private fun uploadFileToServer() {


        showMainLoading()

        viewModel.addInstructionsForUnit(
            unitId = unitId,
            password = binding.editTextCheckout.text.toString(),
            vide = fileFromContentUri(this, videoUri),
            shouldSendCode = binding.switchSendKey.isChecked,
            shouldSendNotification = binding.switchSendBell.isChecked,
            extraInstructions = binding.editTextAdditional.text.toString()

        )



    }

    /**
     * Applies server properties by key; a missing key leaves its field unchanged, and a repeated
     * key lets the last value win.
     */
    private fun onInstructionsLoaded(activity: EnterUnitUsingPasswordMachineActivity, data: PropertyObj) {
        activity.hideMainLoading()

        data.properties.filter { item -> item.key == "pin_code" }.forEach {
            activity.binding.editTextCheckout.setText(it.value)
            activity.binding.typeContainer.visibility = View.VISIBLE

        }
        data.properties.filter { item -> item.key == "video_for_using_the_door_lock_device" }.forEach {
            when {
                // Values starting with http are loaded as is; others are joined to App.s3BaseUrl,
                // e.g. "videos/a.mp4" becomes s3BaseUrl + "videos/a.mp4".
                it.value.startsWith("http") -> {
                    activity.binding.imageViewVideo.loadImage(activity, it.value )

                }
                else -> {
                    activity.binding.imageViewVideo.loadImage(activity, App.s3BaseUrl + it.value )

                }
            }
            // A saved video counts as present, so the user can submit without picking a new clip.
            activity.videoUrl = it.value
            activity.isAnyVideo = true
            activity.checkSelectButtonStatus()
            activity.binding.videoPlayIcon.visibility = View.VISIBLE
        }

        // switch values are stored as strings of '1'/'0'; only the first character counts
        data.properties.filter { item -> item.key == "auto_send_pincode" }.forEach {
            // E.g. "10" maps to [true, false] and checks the switch.
            activity.binding.switchSendKey.setChecked(it.value.map { char -> char == '1' }.first())
        }
        data.properties.filter { item -> item.key == "notify_pincode_change_on_reservation" }.forEach {
            activity.binding.switchSendBell.setChecked(it.value.map { char -> char == '1' }.first())
        }
        data.properties.filter { item -> item.key == "extra_check_in_instructions" }.forEach {
            activity.binding.editTextAdditional.setText(it.value)

        }
        // Final check after the pin text and video flag may both have changed.
        activity.checkSelectButtonStatus()

    }
}
