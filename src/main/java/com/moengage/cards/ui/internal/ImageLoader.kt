/*
 * Loads card images on a fixed pool of five threads. loadImage only queues an AsyncImageLoader.
 * Each task looks in the instance's ImageCache memory, then its file cache for the card, then
 * downloads the URL. Every bitmap it gets goes to the caller's scaler along with the view and its
 * target size. A downloaded bitmap is stored in the cache under the URL and card id before it is
 * scaled.
 */
package com.moengage.cards.ui.internal

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

import com.moengage.core.LogLevel
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.ViewDimension
import com.moengage.core.internal.utils.downloadImageBitmap

import java.util.concurrent.Executors

class ImageLoader(private val sdkInstance: SdkInstance) {

    private val tag = "CardsUI_2.2.0_ImageLoader"

    /**
     * At most five images load at once; further calls wait in the pool's queue.
     */
    private val executorService = Executors.newFixedThreadPool(5)

    fun loadImage(
        context: Context,
        imageUrl: String,
        imageView: ImageView,
        viewDimension: ViewDimension,
        cardId: String,
        scaler: (ImageView, Bitmap, ViewDimension) -> Unit
    ) {
        executorService.execute(
            AsyncImageLoader(
                context,
                imageUrl,
                imageView,
                viewDimension,
                cardId,
                scaler
            )
        )
    }

    inner class AsyncImageLoader(
        private val context: Context,
        private val imageUrl: String,
        private val imageView: ImageView,
        private val viewDimension: ViewDimension,
        private val cardId: String,
        private val scaler: (ImageView, Bitmap, ViewDimension) -> Unit
    ) : Runnable {
        private val tag = "CardsUI_2.2.0_AsyncImageLoader"
        override fun run() {
            try {
                val imageCache = CardUiInstanceProvider.getImageCacheForInstance(context, sdkInstance)
                val imageBitmap = imageCache.getImageFromInMemoryCache(imageUrl)
                if (imageBitmap != null) {
                    scaler(imageView, imageBitmap, viewDimension)
                }
                val downloadedBitmap =
                    imageCache.getImageFromFileCache(cardId, imageUrl)
                if (downloadedBitmap != null) {
                    scaler(imageView, downloadedBitmap, viewDimension)
                }
                // A failed download ends the task here without touching the cache or the view.
                val originalBitmap = downloadImageBitmap(imageUrl) ?: return
                imageCache.cacheImage(imageUrl, originalBitmap, cardId)
                scaler(imageView, originalBitmap, viewDimension)
            } catch (e: Exception) {
                Logger.print(LogLevel.ERROR, e) {
                    "$tag run() : "
                }
            }
        }
    }
}
