/*
 * Blurs a bitmap into an ImageView, choosing the mechanism by API level: from Android 12 (S) a
 * RenderEffect set on the view itself, below it the Blurry library drawing a blurred copy into the
 * view. blur is the only public entry point.
 */
package co.garvelor.business.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.widget.ImageView

import androidx.annotation.RequiresApi

import co.garvelor.business.interfaces.BlurInterface

import jp.wasabeef.blurry.Blurry

class Blurer : BlurInterface {
    private fun applyBlurAboveAndroid12(
        ctx: Context?,
        bitmap: Bitmap,
        radius: Int,
        imgView: ImageView
    ) {
        Blurry.with(ctx).radius((radius)).from(bitmap).into(imgView)
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    private fun applyBlurAfterAndroid12(
        ctx: Context?,
        bitmap: Bitmap,
        radius: Int,
        imgView: ImageView
    ) {
        // The effect stays attached to the view, so images set on it later are blurred too until
        // the effect is replaced; radius applies to both axes and MIRROR tiling samples reflected
        // pixels at the edges.
        val rdr = RenderEffect.createBlurEffect(
            radius.toFloat(), radius.toFloat(), Shader.TileMode.MIRROR
        )
        imgView.setRenderEffect(rdr)
        imgView.setImageBitmap(bitmap)
    }

    override fun blur(ctx: Context?, bitmap: Bitmap, radius: Int, imgView: ImageView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            applyBlurAfterAndroid12(ctx, bitmap, radius, imgView)
        } else {
            applyBlurAboveAndroid12(ctx, bitmap, radius, imgView)
        }
    }
}
