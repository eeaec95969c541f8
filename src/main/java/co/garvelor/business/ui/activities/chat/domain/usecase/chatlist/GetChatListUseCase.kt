/*
 * Five filter flags, in the order hasReservation, checkInToday, checkOutToday, isChecked,
 * isInquiry, give a paged flow of chat contacts without any search text.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.chatlist

import androidx.paging.PagingData
import co.garvelor.business.dataModel.ChatListModel
import kotlinx.coroutines.flow.Flow

interface GetChatListUseCase {
    operator fun invoke(
        hasReservation: Boolean?,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?
    ): Flow<PagingData<ChatListModel.Contact>>
}
