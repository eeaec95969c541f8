/*
 * Marks a view model that exposes a network connectivity source.
 */
package co.garvelor.business.shared.presentation.action

import co.garvelor.common.network.domain.connectivity.NetworkConnectivity

interface ConnectivityHolder {
    val connectivity: NetworkConnectivity
}
