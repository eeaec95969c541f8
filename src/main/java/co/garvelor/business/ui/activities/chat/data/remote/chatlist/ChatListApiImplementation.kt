/*
 * Fetches one page of chat contacts by turning the filters into a parameter map, posting it on the
 * IO dispatcher and parsing the reply into a contact list.
 */
package co.garvelor.business.ui.activities.chat.data.remote.chatlist

import co.garvelor.business.dataModel.ChatListModel
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

const val CHAT_TYPE_BODY_KEY = "chat_type"
const val SEARCH_TEXT_BODY_KEY = "search_text"
private const val CHECK_IN_TODAY_KEY = "check_in_today"
private const val CHECK_OUT_TODAY_KEY = "check_out_today"
private const val IS_CHECKED_KEY = "is_checked"
private const val IS_INQUIRY_KEY = "has_reservations"
const val HAS_RESERVATION_KEY = "has_reservations"
const val CHAT_LIST_API_URL = "user_chat/chats?page="

class ChatListApiImplementation(
    val connectAsync: ConnectAsync
) : ChatListApi {

    override suspend operator fun invoke(
        page: Int,
        hasReservation: Boolean?,
        searchText: String,
        checkInToday: Boolean?,
        checkOutToday: Boolean?,
        isChecked: Boolean?,
        isInquiry: Boolean?,
        size: Int
    ): List<ChatListModel.Contact> = withContext(Dispatchers.IO) {

        // Boolean filters are sent only when true, and false and null both leave the key out.
        val params = HashMap<String, String>().apply {
            put(CHAT_TYPE_BODY_KEY, "2")

            if (searchText.isNotEmpty()) put(SEARCH_TEXT_BODY_KEY, searchText)
            if (hasReservation == true) put(HAS_RESERVATION_KEY, "1")
            if (checkInToday == true) put(CHECK_IN_TODAY_KEY, "1")
            if (checkOutToday == true) put(CHECK_OUT_TODAY_KEY, "1")
            if (isChecked == true) put(IS_CHECKED_KEY, "1")
            // IS_INQUIRY_KEY holds the same string as HAS_RESERVATION_KEY, so when both flags are
            // true this later put replaces 1 with 0.
            if (isInquiry == true) put(IS_INQUIRY_KEY, "0")
        }

        // The page number is appended to the query string, so page 3 gives user_chat/chats?page=3.
        val url = CHAT_LIST_API_URL + page

        val response = connectAsync.postChat(url, params).getOrNull()

        // A failed request, a parse error or a reply without contact_list yields an empty list
        // instead of an exception.
        try {
            Globals.getGson().fromJson(response, ChatListModel::class.java)
                ?.contact_list?.toList() ?: emptyList()
        } catch (_: Exception) {
            emptyList()
        }
    }
}
