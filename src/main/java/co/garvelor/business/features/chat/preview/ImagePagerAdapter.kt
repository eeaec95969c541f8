/*
 * Shows attachment Uris as full-screen pages, one page per Uri, and loads each page's image with
 * Glide into its image view.
 */
package co.garvelor.business.features.chat.preview

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemFullScreenImageBinding
import com.bumptech.glide.Glide

/** The pages of the attachment preview: one full-screen image per Uri. */
class ImagePagerAdapter : ListAdapter<Uri, ImagePagerAdapter.ImageViewHolder>(ImagesDiffCallback()) {

    /**
     * toList gives a new list instance on every call. A null list passes through and clears all
     * pages.
     */
    override fun submitList(list: List<Uri>?) {
        // The sheet hands in the same list after changing it, which ListAdapter would not diff.
        super.submitList(list?.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(ItemFullScreenImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // into() replaces any earlier Glide request on the same view, so a recycled page does not
        // show the image it held before.
        Glide.with(holder.binding.imageView.context).load(getItem(position)).into(holder.binding.imageView)
    }

    class ImageViewHolder(val binding: ItemFullScreenImageBinding) : RecyclerView.ViewHolder(binding.root)

    class ImagesDiffCallback : DiffUtil.ItemCallback<Uri>() {
        /**
         * A Uri is both the identity and the content of a page, so a page keeps its binding unless
         * its Uri changes.
         */
        override fun areItemsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Uri, newItem: Uri) = oldItem == newItem
    }
}
