/*
 * Copies content-provider data into app-local files and reads simple facts about a URI: its size,
 * media duration, MIME-derived extension, stored path and whether it is a video. Three public copy
 * routes write to different places: createFileFromStream into filesDir with optional progress on
 * an UploadFileDialog, getFileFromMediaUri into externalCacheDir, and getPathFromPhotoApp into
 * cacheDir through createTemporalFile and createTemporalFileFrom. Each route copies in 8 KB
 * chunks. The object keeps no state. Most failures are logged with Timber and answered with null,
 * zero or the target File rather than thrown.
 */
package co.garvelor.business.utils

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import co.garvelor.business.ui.dialog.UploadFileDialog
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

object FileUtils {

    /**
     * Only the last path component of tempFileName is kept, so "a/b.jpg" becomes cacheDir/b.jpg.
     * An existing file of that name is overwritten when the caller opens it for writing.
     */
    private fun createTemporalFile(context: Context, tempFileName: String): File {
        return File(context.cacheDir, File(tempFileName).name)
    }

    /**
     * Returns null only for a null stream. The extension parameter plays no part in the file name.
     * Read and write IOExceptions go to the caller, which in this object is getPathFromPhotoApp,
     * and the input stream is left open for that caller to close.
     */
    private fun createTemporalFileFrom(context: Context, inputStream: InputStream?, tempFileName: String, extension: String): File? {
        if (inputStream == null) {
            return null
        }

        var read = 0
        val buffer = ByteArray(8 * 1024)
        val file = createTemporalFile(context, tempFileName)
        val outputStream = FileOutputStream(file)
        // read holds the byte count of each chunk, and the loop stops when read returns -1 at end
        // of stream.
        while (inputStream.read(buffer).also { read = it } != -1) {
            outputStream.write(buffer, 0, read)
        }
        outputStream.flush()

        // A failed close is only logged, and the file is still returned.
        try {
            outputStream.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
        return file

    }

    /**
     * A size of 0 means the total is unknown. Both streams are closed by use. On any exception the
     * error is logged, the dialog is cancelled, and the same File is returned, whether or not the
     * copy finished.
     */
    fun createFileFromStream(activity: Activity, input: InputStream, name: String, size: Long, dialog: UploadFileDialog?): File {
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise, so this method can be called from a worker thread while the dialog calls stay
        // on the UI thread.
        activity.runOnUiThread { dialog?.show() }
        val file = File(activity.filesDir, name)
        try {
            input.use {
                FileOutputStream(file).use { out ->
                    val buf = ByteArray(8 * 1024)
                    var bytesWritten = 0L
                    var len: Int
                    while (input.read(buf).also { len = it } != -1) {
                        out.write(buf, 0, len)
                        bytesWritten += len
                        dialog?.let { progressDialog ->
                            val written = bytesWritten
                            activity.runOnUiThread {
                                // Falls back to 5 MB when the total size is unknown
                                val p = ((written * 100.0f) / (if (size == 0L) 5_000_000L else size)).toInt()
                                // With size 2,000,000 and 500,000 bytes written, p is 25. With
                                // size 0, the 5,000,000 fallback turns 6,000,000 bytes into 120,
                                // which is capped at 100.
                                progressDialog.updateProgress(if (p > 100) 100 else p)
                            }
                        }
                    }
                    out.flush()
                }
            }
            dialog?.let {
                activity.runOnUiThread { it.cancel() }
            }
            return file
        } catch (e: Exception) {
            Timber.e(e)
            dialog?.let {
                activity.runOnUiThread { it.cancel() }
            }
        }
        return file
    }

    /**
     * Returns null when the URI has no authority. After an IOException, tempFile is returned if it
     * had already been assigned, whatever the state of its content.
     */
    fun getFileFromMediaUri(context: Context, uri: Uri): File? {
        // File(it).name keeps only the text after the last slash, so a segment
        // "primary:DCIM/a.jpg" gives "a.jpg".
        val fileId = uri.lastPathSegment?.let { File(it).name }
        var tempFile: File? = null
        if (null != uri.authority) {
            var fileOut: FileOutputStream? = null
            try {
                val ins = context.contentResolver.openInputStream(uri)
                val buf = ByteArray(8 * 1024)
                // An unknown type yields an empty extension, so a segment of "42" becomes the name
                // "42.".
                tempFile = File(context.externalCacheDir, "$fileId.${getMimeTypeExtension(context, uri)}")
                fileOut = FileOutputStream(tempFile)
                var bytesRead: Int
                while (ins!!.read(buf).also { bytesRead = it } != -1) {
                    fileOut.write(buf, 0, bytesRead)
                }
                fileOut.flush()
                fileOut.close()
                ins.close()
                return tempFile
            } catch (e: IOException) {
                Timber.e(e)
            }
        }
        return tempFile
    }

    /**
     * The first row's OpenableColumns.SIZE is divided by 1,048,576, so 5,242,880 bytes gives 5.0.
     * A null cursor, or any exception such as a missing column (index -1), gives 0.0.
     */
    fun getFileSizeInMB(context: Context, fileUri: Uri): Double {
        try {
            val cursor: Cursor = context.contentResolver.query(fileUri, null, null, null, null)
                    ?: return 0.0
            cursor.use {
                val sizeIndex: Int = cursor.getColumnIndex(OpenableColumns.SIZE)
                cursor.moveToFirst()
                val mb = 1024 * 1024
                return cursor.getLong(sizeIndex).toDouble() / mb
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to read file")
        }
        return 0.0
    }

    /**
     * Milliseconds are truncated to whole seconds, so 90,500 gives 90. Missing metadata makes the
     * !! throw, which is caught and gives 0. The finally block releases the retriever on every
     * path.
     */
    fun getFileTimeDuration(context: Context, fileUri: Uri?): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, fileUri)
            val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            return TimeUnit.MILLISECONDS.toSeconds(duration.toLong())
        } catch (e: Exception) {

        } finally {
            try {
                mediaMetadataRetriever.release()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        return 0L
    }

    /**
     * "image/jpeg" maps to "jpg". When the resolver has no type, or MimeTypeMap does not know it,
     * the result is an empty string.
     */
    fun getMimeTypeExtension(context: Context, uri: Uri): String {
        val mimeType = context.contentResolver.getType(uri)
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        return extension ?: ""
    }

    fun getPathFromPhotoApp(context: Context, uri: Uri): String? {
        // The tail of the URI is used as the temporary file name
        var tempFileName = uri.toString()
        if (tempFileName.length > 10) {
            tempFileName = tempFileName.substring(tempFileName.length - 9)
        } else if (tempFileName.length > 6) {
            tempFileName = tempFileName.substring(tempFileName.length - 5)
        }
        var inputStream: InputStream? = null
        try {
            if (null != uri.authority) {
                inputStream = context.contentResolver.openInputStream(uri)
                val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
                // An unmapped or unknown type has no extension, which createTemporalFileFrom does
                // not use anyway.
                val temporalFile = createTemporalFileFrom(context, inputStream, tempFileName, extension ?: "")
                // Returns the path of the copy in cacheDir.
                return temporalFile!!.path
            }
        } catch (e: IOException) {
            Timber.e(e, "Failed to get path from Photo app")
        } finally {
            // The stream is closed here because createTemporalFileFrom leaves its input open.
            if (null != inputStream) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    GLog.e(e)
                }
            }
        }
        return null
    }

    /**
     * Reads the MediaStore DATA column of the first row. It returns null for a null resolver or
     * cursor, or on any exception, such as a missing column. The finally block closes the cursor
     * on every path.
     */
    fun getRealPathFromURI(context: Context, contentURI: Uri): String? {
        var cursor: Cursor? = null
        return try {
            val contentResolver = context.contentResolver ?: return null
            cursor = contentResolver.query(contentURI, null, null, null, null) ?: return null

            cursor.moveToFirst()
            cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
        } catch (e: Exception) {
            Timber.e(e, "Failed to get real path from Uri")
            null
        } finally {
            cursor?.close()
        }
    }

    fun isFileVideo(context: Context, uri: Uri): Boolean {
        val mimeType = context.contentResolver.getType(uri)
        // The check is a substring match, so "video/mp4" gives true. A type of null gives false.
        return null != mimeType && mimeType.contains("video")
    }
}
