/*
 * Turns content URIs into image files in filesDir, mostly by handing the stream to
 * FileUtils.createFileFromStream with size 0 and no dialog. Content whose type maps to "bin" gets
 * a ".png" name, and createImageFileFromUri also decodes it and re-encodes it as PNG. Other
 * helpers write a video's frame to a PNG in cacheDir, read an extension from a URL, convert EXIF
 * orientation to degrees, and rewrite document-style URIs into media file URIs.
 */
package co.garvelor.business.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale

object ImageUtils {

    /**
     * File names are the current time in milliseconds plus the extension. An unknown type leaves
     * extension null, and the name ends in ".null". Any exception is logged and gives null. The
     * finally block closes the stream, which createFileFromStream has usually closed already.
     */
    fun createImageFileFromUri(activity: Activity, uri: Uri): File? {
        var inputStream: InputStream? = null
        try {
            val contentResolver = activity.contentResolver

            val mimeType = contentResolver.getType(uri)

            // replace strips every dot from the mapped extension.
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)?.replace(".", "")

            val fileName = System.currentTimeMillis().toString() + "." + extension
            inputStream = contentResolver.openInputStream(uri)

            if ("bin" == extension) {
                val pngFileName = System.currentTimeMillis().toString() + ".png"
                val file = File(activity.filesDir, pngFileName)
                // The bitmap is compressed to PNG at quality 100 into the new file.
                FileOutputStream(file).use { os ->
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                }
                return file
            }

            return FileUtils.createFileFromStream(activity, inputStream!!, fileName, 0, null)

        } catch (e: Exception) {
            Timber.e(e, "Failed to create image file from uri")
        } finally {
            inputStream?.close()
        }
        return null
    }

    fun createImageFileFromUriWithoutCompression(activity: Activity, uri: Uri): File? {
        val contentResolver = activity.contentResolver

        // An unknown type makes this !! throw before the try, so the exception reaches the caller
        // instead of returning null.
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))!!.replace(".", "")

        val fileName = System.currentTimeMillis().toString() + "." + extension

        try {
            val inputStream = contentResolver.openInputStream(uri)
            if ("bin" == extension) {
                val pngFileName = System.currentTimeMillis().toString() + ".png"


                // Only the name changes to .png here: the bytes are copied as they are, without
                // decoding.
                return FileUtils.createFileFromStream(activity, inputStream!!, pngFileName, 0, null)
            }


            return FileUtils.createFileFromStream(activity, inputStream!!, fileName, 0, null)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    /**
     * The file is returned even when extraction fails, in which case it may not exist or may be
     * empty. The retriever is released on every path.
     */
    fun createVideoThumbFile(context: Context, uri: Uri?): File {
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.png")
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, uri)
            val bitmap = mediaMetadataRetriever.frameAtTime
            FileOutputStream(file).use { outputStream ->
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to create video thumb file")
        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return file
    }


    fun getFileExtensionFromUrl(url: String?): String {
        val split = url?.split("/")
        // Takes the text after the last "/", requires a dot, lowercases it and returns the part
        // after the last dot. "dir/Photo.JPG" gives "jpg", while "dir/photo" or a null url gives
        // "".
        return split?.lastOrNull()?.takeIf { it.contains(".") }?.lowercase(Locale.getDefault())?.split(".")?.last()
            ?: ""

    }


    /**
     * Rotation values 90, 180 and 270 map to degrees. Any other tag, including flips, and any
     * exception give 0. The caller's stream is not closed here.
     */
    fun getImageOrientation(input: InputStream): Int {
        try {
            val exif: ExifInterface = ExifInterface(input)
            return when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return 0

    }

    /**
     * A segment without ":" returns the URI unchanged, and a null segment makes the !! throw.
     */
    fun getMediaUri(uri: Uri): Uri {
        val imageFileId = uri.lastPathSegment!!
        val newUri = if (imageFileId.contains(":")) {
            var id = imageFileId.substring(imageFileId.indexOf(":"))
            if (id.contains(":")) {
                id = id.replace(":", "")
            }

            Uri.parse("content://media/external/file/$id")
        } else null

        return newUri ?: uri
    }
}
