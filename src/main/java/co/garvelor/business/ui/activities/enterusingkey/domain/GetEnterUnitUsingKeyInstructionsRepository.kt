/*
 * Declares the lookup of a unit's key-entry property data, which may be null.
 */
package co.garvelor.business.ui.activities.enterusingkey.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetEnterUnitUsingKeyInstructionsRepository {

    suspend fun getEnterUnitUsingKeyInstructions(unitId: String): PropertyObj?
}
