/*
 * Exposes PaymentRepository.fetchPaymentConfiguration as an injectable, function-style call. Each
 * invocation asks the repository again, with no caching here, and returns its PaymentConfig.
 */
package co.garvelor.business.features.paymentMethod.domain.usecase

import co.garvelor.business.features.paymentMethod.domain.model.PaymentConfig
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository
import jakarta.inject.Inject

class GetPaymentConfigurationUseCase @Inject constructor(
    private val repo : PaymentRepository
) {
    suspend operator fun invoke(): PaymentConfig {
        return repo.fetchPaymentConfiguration()
    }
}
