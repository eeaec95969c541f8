/*
 * Binds each photo tile of a unit gallery. A tile's image is loaded with Glide when it has a URL,
 * and the sixth tile can also show a dark overlay with the count of photos left out. Both the
 * overlay state and the image visibility are set on every bind, so a recycled holder never keeps
 * another position's state.
 */
package co.garvelor.business.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import co.garvelor.business.dataModel.ImageItem
import co.garvelor.business.databinding.UnitPhotoItemBinding
import co.garvelor.business.ui.activities.ActivityUtils
import com.bumptech.glide.Glide
import java.util.ArrayList

/**
 * aboveSixImagesCount is read at bind time, so a new value only shows after the affected row is
 * bound again.
 */
class UnitPhotosAdapter(
    arrayList: ArrayList<ImageItem>,
    var containCoverPhoto: Boolean,
    var aboveSixImagesCount: Int,
) :
    GeneralAdapter<ImageItem, UnitPhotoItemBinding>(arrayList) {
    override fun onBind(
        holder: CustomViewHolder,
        position: Int,
        model: ImageItem
    ) {
        // The sixth tile carries the overlay with the number of photos not shown
        if (position == 5) {
            if (model.imageUrl.isNotEmpty()) {
                // With aboveSixImagesCount = 3, the sixth tile shows the dark overlay and the
                // count 3. With 0, it shows no overlay at all.
                if (aboveSixImagesCount > 0) {
                    holder.binding.blurBlackDark.visibility = VISIBLE
                    holder.binding.blurBlackNormal.visibility = GONE
                    ActivityUtils.setIntText(
                        aboveSixImagesCount,
                        holder.binding.remainingImagesCountAboveSix
                    )
                    holder.binding.remainingImagesCountAboveSixLayout.visibility = VISIBLE

                } else {
                    // blurBlackNormal is hidden in every branch of this method, so no path here
                    // ever shows it.
                    holder.binding.blurBlackDark.visibility = GONE
                    holder.binding.blurBlackNormal.visibility = GONE
                    holder.binding.remainingImagesCountAboveSixLayout.visibility = GONE

                }
            } else {
                holder.binding.remainingImagesCountAboveSixLayout.visibility = GONE
                holder.binding.blurBlackNormal.visibility = GONE
                holder.binding.blurBlackDark.visibility = GONE

            }
        } else {
            // Every position other than the sixth resets all three overlay views to GONE, which
            // clears an overlay left on a holder recycled from the sixth position.
            holder.binding.remainingImagesCountAboveSixLayout.visibility = GONE
            holder.binding.blurBlackNormal.visibility = GONE
            holder.binding.blurBlackDark.visibility = GONE

        }
        // An empty URL hides the image view and skips the Glide request rather than loading an
        // empty path.
        if (model.imageUrl.isNotEmpty()) {
            holder.binding.categoryIv.visibility = VISIBLE
            Glide.with(holder.itemView.context)
                .load(model.imageUrl)
                .into(holder.binding.categoryIv)
        } else {
            holder.binding.categoryIv.visibility = GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomViewHolder {
        val binding =
            UnitPhotoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder gets the binding plus a one-element list holding only the root view.
        return CustomViewHolder(binding, arrayListOf<View>(binding.root))
    }

}
