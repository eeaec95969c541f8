/*
 * Declares the suspend lookup of a unit's password entry instructions, giving null when none are
 * found.
 */
package co.garvelor.business.ui.activities.enterusingpassword.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetEnterUnitUsingPasswordInstructionsRepository {
    suspend fun getEnterUnitUsingPasswordInstructions(unitId: String): PropertyObj?
}
