/*
 * Each read calls one endpoint through ConnectAsync, keeps the body only when the call succeeded,
 * and parses it with the shared Gson into the wanted type. Unread counts go through getChat, not
 * get. The restore-id update posts a one-key map and reports only whether the call succeeded.
 */
package co.garvelor.business.dataModel

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.EndPoints
import co.garvelor.business.helper.Globals

private const val RESTORE_ID_BODY_KEY = "restore_id"

/**
 * The support-chat identity, the host's profile and the unread chat counts. Each read gives null
 * when the request or its parsing fails.
 */
class FreshChatRepositoryImplementation(private val connectAsync: ConnectAsync) {

    /**
     * The reified T lets T::class.java name the target type at each call site. A null body or any
     * exception thrown while parsing yields null.
     */
    private inline fun <reified T> parse(response: String?): T? = try {
        response?.let { Globals.getGson().fromJson(it, T::class.java) }
    } catch (_: Exception) {
        null
    }

    suspend fun getFreshChatUser(): FreshChatUser? =
        parse(connectAsync.get(EndPoints.GET_FRESH_CHAT_USER).getOrNull())

    suspend fun getUserProfile(): NewProfileModel? =
        parse(connectAsync.get(EndPoints.GET_GARVELOR_USER_PROFILE).getOrNull())

    suspend fun getUnreadMessages(): UnreadMessages? =
        parse(connectAsync.getChat(EndPoints.GET_UNREAD_MESSAGES).getOrNull())

    suspend fun updateFreshChatRestoreId(restoreId: String): Boolean =
        connectAsync.post(EndPoints.PUT_FRESH_CHAT_USER, hashMapOf(RESTORE_ID_BODY_KEY to restoreId)).isSuccess
}
