/*
 * Stores and reads a unit's booking-term properties on the IO dispatcher. addBookingTerms wraps
 * the term, insurance flag and insurance amount as string-typed Property entries in a WiFiData
 * payload, serializes it with Gson and posts it. getBookingTerms fetches the unit's properties and
 * parses them, yielding null when the fetch fails.
 */
package co.garvelor.business.ui.dialog.bookingterms.data

import co.garvelor.business.dataModel.MSProperties
import co.garvelor.business.dataModel.PropertyObj
import co.garvelor.business.helper.ConnectAsync
import co.garvelor.business.helper.Globals
import co.garvelor.business.ui.dialog.addwifi.domain.data.Property
import co.garvelor.business.ui.dialog.addwifi.domain.data.WiFiData
import co.garvelor.business.ui.dialog.bookingterms.domain.GetBookingTermsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetBookingTermsRepositoryImplementation(val async: ConnectAsync):
    GetBookingTermsRepository {

    override suspend fun addBookingTerms(
        unitId : String,
        bookingTerm : String,
        hasInsurance : String,
        insuranceAmount: String
    ) {
        withContext(Dispatchers.IO){

            val gson = Globals.getGson()
            val insuranceAmountProperty = Property("insurance_amount", "string", insuranceAmount)
            val lang1Property = Property("reservation_conditions", "string", bookingTerm)
            val hasInsuranceProperty = Property("has_insurance", "string", hasInsurance)

            val properties = listOf(insuranceAmountProperty, lang1Property, hasInsuranceProperty)

            val wiFiData = WiFiData(unitId, properties)
            val wiFiDataJson = gson.toJson(wiFiData)

            // getOrThrow passes a failed post to the caller as an exception, while a successful
            // response body is discarded.
            async.postProperties("/api/v1/unit-properties/store",wiFiDataJson).getOrThrow()
        }
    }

    override suspend fun getBookingTerms(unitId: String): PropertyObj? {
        return withContext(Dispatchers.IO){
            // A failed fetch, missing data or missing properties all give null rather than an
            // exception, but malformed JSON still throws from Gson.
            async.getProperties("/api/v1/unit-properties/get?item_id=$unitId").getOrNull()
                ?.let { Globals.getGson().fromJson(it, MSProperties::class.java) }?.data?.properties
        }
    }
}
