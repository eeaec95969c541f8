/*
 * Wraps PaymentRepository.addStcPay as an injectable, function-style object. The request-body map
 * goes to the repository as is, and its APIResult<StcMobile> comes back with no mapping or error
 * handling.
 */
package co.garvelor.business.features.paymentMethod.domain.usecase

import co.garvelor.business.features.paymentMethod.domain.model.APIResult
import co.garvelor.business.features.paymentMethod.domain.model.StcMobile
import co.garvelor.business.features.paymentMethod.domain.repository.PaymentRepository
import javax.inject.Inject
import okhttp3.RequestBody

class AddEditStcPayUseCase @Inject constructor(private val repository: PaymentRepository) {
    suspend operator fun invoke(params: Map<String, RequestBody>): APIResult<StcMobile> {
        return repository.addStcPay(params)
    }
}
