/*
 * Binds claim media into a list whose first row is always a capture tile and whose later rows show
 * attached images or videos. Each bind sets the visibility of the add tile, delete icon and video
 * marker from the position, the adapter-wide delete switch and the item's own flags. It then picks
 * one image source for Glide, and every load skips the memory cache and uses no disk cache.
 * Position 0 always shows the camera icon, so the item at index 0 is never drawn as media.
 */
package co.garvelor.business.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.garvelor.business.R
import co.garvelor.business.dataModel.claim.ClaimImageModel
import co.garvelor.business.databinding.AddDeleteVideoImageItemBinding
import co.garvelor.common.logging.GLog
import co.garvelor.common.logging.e
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList

class AdapterImageClaimItem(
    arrayList: ArrayList<ClaimImageModel>?,
) : GeneralAdapter<ClaimImageModel, AddDeleteVideoImageItemBinding>(arrayList) {
    private val TAG = "AdapterImageClaimItem"
    /**
     * Read on every bind, so changing it affects only rows bound afterwards; when false, no row
     * shows the delete icon.
     */
    var isDeleteEnabled: Boolean = true

    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        aClass: ClaimImageModel?,
    ) {
        // Only the first row shows the add tile; e.g. position 0 gives VISIBLE and position 3
        // gives GONE.
        holder.binding?.addImageLayout?.visibility =
            if (position > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        holder.binding?.deleteIv?.visibility =
            if (position > 0 && isDeleteEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The video marker follows the item's own flag, and a null item counts as not a video.
        holder.binding?.videoIv?.visibility =
            if (aClass?.isVideo == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        try {
            if (position == 0) {
                Glide
                    .with(holder.itemView.context)
                    .load(R.drawable.ic_white_camera)
                    .fitCenter()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(
                        DiskCacheStrategy.NONE,
                    ).into(holder.binding?.captureIv!!)
                // Clearing the filled image stops a recycled holder from still showing the media
                // of the row it held before.
                holder.binding?.filledIv?.setImageResource(0)

                holder.binding?.deleteIv?.visibility = View.GONE
            } else {
                // For media rows, this overrides the delete visibility set above and depends on
                // both the adapter's delete switch and the item's own flag.
                if (isDeleteEnabled && aClass?.isDeleteExist == true) {
                    holder.binding?.deleteIv?.visibility = View.VISIBLE
                } else {
                    holder.binding?.deleteIv?.visibility = View.GONE
                }

                if (aClass?.uri != null) {
                    // Sources are tried in a fixed order: uri first, then a non-empty url for
                    // non-videos, then the name for videos, then the file; the first match wins
                    // even if later fields are also set.
                    Glide
                        .with(holder.itemView.context)
                        .load(aClass.uri)
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE,
                        ).into(holder.binding?.filledIv!!)
                } else if (aClass?.url != null && aClass?.url!!.length > 0 && !aClass.isVideo) {
                    Glide
                        .with(holder.itemView.context)
                        .load(aClass.url)
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE,
                        ).into(holder.binding?.filledIv!!)
                } else if (aClass?.isVideo == true && !aClass.name.isNullOrEmpty()) {
                    // A load failure here is logged locally instead of reaching the outer catch.
                    try {
                        Glide
                            .with(holder.itemView.context)
                            .load(aClass.name)
                            .fitCenter()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(holder.binding?.filledIv!!)
                    } catch (e: Exception) {
                        GLog.e(e)
                    }
                } else if (aClass?.file != null) {
                    Glide
                        .with(holder.itemView.context)
                        .load(aClass.file)
                        .fitCenter()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(
                            DiskCacheStrategy.NONE,
                        ).into(holder.binding?.filledIv!!)
                } else {
                    // With no usable source the view is cleared, so a reused row does not keep an
                    // old image.
                    holder.binding?.filledIv?.let { Glide.with(holder.itemView.context).clear(it) }
                }
            }
        } catch (e: Exception) {
            // Any exception during binding, including one from a null binding at the !! calls, is
            // logged, and the row keeps whatever visibility was set before it.
            GLog.e(e)
            Log.v(TAG, "ex : $e")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CustomViewHolder {
        val binding = AddDeleteVideoImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The root and the delete icon are passed in a list next to the binding for the shared
        // holder to use.
        return CustomViewHolder(
            binding,
            arrayListOf(binding.root, binding.deleteIv),
        )
    }
}
