/*
 * Forwards card requests for one SdkInstance to the repository, controller or cache that
 * CardInstanceProvider returns for that instance, and records card analytics events through
 * MoEAnalyticsHelper. The synchronous readers catch their own exceptions and return an empty list
 * or a count of zero, still tagged with the instance's account meta. Each async variant runs its
 * synchronous reader on the instance's task handler and posts the result to the main thread for
 * the listener. Loading the card section tracks events and starts an INBOX_OPEN sync, and
 * unloading it clears the session cards held in the cache.
 */
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.cards.core.internal.repository.CardRepository
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.NewCardCountAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.listener.UnClickedCountListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.NewCardCountData
import com.moengage.cards.core.model.UnClickedCountData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.accountMetaForInstance
import org.json.JSONException

/**
 * Holds no card state itself, only the log tag, so one helper can serve any SdkInstance. All
 * per-instance state lives in the objects resolved on each call.
 */
internal class CardHelperInternal {

    private val tag = "CardsCore_2.1.0_CardHelperInternal"

    /**
     * Has no try/catch, so any exception from the controller reaches the caller.
     */
    fun cardShown(context: Context, sdkInstance: SdkInstance, card: Card) {
        CardInstanceProvider.getControllerForInstance(sdkInstance).onCardShown(context, card)
    }

