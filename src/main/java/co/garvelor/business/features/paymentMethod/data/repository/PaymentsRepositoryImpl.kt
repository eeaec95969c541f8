/*
 * Adds and deletes payment methods and loads the payment configuration. The two add methods call
 * the API service with multipart fields and turn the outcome into an APIResult. A true success
 * flag with mapped data gives Success. Missing data gives Error("Empty response"). A false or null
 * flag gives Error with the server message, and any thrown Exception becomes Error too.
 * deleteMobile and fetchPaymentConfiguration catch nothing, so their failures reach the caller.
 * Configuration comes from the remote data source, while all other calls go to the API service.
 */
package co.garvelor.business.features.paymentMethod.data.repository

import co.garvelor.business.features.paymentMethod.data.mapper.toDomain
import co.garvelor.business.features.paymentMethod.data.remote.PaymentsRemoteDataSource
import co.garvelor.business.features.paymentMethod.data.remote.service.PaymentsApiService
import co.garvelor.business.features.paymentMethod.domain.model.APIResult
import co.garvelor.business.features.paymentMethod.domain.model.DeleteResponse
import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository

import jakarta.inject.Inject

import okhttp3.RequestBody

class PaymentsRepositoryImpl @Inject constructor(
    private val dataSource: PaymentsRemoteDataSource,
    private val apiService: PaymentsApiService,
) : PaymentRepository {

    override suspend fun addStcPay(params: Map<String, RequestBody>): APIResult<StcMobile> {

        return try {
            val response = apiService.addStcPay(params)
            // Comparing with true treats a null success flag as failure.
            if (response.success == true) {
                response.data?.toDomain()?.let {
                    APIResult.Success(it)
                } ?: APIResult.Error("Empty response")
            } else {
                // A missing server message gives an empty string, so Error.message is never null.
                APIResult.Error(response.message.orEmpty())
            }
        } catch (e: Exception) {
            APIResult.Error(e.localizedMessage ?: "Unknown error")
        }
    }

     override suspend fun addBankAccount(params: Map<String, RequestBody>): APIResult<StcMobile> {

        return try {
            val response = apiService.addBankAccount(params)
            if (response.success == true) {
                // This uses the same mapping and result type as addStcPay.
                response.data?.toDomain()?.let {
                    APIResult.Success(it)
                } ?: APIResult.Error("Empty response")
            } else {
                APIResult.Error(response.message.orEmpty())
            }
        } catch (e: Exception) {
            APIResult.Error(e.localizedMessage ?: "Unknown error")
        }
    }

    /**
     * A network or mapping exception here is thrown to the caller, not wrapped in an APIResult.
     */
    override suspend fun deleteMobile(id: String): DeleteResponse =
        apiService.deleteIBANOrStcPay(id).toDomain()

    override suspend fun fetchPaymentConfiguration(): PaymentConfig =
        dataSource.getPaymentConfig()


}
