/*
 * Holds one card record as a fixed set of values: a numeric id beside the string cardId, its
 * campaign JSON payload, and the flags and times for visibility, pinning, campaign state,
 * deletion, newness and priority.
 */
package com.moengage.cards.core.internal.model

import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.VisibilityStatus
import org.json.JSONObject

internal class CardEntity(
    val id: Long,
    val cardId: String,
    val visibilityStatus: VisibilityStatus,
    val category: String,
    val lastUpdatedTime: Long,
    val campaignPayload: JSONObject,
    val isPinned: Boolean,
    val campaignState: CampaignState,
    val deletionTime: Long,
    val isNewCard: Boolean,
    val isDeleted: Boolean,
    val priority: Int,
) {
    override fun toString(): String {
        // Writes out every field, including the whole campaign payload JSON.
        return "CardEntity(id=$id, cardId='$cardId', visibilityStatus=$visibilityStatus, category='$category', lastUpdatedTime=$lastUpdatedTime, campaignPayload=$campaignPayload, " +
                "isPinned=$isPinned, campaignState=$campaignState, deletionTime=$deletionTime, isNewCard=$isNewCard, isDeleted=$isDeleted, priority=$priority)"
    }
}
