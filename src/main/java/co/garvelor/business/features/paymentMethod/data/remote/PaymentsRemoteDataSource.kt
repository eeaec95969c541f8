/*
 * Declares the single suspend call that loads the remote payment configuration.
 */
package co.garvelor.business.features.paymentMethod.data.remote

import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig

interface PaymentsRemoteDataSource {
    suspend fun getPaymentConfig(): PaymentConfig
}
