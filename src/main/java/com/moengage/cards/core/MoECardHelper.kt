package com.moengage.cards.core

import android.content.Context
import androidx.annotation.WorkerThread
import com.moengage.cards.core.internal.CardHelperInternal
import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.NewCardCountAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.listener.UnClickedCountListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.NewCardCountData
import com.moengage.cards.core.model.UnClickedCountData
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.SdkInstance
import org.json.JSONException

/**
 * Helper class to track card events and fetch information about the cards.
 */
object MoECardHelper {

    private const val TAG = "CardsCore_2.1.0_MoECardHelper"

    private val cardHelper: CardHelperInternal = CardHelperInternal()

    /**
     * Sets the card click state when the card is clicked.
     *
     * @param context [Context]
     * @param card Clicked card object
     * @param widgetId for the given card
     */
    fun cardClicked(
        context: Context,
        card: Card,
        widgetId: Int
    ) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.trackCardClicked(context, sdkInstance, card, widgetId)
    }

    /**
     * Sets the card delivered state.
     *
     * @param context [Context]
     */
    fun cardDelivered(context: Context) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.trackCardDelivered(context, sdkInstance)
    }

    /**
     * Call this to track the card impression after the card is shown.
     *
     * @param context [Context]
     * @param card Card object
     */
    fun cardShown(context: Context, card: Card) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.cardShown(context, sdkInstance, card)
    }

    /**
     * Deletes the provided card.
     *
     * @param context [Context]
     * @param card The card to delete.
     *
     * @see [fetchCards]
     */
    fun deleteCard(context: Context, card: Card) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.deleteCard(context, sdkInstance, listOf(card))
    }

    /**
     * Deletes all cards from [cards] in the list.
     *
     * @param context
     * @param cards  A list of cards to be deleted.
     *
     * @see [fetchCards]
     */
    fun deleteCards(context: Context, cards: List<Card>) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.deleteCard(context, sdkInstance, cards)
    }

    /**
     * Returns all the fetched cards through the listener.
     *
     * The listener receives null if no SDK instance is found.
     */
    fun fetchCards(context: Context, listener: CardAvailableListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            CardInstanceProvider.getControllerForInstance(sdkInstance).fetchCards(context, listener)
        } ?: run {
            Logger.print(1) { "$TAG fetchCards() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCardAvailable(null) }
        }
    }

    /**
     * Gets all the publisher-defined [Card] categories.
     *
     * @param context [Context]
     *
     * @return A list of [String] of categories.
     */
    fun getCardCategories(context: Context): List<String> {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return emptyList()
        return cardHelper.getCardCategories(context, sdkInstance)
    }

    /**
     * Gets the cards belonging to the provided [category].
     *
     * @param context [Context]
     * @param category Category of the cards.
     *
     * @return [CardData] or null
     */
    @WorkerThread
    fun getCardsForCategory(context: Context, category: String): CardData? {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return null
        return cardHelper.getCardForCategory(context, sdkInstance, category)
    }

    /**
     * Gets the cards belonging to the provided [category] on a separate thread.
     *
     * @param context [Context]
     * @param category Category of the cards.
     *
     * The result is delivered through the listener.
     */
    fun getCardsForCategoryAsync(context: Context, category: String, listener: CardAvailableListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            cardHelper.getCardForCategoryAsync(context, sdkInstance, category, listener)
        } ?: run {
            Logger.print(1) { "$TAG getUnClickedCardCountAsync() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCardAvailable(null) }
        }
    }

    /**
     * Returns all the card information.
     *
     * @param context [Context]
     *
     * @return [CardInfo]
     */
    @WorkerThread
    @Throws(JSONException::class)
    fun getCardsInfo(context: Context): CardInfo? {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return null
        return getCardsInfo(context, sdkInstance)
    }

    /**
     * Gets the new card count
     *
     * @param context [Context]
     * @return [NewCardCountData]
     */
    @WorkerThread
    fun getNewCardCount(context: Context): NewCardCountData? {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return null
        return cardHelper.getNewCardCount(context, sdkInstance)
    }

    /**
     * Gets the new card count on a separate thread.
     *
     * @param context [Context]
     *
     * The [NewCardCountData] is delivered through the listener.
     */
    fun getNewCardCountAsync(context: Context, listener: NewCardCountAvailableListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            cardHelper.getNewCardCountAsync(context, sdkInstance, listener)
        } ?: run {
            Logger.print(1) { "$TAG getNewCardCountAsync() : instance not found" }
            GlobalResources.mainThread.post { listener.onCountAvailable(null) }
        }
    }

    /**
     * Gets the un clicked card count.
     *
     * @param context [Context].
     *
     * @return [UnClickedCountData].
     */
    @WorkerThread
    fun getUnClickedCardCount(context: Context): UnClickedCountData? {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return null
        return cardHelper.getUnClickedCardCount(context, sdkInstance)
    }

    /**
     * Gets the un clicked card count on a separate thread.
     *
     * @param context: [Context].
     *
     * The [UnClickedCountData] is delivered through the listener.
     */
    fun getUnClickedCardCountAsync(context: Context, listener: UnClickedCountListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            cardHelper.getUnClickedCardCountAsync(context, sdkInstance, listener)
        } ?: run {
            Logger.print(1) { "$TAG getUnClickedCardCountAsync() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCountAvailable(null) }
        }
    }

    /**
     * Checks if the all category cards are enabled or not.
     *
     * @param context [Context].
     *
     * @return true for enabled else false.
     */
    fun isAllCategoryEnabled(context: Context): Boolean {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return false
        return isAllCategoryEnabled(context, sdkInstance)
    }

    /**
     * Call this API to notify that the card section is loaded.
     *
     * @param context [Context].
     */
    fun onCardSectionLoaded(context: Context, listener: SyncCompleteListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            cardHelper.onCardSectionLoaded(context, sdkInstance, listener)
        } ?: run {
            Logger.print(1) { "$TAG onInboxOpen() : Instance not found" }
            listener.onSyncComplete(null)
        }
    }

    /**
     * Call this API to notify that the card section is unloaded.
     *
     * @param context [Context]
     */
    fun onCardSectionUnloaded(context: Context) {
        val sdkInstance = SdkInstanceManager.getDefaultInstance() ?: return
        cardHelper.onCardSectionUnloaded(sdkInstance)
    }

    /**
     * Call this API to request the most recent card set.
     *
     * @param context [Context]
     */
    fun refreshCards(context: Context, listener: SyncCompleteListener) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            cardHelper.refreshCards(context, sdkInstance, listener)
        } ?: run {
            Logger.print(1) { "$TAG onRefresh() : Instance not found" }
            GlobalResources.mainThread.post { listener.onSyncComplete(null) }
        }
    }

    /**
     * Set the listener for an instance of SDK to get callback for [onSyncComplete]
     *
     * @param listener [SyncCompleteListener]
     */
    fun setSyncCompleteListener(listener: SyncCompleteListener?) {
        SdkInstanceManager.getDefaultInstance()?.let { sdkInstance ->
            CardInstanceProvider.getCacheForInstance(sdkInstance).setSyncCompleteListener(listener)
        }
    }


    /**
     * Sets the card click state when the card is clicked.
     *
     * @param context [Context]
     * @param card Clicked card object
     * @param widgetId for the given card
     * @param appId Application id
     */
    fun cardClicked(context: Context, card: Card, widgetId: Int, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.trackCardClicked(context, sdkInstance, card, widgetId)
    }

    /**
     * Sets the card delivered state.
     *
     * @param context [Context]
     * @param appId Application id
     */
    fun cardDelivered(context: Context, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.trackCardDelivered(context, sdkInstance)
    }

    /**
     * Call this to track the card impression after the card is shown.
     *
     * @param context [Context]
     * @param card Card object
     * @param appId Application id
     */
    fun cardShown(context: Context, card: Card, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.cardShown(context, sdkInstance, card)
    }

    /**
     * Deletes the provided card.
     *
     * @param context [Context]
     * @param card The card to delete.
     * @param appId Application id
     * @see [fetchCards]
     */
    fun deleteCard(context: Context, card: Card, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.deleteCard(context, sdkInstance, listOf(card))
    }

    /**
     * Deletes all cards from [cards] in the list.
     *
     * @param context [Context]
     * @param cards  A list of cards to be deleted.
     * @param appId Application id
     *
     * @see [fetchCards]
     */
    fun deleteCards(context: Context, cards: List<Card>, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.deleteCard(context, sdkInstance, cards)
    }

    /**
     * Gets all the publisher-defined [Card] categories.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * @return A list of [String] of categories.
     */
    fun getCardCategories(context: Context, appId: String): List<String> {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return emptyList()
        return cardHelper.getCardCategories(context, sdkInstance)
    }

    /**
     * Gets the cards belonging to the provided [category].
     *
     * @param context [Context]
     * @param category Category of the cards.
     * @param appId Application id
     *
     * @return [CardData] or null
     */
    @WorkerThread
    fun getCardsForCategory(context: Context, category: String, appId: String): CardData? {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return null
        return cardHelper.getCardForCategory(context, sdkInstance, category)
    }

    /**
     * Gets the cards belonging to the provided [category] on a separate thread.
     *
     * @param context [Context]
     * @param category Category of the cards.
     * @param appId Application id
     *
     * The result is delivered through the listener.
     */
    fun getCardsForCategoryAsync(
        context: Context,
        category: String,
        appId: String,
        listener: CardAvailableListener
    ) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            cardHelper.getCardForCategoryAsync(context, sdkInstance, category, listener)
        } else {
            Logger.print(1) { "$TAG getUnClickedCardCountAsync() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCardAvailable(null) }
        }
    }

    /**
     * Returns all the card information.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * @return [CardInfo]
     */
    @WorkerThread
    @Throws(JSONException::class)
    fun getCardsInfo(context: Context, appId: String): CardInfo? {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return null
        return getCardsInfo(context, sdkInstance)
    }

    /**
     * Returns all the fetched cards through the listener.
     *
     * The listener receives null if no SDK instance is found.
     *
     * @param appId Application id
     */
    fun fetchCards(context: Context, appId: String, listener: CardAvailableListener) {
        SdkInstanceManager.getSdkInstance(appId)?.let { sdkInstance ->
            CardInstanceProvider.getControllerForInstance(sdkInstance).fetchCards(context, listener)
        } ?: run {
            Logger.print(1) { "$TAG fetchCards() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCardAvailable(null) }
        }
    }

    /**
     * Checks if the all category cards are enabled or not.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * @return true for enabled else false
     */
    fun isAllCategoryEnabled(context: Context, appId: String): Boolean {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return false
        return isAllCategoryEnabled(context, sdkInstance)
    }

    /**
     * Call this API to notify that the card section is unloaded.
     *
     * @param context [Context]
     * @param appId Application id
     */
    fun onCardSectionUnloaded(context: Context, appId: String) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        cardHelper.onCardSectionUnloaded(sdkInstance)
    }

    /**
     * Set the listener for an instance of SDK to get callback for [onSyncComplete]
     *
     * @param listener [SyncCompleteListener]
     * @param appId Application id
     */
    fun setSyncCompleteListener(appId: String, listener: SyncCompleteListener?) {
        SdkInstanceManager.getInstanceForAppId(appId)?.let { sdkInstance ->
            CardInstanceProvider.getCacheForInstance(sdkInstance).setSyncCompleteListener(listener)
        }
    }

    /**
     * Gets the new card count
     *
     * @param context [Context]
     * @param appId Application id
     *
     * @return [NewCardCountData]
     */
    @WorkerThread
    fun getNewCardCount(context: Context, appId: String): NewCardCountData? {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return null
        return cardHelper.getNewCardCount(context, sdkInstance)
    }

    /**
     * Gets the new card count on a separate thread.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * The [NewCardCountData] is delivered through the listener.
     */
    fun getNewCardCountAsync(context: Context, appId: String, listener: NewCardCountAvailableListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            cardHelper.getNewCardCountAsync(context, sdkInstance, listener)
        } else {
            Logger.print(1) { "$TAG getNewCardCountAsync() : instance not found" }
            GlobalResources.mainThread.post { listener.onCountAvailable(null) }
        }
    }

    /**
     * Gets the un clicked card count.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * @return [UnClickedCountData]
     */
    @WorkerThread
    fun getUnClickedCardCount(context: Context, appId: String): UnClickedCountData? {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return null
        return cardHelper.getUnClickedCardCount(context, sdkInstance)
    }

    /**
     * Gets the un clicked card count on a separate thread.
     *
     * @param context [Context]
     * @param appId Application id
     *
     * The [UnClickedCountData] is delivered through the listener.
     */
    fun getUnClickedCardCountAsync(context: Context, appId: String, listener: UnClickedCountListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            cardHelper.getUnClickedCardCountAsync(context, sdkInstance, listener)
        } else {
            Logger.print(1) { "$TAG getUnClickedCardCountAsync() : Instance not found" }
            GlobalResources.mainThread.post { listener.onCountAvailable(null) }
        }
    }

    /**
     * Call this API to notify that the card section is loaded.
     *
     * @param context [Context]
     * @param appId Application id
     */
    fun onCardSectionLoaded(context: Context, appId: String, listener: SyncCompleteListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            cardHelper.onCardSectionLoaded(context, sdkInstance, listener)
        } else {
            Logger.print(1) { "$TAG onInboxOpen() : Instance not found" }
            listener.onSyncComplete(null)
        }
    }

    /**
     * Call this API to request the most recent card set.
     *
     * @param context [Context]
     * @param appId Application id
     */
    fun refreshCards(context: Context, appId: String, listener: SyncCompleteListener) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId)
        if (sdkInstance != null) {
            cardHelper.refreshCards(context, sdkInstance, listener)
        } else {
            Logger.print(1) { "$TAG onRefresh() : Instance not found" }
            GlobalResources.mainThread.post { listener.onSyncComplete(null) }
        }
    }

    @Throws(JSONException::class)
    private fun getCardsInfo(context: Context, sdkInstance: SdkInstance): CardInfo? {
        return cardHelper.getCardInfo(context, sdkInstance)
    }

    private fun isAllCategoryEnabled(context: Context, sdkInstance: SdkInstance): Boolean {
        val repository = CardInstanceProvider.getRepositoryForInstance(context, sdkInstance)
        return repository.isShowAllTabEnabled()
    }
}
