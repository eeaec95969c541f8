/*
 * Suspending load and save of a unit's properties by unit id; save takes two strings.
 */
package co.garvelor.business.ui.dialog.checkintime.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetCheckInCheckOutRepository {
    suspend fun getCheckInCheckOut(unitId: String): PropertyObj?
    suspend fun addCheckInCheckOut(unitId: String,wifiName:String,wifiPassword:String)
}
