/*
 * Contract for blurring a Bitmap by a radius, given a nullable Context and a target ImageView.
 */
package co.garvelor.business.interfaces

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

interface BlurInterface {
    fun blur(ctx: Context?, bitmap: Bitmap, radius: Int, imgView: ImageView)
}
