/*
 * Loads cards for a category and starts card refreshes through MoECardHelper for this SDK
 * instance's id. Refresh results go out on one LiveData that every refreshCards call returns.
 */
package com.moengage.cards.ui.internal.repository.local

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.model.CardData
import com.moengage.cards.core.model.SyncCompleteData
import com.moengage.core.internal.model.SdkInstance

internal class LocalRepositoryImpl(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : LocalRepository {

    /**
     * Created once per repository, so each caller of refreshCards watches the same stream and also
     * sees results of later refreshes.
     */
    private val refreshLiveData = MutableLiveData<Boolean>()

    override fun getCardsForCategory(category: String): CardData? =
        MoECardHelper.getCardsForCategory(context, category, sdkInstance.instanceMeta.instanceId)

    override fun refreshCards(): LiveData<Boolean> {
        MoECardHelper.refreshCards(context, sdkInstance.instanceMeta.instanceId) { data: SyncCompleteData? ->
            if (data == null) {
                // A null sync result is reported as false, the same as a sync that found no
                // updates.
                refreshLiveData.value = false
                return@refreshCards
            }
            refreshLiveData.value = data.hasUpdates
        }
        return refreshLiveData
    }
}
