/*
 * Holds one NewUpdateListener per app id and forwards core sync results to it.
 * syncCompleteListener ignores null data and only calls updateAvailable when the sync found
 * updates and was triggered by opening the inbox. Adding a listener for an existing app id
 * replaces the old one.
 */
package com.moengage.cards.ui.internal

import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.cards.ui.internal.listener.NewUpdateListener
import com.moengage.core.internal.logger.Logger

internal object NewUpdateHandler {

    private const val tag = "CardsUI_2.2.0_NewUpdateHandler"

    private val listeners: MutableMap<String, NewUpdateListener> = mutableMapOf()

    val syncCompleteListener: SyncCompleteListener = SyncCompleteListener { data ->
        if (data == null) return@SyncCompleteListener
        Logger.print { "$tag onSyncComplete() : $data" }
        if (data.hasUpdates && data.syncType == SyncType.INBOX_OPEN) {
            listeners[data.accountMeta.appId]?.updateAvailable()
        }
    }

    fun addListenerForInstance(appId: String, listener: NewUpdateListener) {
        listeners[appId] = listener
    }

    fun removeListenerForInstance(appId: String) {
        listeners.remove(appId)
    }
}
