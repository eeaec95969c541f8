/*
 * Suspending contract for loading a unit's nullable Data by its id.
 */
package co.garvelor.business.ui.activities.unitdetails.domain

import co.garvelor.business.dataModel.Data

interface GetArrivalInstructionsForUnitRepository {
    suspend fun getArrivalInstructionsForUnit(unitId: String) : Data?
}
