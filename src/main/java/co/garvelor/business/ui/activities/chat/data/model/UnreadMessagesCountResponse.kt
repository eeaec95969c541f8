/*
 * Holds unread message counts for support, user and reservation chats, plus a total.
 */
package co.garvelor.business.ui.activities.chat.data.model

data class UnreadMessagesCountResponse(
    val unread_messages_count_support: Int,
    val unread_messages_count_user: Int,
    val unread_messages_count_user_reservations: Int,
    val total_count: Int
)
