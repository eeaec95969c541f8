/*
 * Contract for fetching a unit's stored properties, which may be null.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetInstructionsForUnitRepository {
    suspend fun getInstructionsForUnit(unitId: String): PropertyObj?
}
