/*
 * Shows the preview sheet's thumbnails in a RecyclerView, loading each URI with Glide and drawing
 * a selection frame behind the selected one. A tap reports the thumbnail's adapter position to
 * onClick. Every list passes through submitList, which hands ListAdapter a new list each time, and
 * ThumbnailsDiffCallback diffs it against the current one.
 */
package co.garvelor.business.features.chat.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.R
import co.garvelor.business.databinding.ItemThumbnailImageBinding
import co.garvelor.business.features.chat.preview.model.ThumbnailUiModel
import com.bumptech.glide.Glide

class ThumbnailsImagesAdapter(
    private val onClick: (Int) -> Unit
) :
    ListAdapter<ThumbnailUiModel, ThumbnailsImagesAdapter.ThumbnailViewHolder>(
        ThumbnailsDiffCallback()
    ) {
    override fun submitList(list: List<ThumbnailUiModel>?) {
        // ListAdapter ignores a submission of the same list instance it already holds, so copying
        // the list ensures every call gets diffed.
        super.submitList(list?.toList())
    }

    override fun onBindViewHolder(
        holder: ThumbnailViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ThumbnailViewHolder {
        return ItemThumbnailImageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ThumbnailViewHolder(it) }
    }

    inner class ThumbnailViewHolder(
        val binding: ItemThumbnailImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ThumbnailUiModel) {
            Glide.with(binding.imageView.context)
                .load(item.uri)
                .into(binding.imageView)

            // Holders are reused, so an unselected item clears its background instead of keeping
            // the frame from an earlier bind.
            if (item.isSelected) {
                binding.frameLayout.setBackgroundResource(R.drawable.selected_image_thumbnail_shape)
            } else {
                binding.frameLayout.setBackgroundResource(0)
            }

            binding.root.setOnClickListener {
                // The position is read at tap time, not at bind time, so it stays correct after
                // items shift.
                onClick(absoluteAdapterPosition)
            }
        }
    }

    class ThumbnailsDiffCallback : DiffUtil.ItemCallback<ThumbnailUiModel>() {
        override fun areItemsTheSame(
            oldItem: ThumbnailUiModel,
            newItem: ThumbnailUiModel
        ): Boolean {
            // Identity includes the selection flag, so moving the selection counts as replacing
            // the two affected items rather than changing them.
            return oldItem.uri == newItem.uri && oldItem.isSelected == newItem.isSelected
        }

        override fun areContentsTheSame(
            oldItem: ThumbnailUiModel,
            newItem: ThumbnailUiModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
