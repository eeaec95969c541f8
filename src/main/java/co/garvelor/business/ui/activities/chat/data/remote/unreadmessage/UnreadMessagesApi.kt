package co.garvelor.business.ui.activities.chat.data.remote.unreadmessage

import co.garvelor.business.ui.activities.chat.data.model.UnreadMessagesCountResponse

interface UnreadMessagesApi {

    /**
     * Null when the request or its parsing fails.
     */
    suspend operator fun invoke(): UnreadMessagesCountResponse?
}
