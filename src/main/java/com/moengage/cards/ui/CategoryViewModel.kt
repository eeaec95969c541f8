/*
 * Loads the cards of one category on a background thread and publishes them through inboxMessages
 * for the UI to observe. Refreshing goes straight to the repository, which returns its own
 * LiveData. The executor is shut down when the ViewModel is cleared.
 */
package com.moengage.cards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.moengage.cards.core.model.CardData
import com.moengage.cards.ui.internal.repository.CardUiRepository
import com.moengage.core.internal.logger.Logger
import java.util.concurrent.Executors

internal class CategoryViewModel(
    private val repository: CardUiRepository
): ViewModel() {

    private val tag = MoECardsUiConstants.MODULE_TAG + "CategoryViewModel"

    /**
     * Single thread, so category requests run one at a time in the order they were submitted.
     */
    private val executors = Executors.newSingleThreadExecutor()

    private val _inboxMessages = MutableLiveData<CardData>()
    internal val inboxMessages: LiveData<CardData> = _inboxMessages

    internal fun cardsForCategory(category: String) {
        Logger.print { "$tag cardsForCategory(): " }
        executors.submit {
            val cardData = repository.getCardsForCategory(category)
            // postValue is required off the main thread. If several results post before the main
            // thread dispatches, observers see only the last one.
            _inboxMessages.postValue(cardData)
        }
    }

    internal fun refreshCards(): LiveData<Boolean>{
        return repository.refreshCards()
    }

    override fun onCleared() {
        super.onCleared()
        // Tasks already queued still run, but any later cardsForCategory call is rejected by the
        // executor.
        executors.shutdown()
    }
}
