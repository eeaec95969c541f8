/*
 * Draws a circular avatar showing the name's first letter into a square bitmap sized from the
 * view's width, then sets it on the view. The circle's fill is picked at random from two colors on
 * each call, so the same name can get a different color each time it is bound. The letter is drawn
 * uppercased and bold in white.
 */
package co.garvelor.business.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.graphics.toColorInt
import co.garvelor.business.design.components.custombottomnavigation.toPx
import com.google.android.material.imageview.ShapeableImageView

fun setInitialAvatar(name: String, imageView: ShapeableImageView) {
    val imageViewSizeInPx = toPx(imageView.context, imageView.width).toInt()
    val bitmap = Bitmap.createBitmap(imageViewSizeInPx, imageViewSizeInPx, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)

    val colors = listOf(
        "#E6E6E6".toColorInt(),
        "#4F2396".toColorInt()
    )


    val backgroundPaint = Paint().apply {
        color = colors.random()
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val radius = imageViewSizeInPx / 2f
    canvas.drawCircle(radius, radius, radius, backgroundPaint)


    val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = imageViewSizeInPx * 0.7f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    // An empty name shows "?". Only the first character is used, so a name that starts with a
    // space draws a blank circle.
    val initial = name.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
    val xPos = radius
    // drawText places the text's baseline at y, not its center. For a 300 px bitmap the baseline
    // sits at 200, below the circle's center at 150, which lifts the glyph body toward the middle.
    val yPos = imageViewSizeInPx / 1.5f  // Adjusting for vertical centering
    canvas.drawText(initial, xPos, yPos, textPaint)

    imageView.setImageBitmap(bitmap)
}
