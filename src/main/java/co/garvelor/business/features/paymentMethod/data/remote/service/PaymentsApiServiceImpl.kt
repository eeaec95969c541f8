/*
 * Implements PaymentsApiService by forwarding every call to a Retrofit-generated proxy of the same
 * interface, which is obtained from the injected RestfulAPIHandler. The proxy is built lazily on
 * first use, so retrofit() is not called until a request is made. After that, the same proxy is
 * reused for all later calls.
 */
package co.garvelor.business.features.paymentMethod.data.remote.service

import co.garvelor.business.core.network.api.di.RestfulAPIHandler
import co.garvelor.business.features.paymentMethod.data.model.AddBankAccountResponse
import co.garvelor.business.features.paymentMethod.data.model.BaseApiResponse
import co.garvelor.business.features.paymentMethod.data.model.PaymentResponse
import okhttp3.RequestBody
import javax.inject.Inject

class PaymentsApiServiceImpl
    @Inject
    constructor(private val restfulAPIHandler: RestfulAPIHandler) : PaymentsApiService {
        // by lazy is synchronized by default, so concurrent first calls still create the proxy
        // only once.
        private val service: PaymentsApiService by lazy {
            restfulAPIHandler.retrofit().create(PaymentsApiService::class.java)
        }

        override suspend fun getPaymentsConfig(): PaymentResponse = service.getPaymentsConfig()

        override suspend fun addBankAccount(
            params: Map<String, RequestBody>,
        ): AddBankAccountResponse {
            return service.addBankAccount(params)
        }

        override suspend fun addStcPay(
            params: Map<String, RequestBody>,
        ): AddBankAccountResponse {
            return service.addStcPay(params)
        }

        override suspend fun deleteIBANOrStcPay(id: String): BaseApiResponse {
            return service.deleteIBANOrStcPay(id)
        }
    }
