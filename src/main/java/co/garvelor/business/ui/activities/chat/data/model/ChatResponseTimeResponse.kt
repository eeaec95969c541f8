/*
 * Top-level wrapper holding the response time data under a data field.
 */
package co.garvelor.business.ui.activities.chat.data.model

class ChatResponseTimeResponse(
    val data: ChatResponseTimeData
)
