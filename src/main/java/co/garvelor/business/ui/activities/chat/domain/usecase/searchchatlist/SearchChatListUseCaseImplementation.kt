/*
 * Moves searchText to the repository's first parameter and always passes null for isInquiry, so
 * searches never filter on inquiries.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.searchchatlist

import co.garvelor.business.ui.activities.chat.domain.repository.ChatListRepository

class SearchChatListUseCaseImplementation(private val chatListRepository: ChatListRepository) : SearchChatListUseCase {

    override fun invoke(
        hasReservation: Boolean?,
        searchText: String,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?
    ) = chatListRepository.getChatList(searchText, hasReservation, checkInToday, checkOutToday, isChecked, null)
}
