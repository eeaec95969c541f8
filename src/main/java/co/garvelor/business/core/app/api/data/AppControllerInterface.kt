/*
 * Contract that hands the App instance to code receiving it by injection.
 */
package co.garvelor.business.core.app.api.data

import co.garvelor.business.App

interface AppControllerInterface {
    val controller: App

}
