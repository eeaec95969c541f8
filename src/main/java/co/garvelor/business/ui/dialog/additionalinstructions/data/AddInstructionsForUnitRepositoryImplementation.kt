/*
 * Saves a unit's additional instructions by sending them as JSON to the unit-properties store
 * endpoint through the injected ConnectAsync.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.data

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.additionalinstructions.domain.AddInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.additionalinstructions.domain.data.AdditionalInstructions
import co.garvelor.business.ui.dialog.additionalinstructions.domain.data.Property
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no state beyond the ConnectAsync it is given.
 */
class AddInstructionsForUnitRepositoryImplementation(
    val async: ConnectAsync
) : AddInstructionsForUnitRepository {
    /**
     * Runs on Dispatchers.IO; a failed postProperties is rethrown, so the caller can tell the
     * save failed.
     */
    override suspend fun addInstructionsForUnit(unitId: String,instructions:String) {
        withContext(Dispatchers.IO) {
            // The body holds a single property with key extra_instructions and type string, so the
            // whole text is sent as one value under the unit's item_id.
            async.postProperties("/api/v1/unit-properties/store", Globals.getGson().toJson(
                AdditionalInstructions(
                    item_id = unitId,
                    properties = listOf(Property("extra_instructions","string",instructions))
                )
            )).getOrThrow()
        }
    }
}
