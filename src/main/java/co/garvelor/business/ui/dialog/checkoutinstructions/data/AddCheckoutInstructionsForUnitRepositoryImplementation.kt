/*
 * Saves a unit's check-out instructions to the server. The text is wrapped as one string-typed
 * property named check_out_instructions, turned into JSON with the shared Gson instance, and
 * posted on the IO dispatcher.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.data

import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.AddCheckoutInstructionsForUnitRepository
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.data.CheckOutInstructions
import co.garvelor.business.ui.dialog.checkoutinstructions.domain.data.Property

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddCheckoutInstructionsForUnitRepositoryImplementation(val async: ConnectAsync) : AddCheckoutInstructionsForUnitRepository{
    override suspend fun addCheckoutInstructionsForUnit(unitId: String, instructions: String) {
        withContext(Dispatchers.IO) {
            val checkOutInstructions = Globals.getGson().toJson(
                CheckOutInstructions(
                unitId, listOf(Property("check_out_instructions", "string", instructions))
            )
            )
            // getOrThrow makes a failed post throw out of this suspend function, so callers find
            // out about failure only by catching.
            async.postProperties(
                "/api/v1/unit-properties/store",
                checkOutInstructions
            ).getOrThrow()
        }
    }
}
