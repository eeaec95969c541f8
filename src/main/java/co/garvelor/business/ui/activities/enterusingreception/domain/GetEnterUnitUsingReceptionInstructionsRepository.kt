/*
 * Suspend contract for loading a unit's reception entry instructions as a PropertyObj, or null
 * when there are none.
 */
package co.garvelor.business.ui.activities.enterusingreception.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetEnterUnitUsingReceptionInstructionsRepository {
    suspend fun getEnterUnitUsingReceptionInstructions( unitId:String)     : PropertyObj?
}
