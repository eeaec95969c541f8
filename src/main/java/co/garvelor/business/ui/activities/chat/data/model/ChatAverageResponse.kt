/*
 * Holds one numeric metric value paired with a color string.
 */
package co.garvelor.business.ui.activities.chat.data.model

data class ChatAverageResponse(
    val value: Double,
    val color: String
)
