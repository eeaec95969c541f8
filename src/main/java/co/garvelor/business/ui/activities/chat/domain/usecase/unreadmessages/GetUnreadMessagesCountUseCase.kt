/*
 * One suspending call for the unread message count reply, null on failure.
 */
package co.garvelor.business.ui.activities.chat.domain.usecase.unreadmessages

import co.garvelor.business.ui.activities.chat.data.model.UnreadMessagesCountResponse

interface GetUnreadMessagesCountUseCase {
    suspend operator fun invoke(): UnreadMessagesCountResponse?
}
