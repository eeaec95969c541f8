package co.garvelor.business.dataModel.pusher

data class InboxUnreadEvent(
    val chatUid: String,
    val totalCount: Int,
    val content: String?,
    val createdAt: Long?,
)
