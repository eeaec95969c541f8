/*
 * One suspending call for the host's chat response-time data, null when it could not be had.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.chatresponsetime

import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData

interface GetChatResponseTimeApiUseCase {
    suspend operator fun invoke(): ChatResponseTimeData?
}
