/*
 * Contract for a suspending lookup of a PropertyObj by unit id; the result is nullable.
 */
package co.garvelor.business.ui.dialog.checkoutinstructions.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetCheckoutInstructionsForUnitRepository {


     suspend fun getCheckoutInstructionsForUnit(unitId: String): PropertyObj?

}
