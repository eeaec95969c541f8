package co.garvelor.business.dataModel

/**
 * The support-chat identity kept by the server ("fresh-chat/show"); restore_id is empty until the
 * chat SDK has made one.
 */
data class FreshChatUser(
    val user_id: String? = null,
    val restore_id: String? = null
)
