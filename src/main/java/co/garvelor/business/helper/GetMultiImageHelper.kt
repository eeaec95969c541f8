/*
 * Lets a user pick one or more images or videos from the system picker and hands the chosen URIs
 * to a listener. openGallery checks storage or media permission and opens the picker directly or
 * asks for permission first. The host activity must forward onRequestPermissionsResult and
 * onActivityResult here for the flow to continue. The selection setters only take effect if called
 * before openGallery. Each returned URI is validated, and a single unsupported file cancels
 * delivery of the whole batch.
 */
package co.garvelor.business.helper

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import java.util.Locale

class GetMultiImageHelper(private val activity: Activity, private val uriListener: UriListener?) {
    /**
     * Request codes the host activity's callbacks are matched against; other codes are ignored.
     */
    private val REQUEST_CODE_MULTI_PERMISSION = 3
    private val REQUEST_CODE_FOR_MULTI_IMAGE = 4
    private val acceptedTypes = arrayOf("jpg", "jpeg", "png")
    private var isVideoSupported = false
    private var isOnlyVideoSupported = false
    private val globals = Globals(activity)
    /**
     * Cleared and refilled on every picker result, and this same list instance is what the
     * listener receives, so a later pick changes a list handed out earlier.
     */
    private val allFilesUri = ArrayList<Uri>()
    private val TAG = "GetMultiImageHelper"
    private var isMultiple = true



    private fun checkPermission() {
        // API 33 and later asks for both media permissions, while older versions need only
        // external storage read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
            ) {
                openMultiImage()

            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    ), REQUEST_CODE_MULTI_PERMISSION
                )
            }

        } else {
            if (activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openMultiImage()
            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_CODE_MULTI_PERMISSION
                )
            }
        }
    }

    /**
     * Any video MIME type passes outright; images must map to jpg, jpeg or png, otherwise a toast
     * is shown and false is returned.
     */
    private fun isSupported(uri: Uri): Boolean {
        Log.v(TAG, "isSupported uri : $uri")
        var isCorrectFormat = false
        val type = activity.contentResolver.getType(uri)
        if (type?.startsWith("video") == true) {
            return true
        }
        // The extension comes from the MIME type, not the file name: image/png gives png and
        // passes, image/gif gives gif and fails, and an unknown type gives an empty string and
        // fails.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)
        val lowerExtension = extension?.lowercase(Locale.getDefault()) ?: ""
        for (i in acceptedTypes) {
            isCorrectFormat = lowerExtension == i
            if (isCorrectFormat)
                break
        }
        if (!isCorrectFormat) {
            globals.myToast(
                "البرنامج لايدعم هذه الصيغه من الصور يرجى مراجعة التعليمات",
                2
            )
            return false
        }
        return true
    }

    private fun openMultiImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, isMultiple)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"



        // These checks run in order and each putExtra replaces the last, so with both flags set
        // only video is offered.
        if (isVideoSupported) {
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "image/*", "video/*"
                )
            )
        }

        if (isOnlyVideoSupported) {
            intent.putExtra(
                Intent.EXTRA_MIME_TYPES, arrayOf(
                    "video/*"
                )
            )
        }
        activity.startActivityForResult(intent, REQUEST_CODE_FOR_MULTI_IMAGE)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null && resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE) {
                    allFilesUri.clear()

                    val selectedImage: Uri? = data.data
                    val clipData: ClipData? = data.clipData
                    if (clipData != null) {
                        val cout: Int = clipData.itemCount
                        for (i in 0 until cout) {
                            val imageUri: Uri = clipData.getItemAt(i).uri!!
                            // Returning here also skips the listener call below, so one bad item
                            // means nothing is delivered.
                            if (!isSupported(imageUri)) return
                            allFilesUri.add(Globals.getMediaUri(imageUri))
                        }
                    } else if (selectedImage != null) {
                        if (!isSupported(selectedImage)) return
                        allFilesUri.add(Globals.getMediaUri(selectedImage))
                    }
                }
            } catch (e: Exception) {
                GLog.e(e)
            }
            if (requestCode == REQUEST_CODE_FOR_MULTI_IMAGE) uriListener?.onUriProvided(allFilesUri)
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked, so on API 33 and later a denied video permission
        // alone does not stop the picker from opening.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == REQUEST_CODE_MULTI_PERMISSION) {
            openMultiImage()
        }
    }

    fun openGallery() {
        checkPermission()
    }

    fun setMultipleSelections(isMultiple: Boolean) {
        this.isMultiple = isMultiple
    }

    fun setVideoSupported(videoSupported: Boolean) {
        this.isVideoSupported = videoSupported
    }

    fun setOnlyVideoSupported(videoSupported: Boolean) {
        this.isOnlyVideoSupported = videoSupported
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface UriListener {
        fun onUriProvided(uriList: ArrayList<Uri>?)
    }
}
