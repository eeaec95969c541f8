/*
 * Forwards an id to PaymentRepository.deleteMobile and returns its DeleteResponse unchanged. The
 * id is not checked here, so any string reaches the repository as given.
 */
package co.garvelor.business.features.paymentMethod.domain.usecase

import co.garvelor.business.features.paymentMethod.domain.model.DeleteResponse
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository
import javax.inject.Inject

class DeleteIbanOrStcPayUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke(id: String): DeleteResponse {
    return repository.deleteMobile(id)
    }
}
