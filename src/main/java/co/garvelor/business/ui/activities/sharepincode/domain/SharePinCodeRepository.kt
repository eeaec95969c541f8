/*
 * Suspending contract to fetch share-pin-code data, change a unit's pin code, and send it for a
 * reservation.
 */
package co.garvelor.business.ui.activities.sharepincode.domain

import co.garvelor.business.dataModel.sharepincode.SharePinCodeModel

interface SharePinCodeRepository {
    suspend fun getSharePinCodeData(): SharePinCodeModel?
    suspend fun updatePinCode(unitId: String, pinCode: String)
    suspend fun sendPinCode(reservationId: String)
}
