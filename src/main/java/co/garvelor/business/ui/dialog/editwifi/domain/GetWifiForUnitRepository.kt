/*
 * Suspending lookup of one unit's Wi-Fi property object, possibly null.
 */
package co.garvelor.business.ui.dialog.editwifi.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetWifiForUnitRepository {
    suspend fun getWifiForUnit(unitId: String):PropertyObj?
}
