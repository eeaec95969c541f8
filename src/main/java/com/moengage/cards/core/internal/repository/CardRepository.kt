/*
 * Puts a remote card store and a local card store behind one facade by delegating both interfaces
 * to the injected repositories. It adds the flows that move card data between the two stores. A
 * sync asks the server for changes since the stored last sync time, then applies deletions,
 * categories, expiry cleanup and a merge of the returned cards into storage. The stats and
 * deletion flows first flush per-instance in-memory caches into local storage, then send what is
 * stored, and clear it only after a successful response. The read methods convert stored entities
 * to display metadata and filter them through an evaluator at the current time.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.internal.model.CardPayload
import com.moengage.cards.core.internal.model.SyncData
import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.internal.model.network.DeleteRequest
import com.moengage.cards.core.internal.model.network.StatsRequest
import com.moengage.cards.core.internal.model.network.SyncRequest
import com.moengage.cards.core.internal.repository.local.LocalRepository
import com.moengage.cards.core.internal.repository.remote.RemoteRepository
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.exception.NetworkRequestDisabledException
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.ResultFailure
import com.moengage.core.internal.model.ResultSuccess
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.JsonBuilder
import com.moengage.core.internal.utils.currentMillis
import com.moengage.core.internal.utils.currentSeconds
import org.json.JSONArray
import org.json.JSONObject

/**
 * Both interfaces are delegated, so unqualified calls such as getLastCardSyncTime or
 * syncCards(request) go to the local or remote repository. syncCards(SyncType) is this class's own
 * overload.
 */
