/*
 * Delegates each call to the repository, which calls the API; nothing is cached between calls.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.chatresponsetime

import co.garvelor.business.ui.activities.chat.data.repository.ChatResponseTimeRepositoryImplementation

class GetChatResponseTimeApiUseCaseImplementation(
    private val chatResponseTimeRepository: ChatResponseTimeRepositoryImplementation
) : GetChatResponseTimeApiUseCase {

    override suspend fun invoke() = chatResponseTimeRepository.getChatResponseTime()
}
