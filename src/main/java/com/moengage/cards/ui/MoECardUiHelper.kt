/*
 * Public entry point for plugging a custom adapter and a click listener into the card UI. Each
 * call finds an SDK instance and stores the value in that instance's cache from
 * CardUiInstanceProvider. The overloads without appId target the default instance. If no matching
 * instance exists, the call returns silently and nothing is stored.
 */
package com.moengage.cards.ui

import com.moengage.cards.ui.adapter.CardAdapter
import com.moengage.cards.ui.internal.CardUiInstanceProvider
import com.moengage.cards.ui.listener.OnCardClickListener
import com.moengage.core.internal.SdkInstanceManager

object MoECardUiHelper {

    fun setAdapter(cardAdapter: CardAdapter) {
        // Returns quietly when no default instance is initialised.
        val defaultInstance = SdkInstanceManager.getDefaultInstance() ?: return
        CardUiInstanceProvider.getCacheForInstance(defaultInstance)
            .setAdapter(cardAdapter)
    }

    /**
     * A null listener is passed to the cache as is.
     */
    fun setClickListener(cardClickListener: OnCardClickListener?) {
        val defaultInstance = SdkInstanceManager.getDefaultInstance() ?: return
        CardUiInstanceProvider.getCacheForInstance(defaultInstance)
            .setClickListener(cardClickListener)
    }

    fun setAdapter(cardAdapter: CardAdapter, appId: String) {
        // An unknown or uninitialised appId makes this a no-op.
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        CardUiInstanceProvider.getCacheForInstance(sdkInstance)
            .setAdapter(cardAdapter)
    }

    fun setClickListener(appId: String, cardClickListener: OnCardClickListener?) {
        val sdkInstance = SdkInstanceManager.getInstanceForAppId(appId) ?: return
        CardUiInstanceProvider.getCacheForInstance(sdkInstance)
            .setClickListener(cardClickListener)
    }
}
