/*
 * Fetches user_chat/response_time through ConnectAsync and returns only the data part of the
 * parsed reply. A failed request, a Gson exception, or a reply with no body or no data all end as
 * null.
 */
package co.garvelor.business.ui.activities.chat.data.remote.chatresponsetime

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeData
import co.garvelor.business.ui.activities.chat.data.model.ChatResponseTimeResponse

const val CHAT_RESPONSE_TIME_API_URL = "user_chat/response_time"

class ChatResponseTimeApiImplementation(
    val connectAsync: ConnectAsync
) : ChatResponseTimeApi {

    override suspend operator fun invoke(): ChatResponseTimeData? {
        val response = connectAsync.getChat(CHAT_RESPONSE_TIME_API_URL).getOrNull() ?: return null
        return try {
            Globals.getGson().fromJson(response, ChatResponseTimeResponse::class.java)?.data
        } catch (_: Exception) {
            null
        }
    }
}
