/*
 * Delegates each call to the repository and so to the API; nothing is cached, so every invoke is a
 * new request.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.unreadmessages

import co.garvelor.business.ui.activities.chat.data.repository.UnreadMessagesCountRepositoryImplementation

class GetUnreadMessagesCountUseCaseImplementation(
    private val unreadMessagesCountRepository: UnreadMessagesCountRepositoryImplementation
) : GetUnreadMessagesCountUseCase {

    override suspend fun invoke() = unreadMessagesCountRepository.getUnreadMessagesCount()
}
