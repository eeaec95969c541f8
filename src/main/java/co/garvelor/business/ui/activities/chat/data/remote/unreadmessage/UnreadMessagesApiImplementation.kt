/*
 * Fetches the unread-messages endpoint and returns the whole parsed reply, not just a data part. A
 * failed request or a Gson exception gives null, and so does an empty body.
 */
package co.garvelor.business.ui.activities.chat.data.remote.unreadmessage

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.EndPoints
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.chat.data.model.UnreadMessagesCountResponse

class UnreadMessagesApiImplementation(
    val connectAsync: ConnectAsync
) : UnreadMessagesApi {

    override suspend operator fun invoke(): UnreadMessagesCountResponse? {
        val response = connectAsync.getChat(EndPoints.GET_UNREAD_MESSAGES).getOrNull() ?: return null
        return try {
            Globals.getGson().fromJson(response, UnreadMessagesCountResponse::class.java)
        } catch (_: Exception) {
            null
        }
    }
}
