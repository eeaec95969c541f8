/*
 * Uses a Glide target as a trigger: once the drawable finishes loading, it opens a
 * BuChoosingMainSheet for the photo at the given position. The sheet is built from that photo's
 * fields, the unit id from stored preferences and the categoryId. The loaded drawable itself is
 * never displayed or kept.
 */
package co.garvelor.business.ui.activities.newReg

import android.graphics.drawable.Drawable
import android.view.View

import co.garvelor.business.R
import co.garvelor.business.dataModel.GetDataUser
import co.garvelor.business.helper.Pref
import co.garvelor.business.ui.dialog.BuChoosingMainSheet

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.util.ArrayList

import timber.log.Timber

class SheetOfActionsTarget(
    private val activity: RegBuildingPhotosNewActivity,
    private val photos: ArrayList<GetDataUser.Photo>,
    private val position: Int,
    private val categoryId: Int,
) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.runOnUiThread {
            try {
                // The main flag is stored as an int, and only the value 1 counts as main.
                val isMain = photos[position].isMain == 1
                val sub = photos[position].imgSource
                val id = photos[position].id
                val pref = Pref.getInstance()
                val unitId = pref.getGetDataUserNewRegAsObject().unitId
                val path = photos[position].path
                val sheet = BuChoosingMainSheet(
                    activity, sub,
                    isMain, id, unitId, categoryId, path, null
                )
                sheet.setRefreshPageListener(activity)
                val r = sheet.window?.findViewById<View>(R.id.content_frame)
                r?.setBackgroundResource(R.drawable.shape_button_two)
                sheet.setCanceledOnTouchOutside(false)
                sheet.show()
                // clickAvailable is set only after the sheet is shown, so an exception earlier in
                // this block leaves the flag unchanged.
                activity.clickAvailable = true
            } catch (e: Exception) {
                // Errors from the photo lookups or from building the sheet are logged together
                // with the photo instead of propagating.
                Timber.e(e, "Failed in sheetOfActions, photo is: %s", photos[position])
            }
        }
    }

    /**
     * Nothing needs releasing here, because the resource is never held.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
