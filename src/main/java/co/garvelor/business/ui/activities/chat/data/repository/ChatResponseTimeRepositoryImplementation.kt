/*
 * Asks the response-time API once per call, with no caching, and passes its null on failure
 * through unchanged.
 */
package co.garvelor.business.ui.activities.chat.data.repository

import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData
import co.garvelor.business.ui.activities.chat.data.remote.chatresponsetime.ChatResponseTimeApi

class ChatResponseTimeRepositoryImplementation(private val chatResponseTimeApi: ChatResponseTimeApi) {

    suspend fun getChatResponseTime(): ChatResponseTimeData? = chatResponseTimeApi()
}
