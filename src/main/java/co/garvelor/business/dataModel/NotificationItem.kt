/*
 * Immutable notification record; seen state is an Int, and date and time are separate strings.
 */
package co.garvelor.business.dataModel

data class NotificationItem(
    val message: String,
    val tagColor: String,
    val seen: Int,
    val date: String,
    val time: String,
    val refId: Int,
    val type: String,
    val unit: String
)
