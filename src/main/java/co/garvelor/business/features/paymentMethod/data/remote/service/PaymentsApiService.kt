/*
 * Retrofit declaration of the payment endpoints: listing the configuration, posting multipart
 * forms through addBankAccount and addStcPay, and deleting one entry by id. Each call suspends
 * until the response body is parsed into its model.
 */
package co.garvelor.business.features.paymentMethod.data.remote.service

import co.garvelor.business.features.paymentMethod.data.model.AddBankAccountResponse
import co.garvelor.business.features.paymentMethod.data.model.BaseApiResponse
import co.garvelor.business.features.paymentMethod.data.model.PaymentResponse
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

interface PaymentsApiService {
    @GET("payments/list")
    suspend fun getPaymentsConfig(): PaymentResponse

    /**
     * Every map key becomes a part name; JvmSuppressWildcards keeps the Java signature as
     * Map<String, RequestBody> with no wildcard on the value type.
     */
    @Multipart
    @POST("payments/bank-account")
    suspend fun addBankAccount(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): AddBankAccountResponse

    @Multipart
    @POST("payments/verified")
    suspend fun addStcPay(
        @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
    ): AddBankAccountResponse

    /**
     * The id travels in the query string, not in a request body.
     */
    @DELETE("payments/delete")
    suspend fun deleteIBANOrStcPay(@Query("id") id: String): BaseApiResponse
}
