/*
 * Opens images and videos in another app through ACTION_VIEW intents, puts a video thumbnail into
 * an ImageView, and checks how long a video is. Both viewer methods prefer a Uri over a string
 * URL, and they start an activity only when the package manager resolves one. The thumbnail path
 * depends on the API level. Every MediaMetadataRetriever is released in a finally block.
 */
package co.garvelor.business.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.ImageView

import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e

class VideoUtils {
    companion object {
        fun openImageWithIntent(
            imageURI: Uri?,
            imageUrl: String?,
            context: Context
        ) {
            // A given Uri wins over the URL. If both are null, uri stays null and nothing is
            // launched.
            val uri = imageURI ?: imageUrl?.let { Uri.parse(it) }
            uri?.let {
                val intent =
                    Intent(Intent.ACTION_VIEW).apply {
                        // The MIME type is always image/jpeg, whatever the content really is.
                        setDataAndType(uri, "image/jpeg")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        // NEW_TASK is needed because the context may not be an Activity, and
                        // startActivity from such a context requires it.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                // resolveActivity returns null when no installed app handles the intent, so the
                // launch is skipped instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            }
        }

        fun playVideoWithIntent(
            videoUri: Uri?,
            videoUrl: String?,
            context: Context
        ) {
            videoUri?.let {
                val videoIntent =
                    Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(videoUri, "video/mp4")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                if (videoIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(videoIntent)
                }
            } ?: run {
                videoUrl?.let {
                    val videoIntent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setDataAndType(Uri.parse(videoUrl), "video/mp4")
                            // Unlike the Uri branch, this branch adds no read-permission grant.
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }

                    if (context.packageManager?.let { videoIntent.resolveActivity(it) } != null) {
                        context.startActivity(videoIntent)
                    }
                }
            }
        }

        fun setVideoThumbnail(
            videoUri: Uri?,
            contentResolver: ContentResolver,
            imageView: ImageView,
            context: Context
        ) {
            // Q and later read a frame through MediaMetadataRetriever. Older versions use the
            // legacy MediaStore thumbnail lookup by id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null Uri leaves the ImageView unchanged.
                videoUri?.let { uri ->
                    fetchAndSetThumbnail(uri, context, imageView)
                }
            } else {
                // Below Q the last path segment is the MediaStore id of the video
                val videoId = videoUri?.lastPathSegment!!.toLong()
                // MINI_KIND requests the small thumbnail. The bitmap may be null, which clears the
                // view.
                val thumbnail = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, null)
                imageView.setImageBitmap(thumbnail)
            }
        }

        private fun fetchAndSetThumbnail(
            videoUri: Uri,
            context: Context,
            imageViewVideo: ImageView
        ) {
            val retriever = MediaMetadataRetriever()
            try {
                // If the source cannot be opened, this throws. The error is logged and the
                // ImageView keeps its old image.
                retriever.setDataSource(context, videoUri)
                val thumbnail = retriever.getFrameAtTime(0)
                imageViewVideo.setImageBitmap(thumbnail)
            } catch (e: Exception) {
                GLog.e(e)
            } finally {
                retriever.release()
            }
        }

        fun isVideoLongerThan30Seconds(
            context: Context,
            videoUri: Uri
        ): Boolean {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(context, videoUri)
                val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // The duration is a string of milliseconds. A missing or non-numeric value becomes
                // 0, which gives false. For example, "30000" is not longer than 30 s, but "30001"
                // is.
                val timeInMilliseconds = time?.toLongOrNull() ?: 0L
                return timeInMilliseconds > 30000 // 30 seconds value is in milliseconds
            } catch (e: Exception) {
                GLog.e(e)
            } finally {
                retriever.release()
            }
            // Reached only after an exception, so an unreadable video counts as not longer.
            return false
        }
    }
}
