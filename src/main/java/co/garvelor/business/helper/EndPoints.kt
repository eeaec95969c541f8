/*
 * Relative request paths for the chat user, unread messages and profile endpoints.
 */
package co.garvelor.business.helper

object EndPoints {

    const val GET_FRESH_CHAT_USER = "fresh-chat/show"
    const val GET_UNREAD_MESSAGES = "user_chat/unread_messages"
    const val PUT_FRESH_CHAT_USER = "fresh-chat/store"
    const val GET_GARVELOR_USER_PROFILE = "profile"
}
