/*
 * Defines the closed set of display actions any screen can handle in common.
 */
package co.garvelor.business.shared.presentation.action

import co.garvelor.common.presentation.action.DisplayAction
import co.garvelor.common.presentation.action.MessageType

sealed interface CommonDisplayAction : DisplayAction {

    /**
     * True shows the online notice, and false shows the offline notice.
     */
    data class InternetConnectionMessage(val isConnected: Boolean) : CommonDisplayAction
    data class BottomMessage(val message: String, val type: MessageType) : CommonDisplayAction
}
