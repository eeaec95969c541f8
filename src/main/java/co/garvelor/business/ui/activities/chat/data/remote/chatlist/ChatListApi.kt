/*
 * Declares the paged chat contact search: a suspend call taking a page number, search text and
 * nullable filter flags, with ten contacts per page by default.
 */
package co.garvelor.business.ui.activities.chat.data.remote.chatlist

import co.garvelor.business.dataModel.ChatListModel

const val CHAT_LIST_PAGE_SIZE = 10

interface ChatListApi {

    suspend operator fun invoke(
        page: Int,
        hasReservation: Boolean?,
        searchText: String,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?,
        size: Int = CHAT_LIST_PAGE_SIZE
    ): List<ChatListModel.Contact>

}
