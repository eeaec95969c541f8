package co.garvelor.business.ui.activities.chat.domain.repository

import androidx.paging.PagingData
import co.garvelor.business.dataModel.ChatListModel
import kotlinx.coroutines.flow.Flow

interface ChatListRepository {

    /**
     * The conversations page by page; an empty searchText and null flags filter nothing.
     */
    fun getChatList(
        searchText: String,
        hasReservation: Boolean?,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?
    ): Flow<PagingData<ChatListModel.Contact>>
}
