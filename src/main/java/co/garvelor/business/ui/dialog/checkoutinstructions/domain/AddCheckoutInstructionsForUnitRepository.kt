/*
 * Contract for a suspending save of instruction text against a unit id.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.domain

interface AddCheckoutInstructionsForUnitRepository {

    suspend fun addCheckoutInstructionsForUnit(unitId:String,instructions:String)

}
