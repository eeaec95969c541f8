/*
 * Registers the cards module once as an app-background listener. On each background event it
 * passes the callback to the cards controller of every SDK instance that SdkInstanceManager
 * currently holds.
 */
package com.moengage.cards.core.internal

import android.content.Context
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.lifecycle.LifecycleManager
import com.moengage.core.internal.listeners.AppBackgroundListenerInternal
import com.moengage.core.internal.logger.Logger

object CardModuleManager : AppBackgroundListenerInternal {

    private val tag: String = "CardsCore_2.1.0_CardModuleManager"

    private val lock: Any = Any()

    private var hasInitialised: Boolean = false

    fun initialiseModule() {

        // This first check skips the lock once set-up is done; the repeat check inside the lock
        // stops two racing callers from both adding the listener.
        if (hasInitialised) {
            return
        }

        synchronized(lock) {

            if (hasInitialised) {
                return
            }

            Logger.print { "$tag initialiseModule() : Initialising Cards module" }

            LifecycleManager.addBackgroundListener(this)
            hasInitialised = true
        }
    }

    override fun onAppBackground(context: Context) {
        Logger.print { "$tag onAppBackground() : " }

        // A controller is looked up for each instance on every event, so an instance added after
        // start-up is reached too.
        SdkInstanceManager.getAllInstances().forEach { (_, sdkInstance) ->
            CardInstanceProvider.getControllerForInstance(sdkInstance)
                .onAppBackground(context)
        }
    }
}
