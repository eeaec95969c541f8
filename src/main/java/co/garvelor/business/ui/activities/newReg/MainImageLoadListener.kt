/*
 * Reacts to the result of a Glide drawable load for RegBuildingPhotosNewActivity. A successful
 * load reveals the main-image frames on the UI thread, and a failed load hides the category image
 * view.
 */
package co.garvelor.business.ui.activities.newReg

import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class MainImageLoadListener(private val activity: RegBuildingPhotosNewActivity) :
    RequestListener<Drawable?> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        activity.runOnUiThread { showMainImage(activity) }
        // Returning false lets Glide still hand the drawable to its target, so this listener only
        // adjusts frame visibility.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        activity.binding.categoryIv.visibility = View.GONE
        // Returning false keeps Glide's normal failure handling for the target after the category
        // view is hidden.
        return false
    }

    companion object {
        fun showMainImage(activity: RegBuildingPhotosNewActivity) {
            val binder = activity.binding
            binder.mainImageFrame.visibility = View.VISIBLE
            binder.mainImageExistFrame.visibility = View.GONE
            binder.mainImageExistFrame.visibility = View.VISIBLE
        }
    }

}
