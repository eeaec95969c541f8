/*
 * Hands out the injected App instance unchanged through the AppControllerInterface contract.
 */
package co.garvelor.business.core.app.implementation.data

import co.garvelor.business.App
import co.garvelor.business.core.app.api.data.AppControllerInterface

import javax.inject.Inject

class AppImplementation @Inject constructor(private val appController: App) :
    AppControllerInterface {
    override val controller: App
        get() = appController
}