internal class CardRepository(
    private val remoteRepository: RemoteRepository,
    private val localRepository: LocalRepository,
    private val sdkInstance: SdkInstance
) : RemoteRepository by remoteRepository, LocalRepository by localRepository {

    /**
     * Prefix for every log message written by this class.
     */
    private val tag = "CardsCore_2.1.0_CardRepository"

    /**
     * Builds one stats entry per card. card_id is always present; show count, first delivered and
     * first seen are added only when greater than zero, and is_clicked only when true. Example:
     * show count 3, not clicked, first received 1700 and first seen 0 give card_id, show_count 3
     * and first_delivered 1700.
     */
    private fun statJsonFromCard(card: CardEntity): JSONObject {
        return JsonBuilder().apply {
            putString("card_id", card.cardId)
            if (card.campaignState.localShowCount > 0) {
                putLong("show_count", card.campaignState.localShowCount)
            }
            if (card.campaignState.isClicked) {
                putBoolean("is_clicked", true)
            }
            if (card.campaignState.firstReceived > 0) {
                putLong("first_delivered", card.campaignState.firstReceived)
            }
            if (card.campaignState.firstSeen > 0) {
                putLong("first_seen", card.campaignState.firstSeen)
            }
        }.build()
    }

    /**
     * All four conditions must hold. The SDK and storage/API checks come from the delegated
     * repositories, and the app and cards flags come from the instance's remote config. The result
     * is logged on every call.
     */
    private fun isModuleEnabled(): Boolean {
        val isEnabled = isSdkEnabled() &&
                sdkInstance.remoteConfig.isAppEnabled &&
                sdkInstance.remoteConfig.moduleStatus.isCardsEnabled &&
                isStorageAndAPICallEnabled()
        sdkInstance.logger.log {
            "$tag isModuleEnabled() : isEnabled? $isEnabled"
        }
        return isEnabled
    }

    /**
     * Core methods.
     */

    @Throws(NetworkRequestDisabledException::class)
    fun syncCards(syncType: SyncType): Boolean {
        // Locks on the class object, so syncs from every CardRepository instance run one at a
        // time, not just calls on this instance.
        synchronized(CardRepository::class.java) {
            // Throwing, rather than returning false, lets callers tell a disabled account or SDK
            // apart from a sync that was not needed or that failed.
            if (!isModuleEnabled()) {
                throw NetworkRequestDisabledException("Account/SDK disabled.")
            }

            sdkInstance.logger.log {
                "$tag syncCards() : Will try to sync cards, type: $syncType"
            }

            // Captured once so that the sync check, the stored last sync time and the expiry
            // cleanup all use the same instant.
            val currentSeconds = currentSeconds()

            sdkInstance.logger.log {
                "$tag syncCards() : Last Sync Time: ${getLastCardSyncTime()}"
            }
            sdkInstance.logger.log {
                "$tag syncCards() : Sync Interval: ${getSyncInterval()}"
            }
            // The evaluator decides using whether cards were already synced this session, the
            // interval for this trigger, the last sync time and the current time.
            val isSyncRequired = Evaluator(sdkInstance.logger).isCardSyncRequired(
                CardInstanceProvider.getCacheForInstance(
                    sdkInstance
                ).hasSyncedCardInSession,
                syncIntervalForType(syncType, getSyncInterval()),
                getLastCardSyncTime(),
                currentSeconds
            )
            if (isSyncRequired) {
                sdkInstance.logger.log {
                    "$tag syncCards() : Syncing Cards."
                }
                // Sends the previous sync time and the ids already stored, so the server can reply
                // relative to the local state.
                val request = SyncRequest(
                    baseRequest = getBaseRequest(),
                    requestId = CoreUtils.getRequestId(),
                    lastUpdateTime = getLastCardSyncTime(),
                    campaignIdList = getCardIds()
                )
                val networkResult = syncCards(request)
                // On failure nothing is stored, so the last sync time stays unchanged and the next
                // call asks again from the same point.
                if (networkResult is ResultFailure) {
                    return false
                }
                // Any result other than ResultFailure is treated as a ResultSuccess carrying
                // SyncData; another type here would make the cast throw.
                val syncData = (networkResult as ResultSuccess<*>).data as SyncData
                var isDeleted = false
                storeLastCardSyncTime(currentSeconds)
                // A null interval in the response keeps the previously stored interval.
                syncData.syncInterval?.run {
                    storeSyncInterval(this)
                }
                storeShowAllTabState(syncData.shouldShowAllTab)
                // isDeleted records that server deletions changed local data, so a change can be
                // reported even when no cards arrive.
                if (syncData.deletedCampaigns.isNotEmpty()) {
                    syncData.deletedCampaigns.forEach {
                        deleteCard(it)
                    }
                    isDeleted = true
                }
                storeCategories(syncData.categoriesList)
                // Expired cards are removed before the stored cards are read, so the merge below
                // only matches cards that are still kept.
                deleteExpiredCampaigns(currentSeconds)
                val storedCards = getAllCards().toMutableMap()

                // In this case the method returns true only if deletions were applied; an empty
                // card list with no deletions counts as no change.
                if (syncData.cardList.isEmpty()) {
                    return isDeleted
                }
                // Returns true whenever the response held any card, whether it was added or
                // updated.
                saveCards(storedCards, syncData.cardList, request)
                return true
            }

            sdkInstance.logger.log {
                "$tag syncCards() : Sync not required."
            }
            return false
        }
    }

    /**
     * Ids eligible for deletion at this time are queued in the instance cache's deleted set, so
     * persistAndSyncDeletedCards later reports them. The removal then runs whether or not any ids
     * were found.
     */
    private fun deleteExpiredCampaigns(currentTime: Long) {
        val deletedIds = getCampaignsEligibleForDeletion(currentTime)
        if (deletedIds.isNotEmpty()) {
            CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.addAll(deletedIds)
        }
        removeExpiredCards(currentTime)
    }

    /**
     * Merges server payloads into storage. When nothing is stored, all payloads are converted in
     * one batch and added with no updates. Otherwise a payload whose id matches a stored card is
     * merged into that entity as an update, and any other payload becomes a new card. Example:
     * stored A and B with payloads B and C give an update of B and an add of C, and A is left
     * untouched.
     */
    private fun saveCards(
        storedCards: MutableMap<String, CardEntity>,
        currentCards: List<CardPayload>,
        syncRequest: SyncRequest
    ) {
        val parser = CardParser(sdkInstance.logger)
        if (storedCards.isEmpty()) {
            val cardEntities = parser.cardPayloadToEntity(currentCards, syncRequest.uniqueId)
            addOrUpdateCards(cardEntities, listOf())
            return
        }

        val cardsToBeAdded = mutableListOf<CardEntity>()
        val cardsToBeUpdated = mutableListOf<CardEntity>()
        for (currentCard in currentCards) {
            val existingCard = storedCards[currentCard.cardId]
            // A payload that the parser cannot turn into a new entity is skipped without notice.
            if (existingCard != null) {
                // Existing card.
                cardsToBeUpdated.add(
                    parser.updateExistingCard(
                        currentCard,
                        existingCard,
                        syncRequest.uniqueId
                    )
                )
                // The matched id is removed from the map, so a duplicate id later in the same
                // response no longer matches and is handled as a new card.
                storedCards.remove(currentCard.cardId)
            } else {
                // New Card.
                parser.cardPayloadToEntity(currentCard, syncRequest.uniqueId)?.let { cardsToBeAdded.add(it) }
            }
        }
        // Newly added cards are recorded in the session cache, and persistAndSyncCardStats later
        // stores them as shown cards.
        cardsToBeAdded.forEach {
            CardInstanceProvider.getCacheForInstance(sdkInstance).appSessionCards.add(it.cardId)
        }
        addOrUpdateCards(cardsToBeAdded, cardsToBeUpdated)
    }

    /**
     * Picks the stored interval that matches the trigger. The when covers all three SyncType
     * values with no else branch.
     */
    private fun syncIntervalForType(syncType: SyncType, syncInterval: SyncInterval): Long {
        return when (syncType) {
            SyncType.APP_OPEN -> syncInterval.appOpen
            SyncType.INBOX_OPEN -> syncInterval.appInbox
            SyncType.PULL_TO_REFRESH -> syncInterval.pullToRefresh
        }
    }

    /**
     * Saves the session card ids only if there are any, then clears the cache and sends stats.
     * Stats are sent even when nothing new was saved, because ids stored earlier may still be
     * pending.
     */
    fun persistAndSyncCardStats() {
        val shownCards = CardInstanceProvider.getCacheForInstance(sdkInstance).appSessionCards
        if (shownCards.isNotEmpty()) {
            this.storeShownCards(shownCards)
        }
        CardInstanceProvider.getCacheForInstance(sdkInstance).appSessionCards.clear()
        syncCardStats()
    }

    /**
     * Stats are built only for stored shown ids that still resolve to a card. The shown ids are
     * cleared and the stats sync time is saved only on ResultSuccess, so after a failure they
     * remain for the next attempt.
     */
    fun syncCardStats() {
        sdkInstance.logger.log {
            "$tag syncCardStats() : Will sync stats now"
        }
        if (!isModuleEnabled()) {
            return
        }
        val cardIds = getShownCards()
        sdkInstance.logger.log {
            "$tag syncCardStats() : Will sync stats for ids: $cardIds"
        }
        if (cardIds.isEmpty()) {
            return
        }
        val statArray = JSONArray()
        cardIds.forEach {
            val entity = getCardById(it) ?: return@forEach
            statArray.put(statJsonFromCard(entity))
        }
        // Reached when every shown id points to a card that is no longer stored; the stored shown
        // ids are left in place.
        if (statArray.length() == 0) {
            sdkInstance.logger.log {
                "$tag syncCardStats() : Not stats to sync"
            }
            return
        }
        val request = StatsRequest(
            baseRequest = getBaseRequest(),
            requestId = CoreUtils.getRequestId(),
            cardObject = statArray
        )
        when (syncStats(request)) {
            is ResultSuccess<*> -> {
                clearShownCards()
                storeLastStatsSyncTime(currentSeconds())
            }
        }
    }

    /**
     * Follows the same flush-then-send order as the stats flow: the queued deleted ids are saved
     * and the cache is cleared, then every stored deleted id is sent.
     */
    fun persistAndSyncDeletedCards() {
        saveDeletedCardId(CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards)
        CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.clear()
        syncDeletedCards()
    }

    /**
     * Any exception, from the enabled check through to the network call, is logged instead of
     * thrown. Stored deleted ids are cleared only on ResultSuccess, so after failures they
     * accumulate and go out together on the next attempt.
     */
    fun syncDeletedCards() {
        try {
            sdkInstance.logger.log {
                "$tag syncDeletedCards() : Will sync deleted cards."
            }
            if (!isModuleEnabled()) {
                return
            }

            val cardIds = getDeletedCardIds()
            if (cardIds.isEmpty()) {
                sdkInstance.logger.log {
                    "$tag syncDeletedCards() : No cards to delete."
                }
                return
            }
            sdkInstance.logger.log {
                "$tag syncDeletedCards() : Deleting cards: $cardIds"
            }
            when (
                syncDeletedCards(
                    DeleteRequest(
                        baseRequest = getBaseRequest(),
                        requestId = CoreUtils.getRequestId(),
                        deletedCardIdList = cardIds
                    )
                )
            ) {
                is ResultSuccess<*> -> {
                    clearDeletedIds()
                }
            }
        } catch (throwable: Exception) {
            sdkInstance.logger.log(
                level = Logger.ERROR,
                throwable = throwable
            ) {
                "$tag syncDeletedCards() : "
            }
        }
    }

    /**
     * For the literal "All", it searches every pinned card, otherwise only the pinned cards in
     * that category. Returns the first one the evaluator allows now, or null when none qualifies
     * or an exception occurs.
     */
    private fun getPinnedCardForCategory(category: String): CardMeta? {
        try {
            val pinnedCard = if (category == "All") {
                getPinnedCards()
            } else {
                getPinnedCardsForCategory(category)
            }
            if (pinnedCard.isEmpty()) {
                return null
            }
            val cardMetaList = CardParser(sdkInstance.logger).cardMetaFromEntity(pinnedCard)
            val evaluator = Evaluator(sdkInstance.logger)
            val currentTime = currentMillis()
            return cardMetaList.firstOrNull { evaluator.canShowCard(it, currentTime) }
        } catch (th: Exception) {
            sdkInstance.logger.log(Logger.ERROR, th) {
                "$tag getPinnedCardForCategory() : "
            }
            return null
        }
    }

    /**
     * The result starts with at most one pinned card, followed by the category's other cards that
     * pass the evaluator's display filter. Returns an empty list when the module is disabled or an
     * exception occurs.
     */
    fun cardsByCategory(category: String): List<CardMeta> {
        try {
            sdkInstance.logger.log {
                "$tag cardsByCategory() : Fetching for category: $category"
            }
            if (!isModuleEnabled()) {
                return emptyList()
            }
            val cardMetaList = mutableListOf<CardMeta>()
            // Get Pinned Card
            val pinnedCardMeta = getPinnedCardForCategory(category)
            if (pinnedCardMeta != null) {
                cardMetaList.add(pinnedCardMeta)
            }
            // Other Cards
            val pinnedCards =
                if (category == "All") getCards() else getCardsForCategory(category)
            sdkInstance.logger.log {
                "$tag cardsByCategory() : Cards for category $pinnedCards"
            }
            val cardEntityList = mutableListOf<CardEntity>()
            // Only the chosen pinned card is excluded, by id. Other pinned cards remain and go
            // through the display filter. When no pinned card was found, the comparison is against
            // null, so every card is kept.
            for (item in pinnedCards) {
                if (item.cardId != pinnedCardMeta?.cardId) {
                    cardEntityList += item
                }
            }
            sdkInstance.logger.log {
                "$tag cardsByCategory() : Filtered Cards: $cardEntityList"
            }
            val metaList = CardParser(sdkInstance.logger).cardMetaFromEntity(cardEntityList)

            // The filtered cards are appended after the pinned card, so the pinned card stays
            // first.
            cardMetaList.addAll(Evaluator(sdkInstance.logger).getCardsEligibleForDisplay(metaList, currentMillis()))
            return cardMetaList
        } catch (t: Exception) {
            sdkInstance.logger.log(Logger.ERROR, t) {
                "$tag cardsByCategory() : "
            }
            return listOf()
        }
    }

    /**
     * Converts all stored active cards to metadata and returns those the evaluator allows for
     * display at the current time.
     */
    fun getActiveCards(): List<CardMeta> {
        val modelList = getAllActiveCards()
        val cardMetaList = CardParser(sdkInstance.logger).cardMetaFromEntity(modelList)
        return Evaluator(sdkInstance.logger).getCardsEligibleForDisplay(cardMetaList, currentMillis())
    }

    /**
     * Counts the stored new cards the evaluator allows showing now. It returns 0 when the module
     * is disabled, nothing is stored, or an exception occurs, so a zero does not tell these cases
     * apart.
     */
    fun getNewCardCount(): Long {
        try {
            sdkInstance.logger.log {
                "$tag getNewCardCount() : Will fetch new cards."
            }
            if (!isModuleEnabled()) {
                return 0
            }
            val onScrollCards = getNewCards()
            if (onScrollCards.isEmpty()) {
                return 0
            }
            val cardMetaList = CardParser(sdkInstance.logger).cardMetaFromEntity(onScrollCards)
            val evaluator = Evaluator(sdkInstance.logger)
            val currentTime = currentMillis()
            var count = 0L
            cardMetaList.forEach {
                if (evaluator.canShowCard(it, currentTime)) {
                    count++
                }
            }
            return count
        } catch (t: Exception) {
            sdkInstance.logger.log(Logger.ERROR, t) {
                "$tag getNewCardCount() : "
            }
            return 0
        }
    }

    /**
     * Counts visible stored cards that are not clicked and that the evaluator allows now. Example:
     * three visible cards, one clicked and one rejected by the evaluator, give 1.
     */
    fun getUnClickedCount(): Long {
        try {
            sdkInstance.logger.log {
                "$tag getUnClickedCount() : Will fetch un-clicked count"
            }
            if (!isModuleEnabled()) {
                return 0
            }
            val allCards = getVisibleCards()
            if (allCards.isEmpty()) {
                return 0
            }
            val cardMetaList = CardParser(sdkInstance.logger).cardMetaFromEntity(allCards)
            val evaluator = Evaluator(sdkInstance.logger)
            val currentTime = currentMillis()

            return cardMetaList
                .filter { !it.campaignState.isClicked && evaluator.canShowCard(it, currentTime) }
                .size.toLong()
        } catch (t: Exception) {
            sdkInstance.logger.log(Logger.ERROR, t) {
                "$tag getUnClickedCount() : "
            }
            return 0
        }
    }
}
