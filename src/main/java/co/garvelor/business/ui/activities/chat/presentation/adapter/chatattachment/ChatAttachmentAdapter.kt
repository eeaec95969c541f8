/*
 * Shows a fixed list of ChatAttachment entries, each row with its title and icon, and reports taps
 * with the tapped entry's type. The list is given at construction and nothing here replaces it.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder hands the entry at that position
 * to the holder's bind.
 */
package co.garvelor.business.ui.activities.chat.presentation.adapter.chatattachment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.garvelor.business.databinding.ItemChatAttachmentBinding
import co.garvelor.business.ui.activities.chat.presentation.dialog.attachment.model.ChatAttachment

class ChatAttachmentAdapter(
    private val attachments: List<ChatAttachment>,
    private val attachmentClickListener: AttachmentClickListener
) : RecyclerView.Adapter<ChatAttachmentAdapter.ChatAttachmentViewHolder>() {

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: ChatAttachmentViewHolder, position: Int) {
        holder.bind(attachments[position])
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAttachmentViewHolder {
        val binding =
            ItemChatAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatAttachmentViewHolder(binding)
    }

    /**
     * This holder is an inner class so it can reach the adapter's attachmentClickListener.
     */
    inner class ChatAttachmentViewHolder(private val binding: ItemChatAttachmentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: ChatAttachment) {
            binding.textViewAttachmentTitle.text = attachment.title
            // attachment.icon is used as a drawable resource id.
            binding.imageViewAttachmentIcon.setImageResource(attachment.icon)

            // The listener is set again on every bind, so a recycled row reports the type of its
            // current entry rather than the previous one.
            binding.root.setOnClickListener {
                attachmentClickListener.onAttachmentTypeClicked(attachment.type)
            }
        }
    }
}
