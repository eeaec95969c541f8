package co.garvelor.business.ui.activities.chat.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so a missing key leaves these null anyway.
 */
data class ChatResponseTimeData(
    @SerializedName("avg_response") // This keeps the original name in JSON
    val averageResponse: ChatAverageResponse,

    @SerializedName("avg_response_time") // This keeps the original name in JSON
    val averageResponseTime: ChatAverageResponse
)
