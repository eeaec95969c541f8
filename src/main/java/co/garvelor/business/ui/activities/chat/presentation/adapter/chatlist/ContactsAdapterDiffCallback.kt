package co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import co.garvelor.business.dataModel.ChatListModel

/**
 * A conversation is known by its chat_uid. Contact has no equals, so a newly loaded row is always
 * bound again.
 */
class ContactsAdapterDiffCallback : DiffUtil.ItemCallback<ChatListModel.Contact>() {

    override fun areItemsTheSame(oldItem: ChatListModel.Contact, newItem: ChatListModel.Contact) =
        oldItem.chat_uid == newItem.chat_uid

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: ChatListModel.Contact, newItem: ChatListModel.Contact) =
        oldItem == newItem
}
