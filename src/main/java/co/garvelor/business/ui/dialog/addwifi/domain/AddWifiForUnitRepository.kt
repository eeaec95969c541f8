/*
 * Declares the one suspend call that attaches Wi-Fi credentials to a unit.
 */
package co.garvelor.business.ui.dialog.addwifi.domain

interface AddWifiForUnitRepository {
    suspend fun addWifiForUnit(unitId: String, wifiName: String, wifiPassword: String)
}
