/*
 * Passes the five flags unchanged to the repository with an empty search text, so this use case
 * never narrows the list by text.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.chatlist

import co.garvelor.business.ui.activities.chat.domain.repository.ChatListRepository

class GetChatListUseCaseImplementation(private val chatListRepository: ChatListRepository) : GetChatListUseCase {

    override fun invoke(
        hasReservation: Boolean?,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?
    ) = chatListRepository.getChatList("", hasReservation, checkInToday, checkOutToday, isChecked, isInquiry)
}
