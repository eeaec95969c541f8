/*
 * Turns the shared internet-connectivity flow into connection messages on a view model that can
 * emit actions; collection runs in viewModelScope, so it stops when the view model is cleared.
 */
package co.garvelor.business.shared.presentation.network.connectivity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.garvelor.business.shared.presentation.action.CommonDisplayAction
import co.garvelor.common.network.domain.connectivity.NetworkConnectivity
import co.garvelor.common.presentation.action.ActionEmitable
import co.garvelor.common.presentation.viewmodel.action.display

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

fun <VM> VM.setupInternetConnectionChangeNotify(connectivity: NetworkConnectivity) where VM : ViewModel, VM : ActionEmitable {
    // Debounce keeps only a value that stays unchanged for 500 ms, so true, false, true within
    // half a second yields just true; a steady connected start then shows nothing, and every
    // settled change after the first loss is shown.
    connectivity.internetConnectionState
        .debounce(timeoutMillis = 500)
        .dropWhile { it } // skip leading "connected" states
        .onEach { display(CommonDisplayAction.InternetConnectionMessage(isConnected = it)) }
        .launchIn(scope = viewModelScope)
}
