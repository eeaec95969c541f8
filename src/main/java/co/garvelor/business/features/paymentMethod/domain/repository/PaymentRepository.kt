/*
 * Declares the suspending calls that the payment-method use cases delegate to: fetching
 * configuration, adding a bank account or STC Pay entry, and deleting by id.
 */
package co.garvelor.business.features.paymentMethod.domain.repository

import co.garvelor.business.features.paymentMethod.domain.model.APIResult
import co.garvelor.business.features.paymentMethod.domain.model.DeleteResponse
import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import okhttp3.RequestBody

interface PaymentRepository {

    suspend fun fetchPaymentConfiguration(): PaymentConfig
    /**
     * Both add calls take the same string-keyed RequestBody map and return APIResult<StcMobile>.
     */
    suspend fun addBankAccount(params: Map<String, RequestBody>): APIResult<StcMobile>
    suspend fun  addStcPay(params: Map<String, RequestBody>): APIResult<StcMobile>

    suspend fun deleteMobile(id: String): DeleteResponse
}
