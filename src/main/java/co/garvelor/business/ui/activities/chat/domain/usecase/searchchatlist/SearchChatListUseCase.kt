/*
 * A text search over the chat list; the search text comes second, after hasReservation, and there
 * is no inquiry flag.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.searchchatlist

import androidx.paging.PagingData
import co.garvelor.business.dataModel.ChatListModel
import kotlinx.coroutines.flow.Flow

interface SearchChatListUseCase {
    operator fun invoke(
        hasReservation: Boolean?,
        searchText: String,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?
    ): Flow<PagingData<ChatListModel.Contact>>
}
