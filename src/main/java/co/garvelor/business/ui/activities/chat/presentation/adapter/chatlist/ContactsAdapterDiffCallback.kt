package co.garvelor.business.ui.activities.chat.presentation.adapter.chatlist

import androidx.recyclerview.widget.DiffUtil
import co.garvelor.business.dataModel.ChatListModel

/** Chats are the same row when their chat id is; a row is redrawn whenever its contact changed. */
class ContactsAdapterDiffCallback : DiffUtil.ItemCallback<ChatListModel.Contact>() {
    override fun areItemsTheSame(oldItem: ChatListModel.Contact, newItem: ChatListModel.Contact) =
        oldItem.chat_uid == newItem.chat_uid

    override fun areContentsTheSame(oldItem: ChatListModel.Contact, newItem: ChatListModel.Contact) =
        oldItem == newItem
}
