/*
 * Image downsizing helpers that keep the aspect ratio. compressToSize and compressed share one
 * sizing rule: the longer side is capped at maxDimension and the shorter side is scaled by the
 * same ratio. The source is then drawn with filtering onto a new ARGB_8888 canvas. compressToSize
 * returns a bitmap decoded from PNG bytes, compressed writes a PNG file into the app's files
 * directory, and scaleToSize uses createScaledBitmap instead.
 */
package co.garvelor.business.extensions.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import co.garvelor.business.App
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import timber.log.Timber

fun Bitmap.compressToSize(maxDimension: Int ): Bitmap {
    try {
        val width = this.width
        val height = this.height
        var finalWidth: Int = maxDimension
        var finalHeight: Int = maxDimension

        // Example: 4000x3000 with maxDimension 1000 keeps finalWidth 1000 and gives finalHeight
        // 1000 * 0.75 = 750; an 800x600 image is under the cap and keeps its size.
        if (width >= height) {
            if (width > maxDimension) {
                val ratio = height.toFloat() / width.toFloat()
                finalHeight = (maxDimension * ratio).toInt()
            } else {
                finalWidth = width
                finalHeight = height
            }
        } else {
            if (height > maxDimension) {
                val ratio = width.toFloat() / height.toFloat()
                finalWidth = (maxDimension * ratio).toInt()
            } else {
                finalWidth = width
                finalHeight = height
            }
        }

        val resized = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val ratioX = finalWidth.toFloat() / this.width
        val ratioY = finalHeight.toFloat() / this.height
        val middleX = finalWidth / 2.0f
        val middleY = finalHeight / 2.0f
        val scaleMatrix = Matrix()
        // The source is drawn centered on the destination's middle, and the matrix scales about
        // that middle. Its left edge therefore lands at middleX - ratioX * width / 2 = 0, so it
        // exactly fills the new bitmap.
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(resized)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(this, middleX - width / 2f, middleY - height / 2f, Paint(Paint.FILTER_BITMAP_FLAG))

        val option = ByteArrayOutputStream()


        resized.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/,option)
        // The scaled bitmap is round-tripped through lossless PNG bytes and decoded into a new
        // bitmap; only an IOException falls back to returning the receiver.
        val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(option.toByteArray()))
        return bitmap!!

    } catch (e : IOException) {
        Timber.e(e, "Failed to resize image file")
    }
    return this

}

fun File.compressed(maxDimension: Int ): File {
    try {
        val b = FileInputStream(this).use { BitmapFactory.decodeStream(it) }

        val width = b.width
        val height = b.height
        var finalWidth: Int = maxDimension
        var finalHeight: Int = maxDimension

        if (width >= height) {
            if (width > maxDimension) {
                val ratio = height.toFloat() / width.toFloat()
                finalHeight = (maxDimension * ratio).toInt()
            } else {
                finalWidth = width
                finalHeight = height
            }
        } else {
            if (height > maxDimension) {
                val ratio = width.toFloat() / height.toFloat()
                finalWidth = (maxDimension * ratio).toInt()
            } else {
                finalWidth = width
                finalHeight = height
            }
        }

        val resized = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
        val ratioX = finalWidth.toFloat() / b.width
        val ratioY = finalHeight.toFloat() / b.height
        val middleX = finalWidth / 2.0f
        val middleY = finalHeight / 2.0f
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
        val canvas = Canvas(resized)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(b, middleX - width / 2f, middleY - height / 2f, Paint(Paint.FILTER_BITMAP_FLAG))


        // The output name is prefixed with the current epoch millis. The original file is left
        // untouched, and the caller gets the new file, or the receiver if an IOException occurs.
        val tempFile = File(App.app.filesDir, Date().time.toString() + "tempResizedFile.png")

        FileOutputStream(tempFile).use { resized.compress(Bitmap.CompressFormat.PNG, 100 /*ignored for PNG*/, it) }
        return tempFile

    } catch (e : IOException) {
        Timber.e(e, "Failed to resize image file")

    }
    return this

}

fun Bitmap.scaleToSize(maxSize : Int) : Bitmap {
    val width = this.width
    val height = this.height
    val ratio = width.toFloat() / height
    var w = width
    var h = height

    // Landscape images (ratio above 1) cap the width and derive the height; square and portrait
    // images cap the height. Example: 3000x2000 with maxSize 1000 gives ratio 1.5, w 1000 and h
    // 666 after truncation.
    if(ratio > 1) {
        w = if(w > maxSize) maxSize else w
        h = (w / ratio).toInt()
    }else {
        h = if(h > maxSize) maxSize else h
        w = (h * ratio).toInt()
    }

    return Bitmap.createScaledBitmap(this, w, h, true)
}
