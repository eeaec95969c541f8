package co.garvelor.business.ui.activities.chat.data.remote.chatresponsetime

import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData

interface ChatResponseTimeApi {

    /**
     * Null when the request or its parsing fails.
     */
    suspend operator fun invoke(): ChatResponseTimeData?
}
