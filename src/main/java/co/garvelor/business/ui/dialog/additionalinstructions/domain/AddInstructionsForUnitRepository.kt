/*
 * Contract for saving a unit's additional instructions text.
 */
package co.garvelor.business.ui.dialog.additionalinstructions.domain

interface AddInstructionsForUnitRepository {
    suspend fun addInstructionsForUnit(unitId: String,instructions:String)
}
