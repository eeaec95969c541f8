package co.garvelor.business.dataModel

import com.google.gson.annotations.SerializedName

/**
 * Unread chat counts from "user_chat/unread_messages", by kind of conversation.
 */
data class UnreadMessages(
    @SerializedName("unread_messages_count_support")
    val unreadMessagesCountSupport: Int = 0,
    @SerializedName("unread_messages_count_user")
    val unreadMessagesCountUser: Int = 0,
    @SerializedName("unread_messages_count_user_reservations")
    val unreadMessagesCountUserReservations: Int = 0,
    @SerializedName("total_count")
    val totalCount: Int = 0
)
