/*
 * Wraps PaymentRepository.addBankAccount as an injectable object that callers invoke like a
 * function. It passes the request-body map through and returns the repository's result unchanged.
 */
package co.garvelor.business.features.paymentMethod.domain.usecase

import co.garvelor.business.features.paymentMethod.domain.model.APIResult
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository
import javax.inject.Inject
import okhttp3.RequestBody

class AddEditAccountUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke(params: Map<String, RequestBody>): APIResult<StcMobile> {
        return repository.addBankAccount(params)
    }
}
