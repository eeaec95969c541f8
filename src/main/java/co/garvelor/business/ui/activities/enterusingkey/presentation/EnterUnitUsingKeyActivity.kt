/*
 * Lets the user enter a unit's pin code, extra instructions, two switch settings and a short
 * video, then saves them through the view model. When not started in edit mode, it fetches the
 * stored instructions and fills the form from the returned key/value properties. Saving runs in
 * two stages: if a new video was picked, it is copied to a cache file and passed to
 * uploadVideoToS3, and only a true result on uploadS3LiveData leads to uploadFileToServer, which
 * posts the whole form and waits on instructionsLiveData. The awaiting flags make each observer
 * react only to the result requested by the current tap.
 */
package co.garvelor.business.ui.activities.enterusingkey.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import co.garvelor.business.App
import co.garvelor.business.R
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.databinding.ActivityEnterUnitUsingKeyBinding
import co.garvelor.business.extensions.gone
import co.garvelor.business.extensions.loadImage
import co.garvelor.business.extensions.visible
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.GetMultiImageHelper
import co.garvelor.business.shared.presentation.setup.enableEdgeToEdgeHandling
import co.garvelor.business.ui.activities.entermethod.presentation.HowToEnterTheUnitActivity
import co.garvelor.business.ui.activities.enterusingkey.data.AddEnterUnitUsingKeyInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingkey.data.GetEnterUnitUsingKeyInstructionsRepositoryImplementation
import co.garvelor.business.ui.activities.enterusingkey.presentation.viewmodel.AddEnterUnitUsingKeyViewModel
import co.garvelor.business.ui.activities.enterusingkey.presentation.viewmodel.AddEnterUnitUsingKeyViewModelFactory
import co.garvelor.business.ui.activities.unitdetails.presentation.ui.main.NewUnitDetailsNew
import co.garvelor.business.utils.Constants
import co.garvelor.business.utils.VideoUtils
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import co.garvelor.common.presentation.util.snackbar.showErrorMessage
import co.garvelor.common.presentation.util.snackbar.showSuccessMessage
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

@StabilityInferred(parameters = 0)
class EnterUnitUsingKeyActivity : AppCompatActivity(), TextWatcher {

