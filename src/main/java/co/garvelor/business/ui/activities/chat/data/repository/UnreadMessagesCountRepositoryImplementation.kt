/*
 * Asks the unread-messages API once per call, with no caching, and passes its null on failure
 * through unchanged.
 */
package co.garvelor.business.ui.activities.chat.data.repository

import co.garvelor.business.ui.activities.chat.data.model.UnreadMessagesCountResponse
import co.garvelor.business.ui.activities.chat.data.remote.unreadmessage.UnreadMessagesApi

class UnreadMessagesCountRepositoryImplementation(private val unreadMessagesApi: UnreadMessagesApi) {

    suspend fun getUnreadMessagesCount(): UnreadMessagesCountResponse? = unreadMessagesApi()
}
