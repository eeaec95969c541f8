package co.garvelor.business.ui.activities.checkininstructions.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetCheckInInstructionsForUnitRepository {
    /**
     * Suspends, so call it from a coroutine; the result is null when the request fails.
     */
    suspend fun getCheckInInstructionsForUnit(unitId: String): PropertyObj?
}