    fun deleteCard(context: Context, sdkInstance: SdkInstance, cards: List<Card>) {
        try {
            // Deletion runs on the task handler. The outer catch only covers a failure to submit
            // the task, and the inner catch covers the work itself.
            sdkInstance.taskHandler.submitRunnable {
                try {
                    // An exception on one card ends the loop. Cards earlier in the list stay
                    // deleted and tracked, and later ones are left untouched.
                    for (card in cards) {
                        CardInstanceProvider.getRepositoryForInstance(context, sdkInstance).deleteCard(card.cardId)
                        // The id goes into the cache's deletedCards only after the repository
                        // delete has returned.
                        CardInstanceProvider.getCacheForInstance(sdkInstance).deletedCards.add(card.cardId)
                        trackCardDeleted(context, sdkInstance, card)
                    }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) { "$tag deleteCard() : " }
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag deleteCard() : " }
        }
    }

    /**
     * Get the categories for which cards are available.
     *
     * @return list of categories
     */
    fun getCardCategories(context: Context, sdkInstance: SdkInstance): List<String> {
        // Any repository failure is logged and becomes an empty list, so callers never see the
        // exception.
        return try {
            val repository: CardRepository =
                CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val categories: List<String> = repository.getCategories()
            categories
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getCardCategories() : " }
            listOf()
        }
    }

    fun getCardForCategory(
        context: Context,
        sdkInstance: SdkInstance,
        category: String
    ): CardData {
        return try {
            // isNotBlank rejects both "" and whitespace such as "  ". Either returns empty
            // CardData without touching the repository.
            if (category.isNotBlank()) {
                val repository: CardRepository = CardInstanceProvider.getRepositoryForInstance(
                    context,
                    sdkInstance
                )
                val cardMeta = repository.cardsByCategory(category)
                // Stored card meta is turned into Card objects by a parser that logs through the
                // instance logger.
                val cards: List<Card> = CardParser(sdkInstance.logger).cardTemplateFromMeta(cardMeta)
                CardData(accountMetaForInstance(sdkInstance), cards)
            } else {
                CardData(accountMetaForInstance(sdkInstance), listOf())
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getCardForCategory() : " }
            // A failure in the repository or the parser falls back to no cards, still carrying the
            // account meta.
            CardData(accountMetaForInstance(sdkInstance), listOf())
        }
    }

    /**
     * Provides callback of type [CardAvailableListener] with all available
     * [Card] for provided category.
     */
    fun getCardForCategoryAsync(
        context: Context,
        sdkInstance: SdkInstance,
        category: String,
        listener: CardAvailableListener
    ) {
        try {
            // For a blank category nothing is submitted, so the listener is never invoked.
            if (category.isNotBlank()) {
                sdkInstance.taskHandler.submitRunnable {
                    try {
                        val cardData = getCardForCategory(context, sdkInstance, category)
                        // The read happens off the main thread and the callback runs on it.
                        // Because getCardForCategory catches its own errors, a failed read reaches
                        // the listener as empty CardData.
                        GlobalResources.mainThread.post { listener.onCardAvailable(cardData) }
                    } catch (e: Exception) {
                        sdkInstance.logger.log(1, e) { "$tag getCardForCategoryAsync() : " }
                    }
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getCardForCategoryAsync() : " }
        }
    }

    /**
     * Unlike the other readers this has no catch, so JSON or repository errors propagate to the
     * caller.
     */
    @Throws(JSONException::class)
    fun getCardInfo(context: Context, sdkInstance: SdkInstance): CardInfo {
        val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        // Combines the stored categories and the show-all-tab flag with the active cards supplied
        // by the controller.
        return CardInfo(
            accountMetaForInstance(sdkInstance),
            repository.getCategories(),
            repository.isShowAllTabEnabled(),
            CardInstanceProvider
                .getControllerForInstance(sdkInstance)
                .getAllActiveCards(context)
        )
    }

    /**
     * provide number of new cards available
     * @return NewCardCountData
     */
    fun getNewCardCount(context: Context, sdkInstance: SdkInstance): NewCardCountData {
        return try {
            val repository: CardRepository =
                CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val newCardCount: Long = repository.getNewCardCount()
            NewCardCountData(accountMetaForInstance(sdkInstance), newCardCount)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getNewCardCount() : " }
            // On failure the count is reported as 0, which looks the same as having no new cards.
            NewCardCountData(accountMetaForInstance(sdkInstance), 0)
        }
    }

    /**
     * the method provides callbacks of type on [NewCardCountAvailableListener] with the
     * number of new/unseen cards.
     */
    fun getNewCardCountAsync(
        context: Context,
        sdkInstance: SdkInstance,
        listener: NewCardCountAvailableListener
    ) {
        try {
            sdkInstance.logger.log(
                message = { "$tag getNewCardCountAsync() : Will get new card and provide callback" }
            )
            sdkInstance.taskHandler.submitRunnable {
                try {
                    val data: NewCardCountData = getNewCardCount(context, sdkInstance)
                    // Because getNewCardCount handles its own errors, a failed read still reaches
                    // the listener as a count of 0, posted on the main thread.
                    GlobalResources.mainThread.post { listener.onCountAvailable(data) }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) { "$tag getNewCardCountAsync() : " }
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getNewCardCountAsync() : " }
        }
    }

    /**
     * provide number of unClicked cards available
     * @return UnClickedCountData
     */
    fun getUnClickedCardCount(context: Context, sdkInstance: SdkInstance): UnClickedCountData {
        return try {
            val repository: CardRepository =
                CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val unClickedCount: Long = repository.getUnClickedCount()
            UnClickedCountData(accountMetaForInstance(sdkInstance), unClickedCount)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCount() : " }
            // As with the new-card count, an error is reported as 0 rather than thrown.
            UnClickedCountData(accountMetaForInstance(sdkInstance), 0)
        }
    }

    /**
     * the method provides callbacks of type on [UnClickedCountListener] with the
     * number of unClicked cards.
     */
    fun getUnClickedCardCountAsync(
        context: Context,
        sdkInstance: SdkInstance,
        listener: UnClickedCountListener
    ) {
        try {
            sdkInstance.logger.log(
                message = { "$tag getUnClickedCardCountAsync() : Will get un-clicked card count and provide callback." }
            )
            sdkInstance.taskHandler.submitRunnable {
                try {
                    val data = getUnClickedCardCount(context, sdkInstance)
                    // The count is computed on the task handler and delivered on the main thread.
                    GlobalResources.mainThread.post { listener.onCountAvailable(data) }
                } catch (e: Exception) {
                    sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCountAsync() : " }
                }
            }
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag getUnClickedCardCountAsync() : " }
        }
    }

    /**
     * Has no try/catch. It tracks the inbox event first, then the delivered cards, and only then
     * starts the sync that will report to the listener.
     */
    fun onCardSectionLoaded(context: Context, sdkInstance: SdkInstance, listener: SyncCompleteListener) {
        sdkInstance.logger.log(
            message = { "$tag onInboxOpen() : " }
        )
        MoEAnalyticsHelper.trackEvent(
            context,
            "MOE_CARD_INBOX_CLICKED",
            Properties(),
            sdkInstance.instanceMeta.instanceId
        )
        CardInstanceProvider.getControllerForInstance(sdkInstance).trackCardDelivered(context)
        // The INBOX_OPEN sync type sets this sync apart from the PULL_TO_REFRESH sync in
        // refreshCards.
        CardInstanceProvider.getControllerForInstance(sdkInstance)
            .syncCards(context, SyncType.INBOX_OPEN, listener)
    }

    fun onCardSectionUnloaded(sdkInstance: SdkInstance) {
        try {
            sdkInstance.logger.log(
                message = { "$tag onInboxGoingToBackground() : " }
            )
            // Clearing inboxSessionCards ends the session. The next onCardSectionLoaded starts
            // with an empty set.
            CardInstanceProvider.getCacheForInstance(sdkInstance).inboxSessionCards.clear()
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag onInboxGoingToBackground() : " }
        }
    }

    /**
     * Uses the same controller sync path as section loading, but without any events being tracked
     * first.
     */
    fun refreshCards(context: Context, sdkInstance: SdkInstance, listener: SyncCompleteListener) {
        CardInstanceProvider.getControllerForInstance(sdkInstance)
            .syncCards(context, SyncType.PULL_TO_REFRESH, listener)
    }

    fun trackCardClicked(context: Context, sdkInstance: SdkInstance, card: Card, widgetId: Int) {
        try {
            val properties = Properties()
            // The card's meta goes into the properties first, and the optional widget id is then
            // added alongside it.
            addMetaToEventProperties(card, properties)
            // -1 means the click did not come from a widget
            if (widgetId != -1) {
                properties.addAttribute("moe_widget_id", widgetId)
            }
            MoEAnalyticsHelper.trackEvent(context, "MOE_CARD_CLICKED", properties, sdkInstance.instanceMeta.instanceId)
            // The flags are changed on the passed Card object itself before it goes to the
            // controller. A clicked card is also unpinned.
            card.metaData.campaignState.isClicked = true
            card.metaData.isPinned = false
            CardInstanceProvider.getControllerForInstance(sdkInstance).updateCardState(context, card)
        } catch (e: Exception) {
            sdkInstance.logger.log(1, e) { "$tag trackCardClicked() : " }
        }
    }

    fun trackCardDelivered(context: Context, sdkInstance: SdkInstance) {
        CardInstanceProvider.getControllerForInstance(sdkInstance).trackCardDelivered(context)
    }

    /**
     * Has no catch of its own. A tracking failure ends up in deleteCard's inner catch, which stops
     * the remaining deletions.
     */
    private fun trackCardDeleted(context: Context, sdkInstance: SdkInstance, card: Card) {
        val properties = Properties()
        addMetaToEventProperties(card, properties)
        MoEAnalyticsHelper.trackEvent(context, "MOE_CARD_DISMISSED", properties, sdkInstance.instanceMeta.instanceId)
    }
}
