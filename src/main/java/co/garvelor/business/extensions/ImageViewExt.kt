/*
 * Glide-based image loading helpers for image views, plus a blurred-snapshot background. Each
 * Glide request is tied to the lifecycle of the given context.
 */
package co.garvelor.business.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.ImageView

import co.garvelor.business.R
import co.garvelor.business.shared.presentation.ui.customviews.RoundRectCornerImageView
import co.garvelor.business.utils.Blurer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView

fun ImageView.loadImage(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}

fun ImageView.loadImage(context: Context, uri: Uri) {
    Glide.with(context).load(uri).into(this)
}

fun RoundRectCornerImageView.loadImage(context: Context, uri: Uri) {
    Glide.with(context).load(uri).into(this)
}

fun ShapeableImageView.loadImage(context: Context, url: String) {
    Glide.with(context).load(url).into(this)
}

/**
 * If the load fails, app_icon_rounded is shown instead.
 */
fun ShapeableImageView.loadImage(defaultImage:Boolean=true,context: Context, url: String) {
    Glide.with(context).load(url)
        .error(R.drawable.app_icon_rounded)
        .into(this)
}


/**
 * Skips both the disk and the memory cache, so the url is fetched again on every call.
 */
fun ShapeableImageView.loadImage(context: Context, url: String, clearCache: Boolean) {
    Glide.with(context).load(url)
        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
        .skipMemoryCache(true)
        .into(this)
}

/**
 * Snapshots activityView into bitmap and shows a blurred copy, radius 25, in this view. bitmap
 * must already be large enough for activityView.
 */
fun ImageView.loadImage(context: Context,img:Int,activityView: View, bitmap: Bitmap){
    val blurer = Blurer()
    // Hidden while drawing so this view's own content is left out of the snapshot.
    this.invisible()
    activityView.draw(Canvas(bitmap))
    this.visible()
    blurer.blur(context,bitmap, 25,this)
}
