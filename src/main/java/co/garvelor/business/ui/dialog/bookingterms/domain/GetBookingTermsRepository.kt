/*
 * Suspend contract to load a unit's booking terms as a nullable PropertyObj and to save terms,
 * insurance flag and amount.
 */
package co.garvelor.business.ui.dialog.bookingterms.domain

import co.garvelor.business.dataModel.PropertyObj

interface GetBookingTermsRepository {

    suspend fun getBookingTerms(
        unitId: String
    ): PropertyObj?

    suspend fun addBookingTerms(
        unitId: String,
        bookingTerm: String,
        hasInsurance: String,
        insuranceAmount: String,
    )
}