    companion object {

        /**
         * Puts the unit id under the "chaletId" extra and the edit flag under "fromEdit"; onCreate
         * reads these same keys, so they must stay in step.
         */
        fun start(howToEnterTheUnitActivity: Context, unitId: String, fromEdit: Boolean = false) {
            val intent = Intent(howToEnterTheUnitActivity, EnterUnitUsingKeyActivity::class.java)
            intent.putExtra("chaletId", unitId)
            intent.putExtra("fromEdit", fromEdit)
            howToEnterTheUnitActivity.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityEnterUnitUsingKeyBinding
    private lateinit var unitId: String
    private lateinit var videoHelper: GetMultiImageHelper
    private var videoUri: Uri? = null
    private lateinit var viewModel: AddEnterUnitUsingKeyViewModel
    private var videoUrl: String? = null
    /**
     * Set true either when a gallery video passes the duration check or when loaded instructions
     * contain a video entry. It gates the select button and decides whether tapping the video area
     * opens the gallery or the preview sheet.
     */
    private var isAnyVideo = false
    /**
     * LiveData hands its last value to a newly attached observer, so without these flags a result
     * from an earlier attempt would at once hide the loader or navigate away.
     */
    private var awaitingS3Upload = false
    private var awaitingSave = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeHandling()
        binding = ActivityEnterUnitUsingKeyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initVideoUploadHelper()
        // Stays hidden until loaded instructions include a pin_code entry.
        binding.typeContainer.visibility = View.GONE
        viewModel = ViewModelProvider(
            this,
            AddEnterUnitUsingKeyViewModelFactory(
                AddEnterUnitUsingKeyInstructionsRepositoryImplementation(
                    ConnectAsync(
                        this
                    )
                ),
                GetEnterUnitUsingKeyInstructionsRepositoryImplementation(ConnectAsync(this))
            )
        )[AddEnterUnitUsingKeyViewModel::class.java]
        // The non-null assertion means starting this screen without the "chaletId" extra throws
        // here; start() always supplies it.
        unitId = intent.getStringExtra("chaletId")!!
        // In edit mode nothing is fetched, so the form starts empty and the layout is never hidden
        // behind the loader.
        if (!intent.getBooleanExtra("fromEdit", false)) {
            showMainLoading(true)
            viewModel.getInstructionsForUnit(unitId)
            viewModel.instructionsListLiveData.observe(this) {
                onPropertyLoaded(it)
            }
        }

        binding.buttonSelect.setOnClickListener {
            showMainLoading()
            // Dropping earlier observers before observing again keeps repeated taps from stacking
            // observers that would each call uploadFileToServer.
            viewModel.uploadS3LiveData.removeObservers(this)
            viewModel.uploadS3LiveData.observe(this) {
                if (!awaitingS3Upload) return@observe
                awaitingS3Upload = false
                hideMainLoading()
                if (it) uploadFileToServer()
            }
            // Without a new video, the upload step is skipped and the form is saved directly. With
            // one, the save waits for the upload result, and a false result only hides the loader.
            if (videoUri == null) {
                uploadFileToServer()
            } else {
                // Set after observe() is attached, so a value redelivered during that call is
                // ignored.
                awaitingS3Upload = true
                viewModel.uploadVideoToS3(fileFromContentUri(this, videoUri!!))
            }
        }
        binding.imageViewBack.setOnClickListener {
            finish()
        }
        binding.editCheckInType.setOnClickListener {
            HowToEnterTheUnitActivity.start(this, unitId, "key")
        }
        binding.editTextCheckout.addTextChangedListener(this)
        // Requests the pre-signed URL and file name for this unit as soon as the screen opens and
        // stores them in the view model through setS3Url.
        viewModel.getS3Url(unitId)
        viewModel.urlS3LiveData.observe(this) {
            viewModel.setS3Url(it.data.pre_signed_url, it.data.file_name)
        }
    }

    private fun uploadFileToServer() {
        showMainLoading()
        val pinCode = binding.editTextCheckout.text.toString()
        // The picked video is copied into the cache again here so the save request carries it as
        // the vide argument; file stays null when no new video was picked.
        var file: File? = null
        if (videoUri != null) {
            file = fileFromContentUri(this, videoUri!!)
        }

        viewModel.instructionsLiveData.removeObservers(this)
        viewModel.instructionsLiveData.observe(this) {
            if (!awaitingSave) return@observe
            awaitingSave = false
            hideMainLoading()
            if (it) {
                // Publishes a success flag and message on the shared checkGoBackStatus value
                // before returning. CLEAR_TOP with SINGLE_TOP reuses an existing unit details
                // screen in the back stack and removes the screens above it.
                Constants.checkGoBackStatus.value =
                    Pair(true, getString(R.string.entery_details_submitted_successfully))
                val intent = Intent(this, NewUnitDetailsNew::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            } else {
                this@EnterUnitUsingKeyActivity.showErrorMessage(
                    getString(R.string.there_is_something_wrong)
                )
            }
        }
        // Set only after the observer is attached, so a value replayed during observe() is skipped
        // and only the outcome of this addInstructionsForUnit call is handled.
        awaitingSave = true
        viewModel.addInstructionsForUnit(
            unitId = unitId,
            pinCode = pinCode,
            vide = file,
            shouldSendCode = binding.switchSendKey.isChecked,
            shouldSendNotification = binding.switchSendBell.isChecked,
            extraInstructions = binding.editTextAdditional.text.toString()
        )
    }

    /**
     * The loader is always shown. hideLayout also hides the scroll content and footer, which the
     * initial fetch uses so a half-filled form is not visible; hideMainLoading restores both.
     */
    private fun showMainLoading(hideLayout: Boolean = false) {
        binding.loading.visibility = View.VISIBLE
        if (hideLayout) {
            binding.scrollViewEnterUnit.gone()
            binding.cardViewUnitSelectionFooter.gone()
        }
    }

    private fun hideMainLoading() {
        binding.loading.visibility = View.GONE
        binding.scrollViewEnterUnit.visible()
        binding.cardViewUnitSelectionFooter.visible()
    }

    /**
     * Copies the content behind the URI into the app cache under a fixed name plus the extension
     * derived from its MIME type. For example, video/mp4 gives temporary_file.mp4. Each call
     * writes to the same file, and a copy error is only logged.
     */
    private fun fileFromContentUri(context: Context, contentUri: Uri?): File? {
        if (contentUri == null) return null

        val fileExtension = getFileExtension(context, contentUri)

        // Copy the content to the cache, keeping the original extension
        val fileName = "temporary_file" + if (fileExtension != null) ".$fileExtension" else ""

        val tempFile = File(context.cacheDir, fileName)
        tempFile.createNewFile()
        try {
            FileOutputStream(tempFile).use { oStream ->
                context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    copy(inputStream, oStream)
                }

                oStream.flush()
            }
        } catch (e: Exception) {
            GLog.e(e)
        }
        return tempFile
    }

    /**
     * Returns null when the resolver reports no MIME type or the type maps to no known extension;
     * the cache file then has no extension.
     */
    private fun getFileExtension(context: Context, uri: Uri): String? {
        val fileType: String? = context.contentResolver.getType(uri)
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(fileType)
    }

    /**
     * Reads in 8 KB chunks and writes only the bytes actually read; the loop stops once read
     * returns -1 at the end of the stream, or 0.
     */
    private fun copy(source: InputStream, target: OutputStream) {
        val buf = ByteArray(8192)
        var length: Int
        while (source.read(buf).also { length = it } > 0) {
            target.write(buf, 0, length)
        }
    }

    /**
     * While no video is known, a tap opens the gallery. Afterwards it shows a bottom sheet with
     * the local URI and remote URL, and a dismissal reporting success shows a success message.
     */
    private fun initVideoUploadHelper() {
        videoHelper = GetMultiImageHelper(this, GalleryResultListener(this))
        videoHelper.setOnlyVideoSupported(true)
        videoHelper.setMultipleSelections(false)
        binding.imageViewVideo.setOnClickListener {
            if (!isAnyVideo) {
                openVideoFromGallery()
            } else {
                EnterUnitKeyVideoBottomSheet.newInstance(
                    videoUri,
                    videoUrl,
                    context = this,
                    onDismissListener = { isSuccessful ->
                        if (isSuccessful) {
                            showSuccessMessage(getString(2132018045))
                        }
                    }).show(
                    supportFragmentManager,
                    "EnterUnitKeyVideoBottomSheet"
                )
            }
        }
    }

    /**
     * Saving needs both a non-empty pin code and a video. For example, pin "1234" without a video
     * leaves the button disabled.
     */
    private fun checkSelectButtonStatus() {
        val isEditTextNotEmpty = binding.editTextCheckout.text.toString().isNotEmpty()
        binding.buttonSelect.isEnabled = isEditTextNotEmpty && isAnyVideo
    }

    fun openVideoFromGallery() {
        videoHelper.openGallery()
    }

    /**
     * Forwards every activity result to the video helper, which was created with
     * GalleryResultListener as its listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        videoHelper.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uses only the first URI in the list. A video longer than 30 seconds is rejected with an
     * error and leaves the previous selection as it was. An accepted one becomes videoUri,
     * rechecks the select button and has its thumbnail shown.
     */
    private class GalleryResultListener(private val activity: EnterUnitUsingKeyActivity) :
        GetMultiImageHelper.UriListener {
        override fun onUriProvided(list: java.util.ArrayList<Uri>?) {
            val pickedUri = list?.get(0)
            if (VideoUtils.isVideoLongerThan30Seconds(activity, pickedUri!!)) {
                activity.showErrorMessage(
                    activity.getString(R.string.video_duration_limit)
                )
                return
            }
            activity.videoUri = pickedUri
            activity.isAnyVideo = true
            activity.checkSelectButtonStatus()
            VideoUtils.setVideoThumbnail(
                activity.videoUri, activity.contentResolver, activity.binding.imageViewVideo,
                activity
            )
        }
    }

    /**
     * Maps stored property keys to form fields. Every matching entry is applied in list order, so
     * with duplicate keys the last one wins.
     */
    private fun onPropertyLoaded(propertyObj: PropertyObj) {
        hideMainLoading()
        propertyObj.properties.filter { it.key == "pin_code" }.forEach {
            binding.editTextCheckout.setText(it.value)
            binding.typeContainer.visibility = View.VISIBLE
        }

        propertyObj.properties.filter { it.key == "video_for_using_the_door_lock_device" }.forEach {
            binding.imageViewVideo.apply {
                // Values starting with "http" are loaded as full URLs; anything else is appended
                // to App.s3BaseUrl. videoUrl keeps the raw value either way.
                if (it.value.startsWith("http")) {
                    loadImage(this@EnterUnitUsingKeyActivity, it.value)
                } else {
                    loadImage(this@EnterUnitUsingKeyActivity, App.s3BaseUrl + it.value)
                }
            }
            this.videoUrl = it.value
            this.isAnyVideo = true
            checkSelectButtonStatus()
            binding.videoPlayIcon.visibility = View.VISIBLE
        }

        propertyObj.properties.filter { it.key == "auto_send_pincode" }.forEach {
            // Only the first character counts: a value starting with '1' turns the switch on, and
            // any other first character turns it off. An empty value has no first element, so
            // first() throws NoSuchElementException.
            binding.switchSendKey.isChecked = it.value.map { f ->
                f == '1'
            }.first()
        }

        propertyObj.properties.filter { it.key == "notify_pincode_change_on_reservation" }.forEach {
            binding.switchSendBell.isChecked = it.value.map { f ->
                f == '1'
            }.first()
        }

        propertyObj.properties.filter { it.key == "extra_check_in_instructions" }.forEach {
            binding.editTextAdditional.setText(it.value)
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    /**
     * Rechecks the select button on each change to the pin code field, including the setText calls
     * in onPropertyLoaded; the other two TextWatcher callbacks do nothing.
     */
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        checkSelectButtonStatus()
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
